/*
 * A plain class with mutable id and position, so it lacks the generated equals and copy that data
 * classes get.
 */
package com.telnotia.telnotia.data.remote.request.player

class ReqDeleteMedias(
    var id: Int,
    var position: Int
)
