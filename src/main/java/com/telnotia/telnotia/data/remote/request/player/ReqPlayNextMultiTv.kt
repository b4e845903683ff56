/*
 * Lists tvMedias entries, each pairing an item id with a tv id and a web player flag.
 */
package com.telnotia.telnotia.data.remote.request.player

data class ReqPlayNextMultiTv(
    val tvMedias: List<PlayNextMultiTv>
) {
    class PlayNextMultiTv(
        val itemId: Int,
        val tvId: Int,
        val webPlayer: Boolean
    )
}
