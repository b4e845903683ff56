/*
 * Wraps the integer media ids to exclude in the trendingExcludedMedias field.
 */
package com.telnotia.telnotia.data.remote.request.commons

data class ReqTrendingExcludeMedias(
    val trendingExcludedMedias: List<Int>
)
