/*
 * Wraps a list of integer media ids in the excludedMedias field.
 */
package com.telnotia.telnotia.data.remote.request.commons

data class ReqExcludeMedias(
    val excludedMedias: List<Int>
)
