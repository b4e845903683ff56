/*
 * Wraps collection details as data, passing status and message to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.collection

import com.telnotia.telnotia.data.remote.response.ResBase

class ResCollectionDet(
    val data: ResCollectionDetails,
    status: Int,
    message: String
): ResBase(status, message)
