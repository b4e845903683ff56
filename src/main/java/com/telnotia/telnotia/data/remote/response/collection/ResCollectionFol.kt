/*
 * Wraps a collection's followers as data, passing status and message to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.collection

import com.telnotia.telnotia.data.remote.response.ResBase

class ResCollectionFol(
    val data: ResCollectionFollowers,
    status: Int,
    message: String
): ResBase(status, message)
