/*
 * Carries a required search string, nullable paging values and a DeviceRequest list.
 */
package com.telnotia.telnotia.data.remote.request.player

data class ReqSeeAllSearch(
    val page: Int?,
    val pageSize: Int?,
    val search: String,
    val tvs: List<DeviceRequest>,
)
