/*
 * Pairs a classification's Long id with a name that may be null.
 */
package com.telnotia.telnotia.data.models.itemPage

data class ItemClassificationModel(
    var id: Long,
    var name: String?
)
