/*
 * Holds ReqDeleteMedias entries alongside DeviceRequest entries; both lists are non-null, so
 * having none means an empty list.
 */
package com.telnotia.telnotia.data.remote.request.playerQueue

import com.telnotia.telnotia.data.remote.request.player.DeviceRequest
import com.telnotia.telnotia.data.remote.request.player.ReqDeleteMedias

data class ReqListMediasToDelete(
    val medias: List<ReqDeleteMedias>,
    val tvs: List<DeviceRequest>,
)
