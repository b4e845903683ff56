package com.telnotia.telnotia.ui.search.view.viewpager

import android.content.Context
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.PaginationScrollListener
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.databinding.ViewCollectionsArtistBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterExpanded

/**
 * canLoadMore() reports canLoadMore. It starts true, becomes false after each load request, and
 * becomes true again only when update() receives a non-empty list.
 */
class PlaylistsPageView (context: Context,
                         private val onPlaylistClicked1: (PlaylistModel) -> Unit = {},
                         private val onMoreItems: (Int, List<Int>) -> Unit
) : FrameLayout(context, null, R.attr.viewPagerStyle)
{
    private var binding : ViewCollectionsArtistBinding? = null
    private val adapter by lazy { SectionAdapterExpanded(onPlaylistClicked = ::onPlaylistClicked) }
    private var canLoadMore = true

    init
    {
        // Inflate the layout into this view
        binding = ViewCollectionsArtistBinding.inflate(LayoutInflater.from(context), this, true)

        // Initialize the list
        binding?.rcvCollectionsArtist?.layoutManager = LinearLayoutManager(context)
        binding?.rcvCollectionsArtist?.setHasFixedSize(true)
        binding?.rcvCollectionsArtist?.adapter = adapter

        // Add scroll listener
        binding?.rcvCollectionsArtist?.addOnScrollListener(object : PaginationScrollListener(binding?.rcvCollectionsArtist?.layoutManager as LinearLayoutManager)
        {
            override fun loadMoreItems()
            {
                // Every adapter item must be a PlaylistModel, or this cast throws. The ids of all
                // playlists shown so far are passed on with 3.
                val youId = adapter.items.map { (it as PlaylistModel).id }
                this@PlaylistsPageView.onMoreItems(3, youId)
                this@PlaylistsPageView.canLoadMore = false
            }
            override fun canLoadMore(): Boolean { return canLoadMore }
        })
    }

    fun getState() : Parcelable? = (binding?.rcvCollectionsArtist?.layoutManager as LinearLayoutManager).onSaveInstanceState()
    fun restoreState(state: Parcelable?)
    {
        Log.d("PLAYLISTS PAGE VIEW", "RESTORE")
        // Restoring runs 50 ms later on the calling thread's Looper, not at once. A null state is
        // ignored.
        Handler().postDelayed({
            if (state != null) {
                Log.d("PLAYLISTS PAGE VIEW", "RESTORE")
                (binding?.rcvCollectionsArtist?.layoutManager as LinearLayoutManager).onRestoreInstanceState(state)
            }
        },50)
    }

    private fun onPlaylistClicked(playlist: PlaylistModel)
    {
        onPlaylistClicked1(playlist)
    }

    // An empty list changes nothing: the items stay, even on refresh, and canLoadMore is not
    // reset. A refresh or an empty adapter replaces the items; otherwise they are appended, with
    // no duplicate check.
    fun update(playlists: List<PlaylistModel>, isRefresh: Boolean)
    {
        if(playlists.isNotEmpty())
        {
            if (adapter.items.isNotEmpty() && !isRefresh) {
                adapter.onItems(adapter.items + playlists)
            } else {
                adapter.onItems(playlists)
            }
            canLoadMore = true
        }
    }
}
