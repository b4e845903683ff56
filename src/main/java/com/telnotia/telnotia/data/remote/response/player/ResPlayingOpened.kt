/*
 * Wraps a ResPlayingOpenedModel payload and forwards status and message to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.player

import com.telnotia.telnotia.data.remote.response.ResBase

class ResPlayingOpened(
    var data: ResPlayingOpenedModel,
	status: Int,
	message: String,
): ResBase(status, message) {
}
