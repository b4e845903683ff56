/*
 * Pairs PositionQueueModel entries with DeviceRequest entries; as a data class, its equality
 * compares both lists element by element.
 */
package com.telnotia.telnotia.data.remote.request.playerQueue

import com.telnotia.telnotia.data.models.nowPlaying.PositionQueueModel
import com.telnotia.telnotia.data.remote.request.player.DeviceRequest

data class ReqMediasQueuePosition(val medias: List<PositionQueueModel>, val tvs: List<DeviceRequest>)
