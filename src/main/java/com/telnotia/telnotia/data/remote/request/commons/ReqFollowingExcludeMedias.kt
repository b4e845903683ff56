/*
 * Wraps the integer media ids to exclude in the followingExcludedMedias field.
 */
package com.telnotia.telnotia.data.remote.request.commons

data class ReqFollowingExcludeMedias(
    val followingExcludedMedias: List<Int>
)
