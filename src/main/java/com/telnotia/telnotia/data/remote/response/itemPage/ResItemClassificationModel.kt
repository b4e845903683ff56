/*
 * Pairs a classification id with a name; only the name may be null.
 */
package com.telnotia.telnotia.data.remote.response.itemPage

data class ResItemClassificationModel(
    var id: Long,
    var name: String?
)
