/*
 * Holds a tag's Long id and nullable name, both reassignable after creation.
 */
package com.telnotia.telnotia.data.models.commons

data class RelatedTagsModel(
    var id: Long,
    var name: String?
)
