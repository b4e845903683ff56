/*
 * Pairs a ResPlaylistFollowers payload with status and message. Because data is a var, it can be
 * reassigned after construction.
 */
package com.telnotia.telnotia.data.remote.response.playlistPage

import com.telnotia.telnotia.data.remote.response.ResBase

class ResGetPlaylistFollowers(
    var data: ResPlaylistFollowers,
    status: Int,
    message: String
) : ResBase(status, message)
