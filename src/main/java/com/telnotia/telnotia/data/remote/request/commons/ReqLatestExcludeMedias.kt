/*
 * Wraps the integer media ids to exclude in the latestExcludedMedias field.
 */
package com.telnotia.telnotia.data.remote.request.commons

data class ReqLatestExcludeMedias(
    val latestExcludedMedias: List<Int>
)
