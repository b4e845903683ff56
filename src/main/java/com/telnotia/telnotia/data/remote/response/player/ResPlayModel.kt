/*
 * Wraps a DataAboutUser payload and passes status and message up to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.player

import com.telnotia.telnotia.data.remote.response.ResBase

class ResPlayModel(
    var data: DataAboutUser,
	status: Int,
	message: String,
): ResBase(status, message) {
}
