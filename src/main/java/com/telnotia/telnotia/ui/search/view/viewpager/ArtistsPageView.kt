/*
 * Shows a paged list of artists in a RecyclerView and asks the host for more whenever the
 * pagination listener calls loadMoreItems. That call passes the ids already shown to onMoreItems
 * and then blocks further requests through canLoadMore. Requests open again only once update
 * delivers a non-empty batch, which is appended, or replaces the list on refresh. getState and
 * restoreState save and reapply the list's scroll position.
 */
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
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.databinding.ViewCollectionsArtistBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterExpanded

class ArtistsPageView : FrameLayout {
    constructor(
        context: Context,
        onArtistClicked1: (ArtistModel) -> Unit = {},
        onMoreItems: (Int, List<Int>) -> Unit,
    ) : super(context, null, R.attr.viewPagerStyle) {
        this.onMoreItems = onMoreItems
        this.onArtistClicked1 = onArtistClicked1
        this.binding = ViewCollectionsArtistBinding.inflate(LayoutInflater.from(context), this, true)

        this.binding.rcvCollectionsArtist.layoutManager = LinearLayoutManager(context)
        this.binding.rcvCollectionsArtist.setHasFixedSize(true)
        this.binding.rcvCollectionsArtist.adapter = adapter

        this.binding.rcvCollectionsArtist.addOnScrollListener(object :
            PaginationScrollListener(layoutManager = binding.rcvCollectionsArtist.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                // Passes 1 together with the ids of every item now in the adapter, each item cast
                // to ArtistModel.
                onMoreItems(1, this@ArtistsPageView.adapter.items.map { (it as ArtistModel).id })
                canLoadMore = false
            }

            override fun canLoadMore() = canLoadMore
        })
    }

    fun getState(): Parcelable? {
        return (binding.rcvCollectionsArtist.layoutManager as LinearLayoutManager).onSaveInstanceState()
    }

    fun restoreState(state: Parcelable?) {
        Log.d("ART PAGE VIEW", "RESTORE")
        // The restore is posted to run 50 ms later on this thread's looper; a null state does
        // nothing.
        Handler().postDelayed({
            if (state != null) {
                Log.d("ARTIST PAGE VIEW", "RESTORE")
                (binding.rcvCollectionsArtist.layoutManager as LinearLayoutManager).onRestoreInstanceState(state)
            }
        }, 50)
    }

    private val onMoreItems: (Int, List<Int>) -> Unit
    private val onArtistClicked1: (ArtistModel) -> Unit
    private val binding: ViewCollectionsArtistBinding

    /**
     * Created on first access, which is the adapter assignment in the constructor; item clicks
     * pass through onArtistClicked to the callback given at construction.
     */
    private val adapter: SectionAdapterExpanded by lazy {
        SectionAdapterExpanded(this::onArtistClicked)
    }

    private fun onArtistClicked(artist: ArtistModel) {
        this.onArtistClicked1.invoke(artist)
    }

    private var canLoadMore = true

    fun update(artists: List<ArtistModel>, isRefresh: Boolean) {
        // An empty batch changes nothing, so canLoadMore stays false after a request that returned
        // no artists. With 20 items shown and 10 new ones, a non-refresh call leaves 30 and a
        // refresh call leaves 10.
        if (artists.isNotEmpty()) {

            if (this.adapter.items.isNotEmpty() && !isRefresh) {
                this.adapter.onItems(this.adapter.items + artists)
            } else {
                this.adapter.onItems(artists)
            }
            canLoadMore = true
        }
    }
}
