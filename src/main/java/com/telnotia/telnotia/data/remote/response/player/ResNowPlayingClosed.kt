/*
 * Wraps a ResPlayingClosedModel payload and passes status and message through to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.player

import com.telnotia.telnotia.data.remote.response.ResBase

class ResNowPlayingClosed(
    var data: ResPlayingClosedModel,
	status: Int,
	message: String,
): ResBase(status, message) {
}
