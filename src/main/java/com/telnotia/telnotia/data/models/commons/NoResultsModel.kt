/*
 * Carries a no-results type string and an isOwn flag, with no logic.
 */
package com.telnotia.telnotia.data.models.commons

data class NoResultsModel(
        var type: String,
        var isOwn: Boolean
)
