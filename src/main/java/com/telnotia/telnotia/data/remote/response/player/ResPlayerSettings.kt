/*
 * Wraps a GetTvSettingsResponseV3 payload and forwards status and message to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.player

import com.telnotia.telnotia.data.remote.response.ResBase

class ResPlayerSettings(
    var data: GetTvSettingsResponseV3,
	status: Int,
	message: String,
): ResBase(status, message) {
}
