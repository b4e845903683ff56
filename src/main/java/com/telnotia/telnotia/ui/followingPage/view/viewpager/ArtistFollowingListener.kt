/*
 * Callbacks the artists page uses to fetch further pages of followed artists and to check loading
 * state.
 */
package com.telnotia.telnotia.ui.followingPage.view.viewpager

import android.content.Context

interface ArtistFollowingListener {
    val listenerContext: Context
    fun getMoreArtist(page: Int, pageSize: Int)
    fun isLoading(): Boolean
}
