/*
 * Shows a vertical, paged list of collections inside a pager page and reports clicks and requests
 * for more items to the caller. The binding is inflated and attached first, then the init block
 * wires the RecyclerView to a lazily built adapter and a pagination scroll listener. The
 * canLoadMore flag is shared by the listener and update(): the listener clears it after asking for
 * more, and update() sets it again once a non-empty batch arrives. getState and restoreState save
 * and restore the list's scroll position through its LinearLayoutManager.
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
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.databinding.ViewCollectionsArtistBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterExpanded

/**
 * onCollectionClicked1 defaults to a no-op, while onMoreItems must be supplied because paging
 * depends on it.
 */
class CollectionsPageView(
        context: Context,
        private val onCollectionClicked1: (CollectionModel) -> Unit = {},
        private val onMoreItems: (Int, List<Int>) -> Unit
) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    private val binding = ViewCollectionsArtistBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    // Built on first access, which happens in init once the binding exists.
    private val adapter by lazy {
        SectionAdapterExpanded(onCollectionClicked = ::onCollectionClicked)
    }

    private var canLoadMore = false

    init {
        // Enabled here so the first scroll to the end of the list can trigger a load.
        canLoadMore = true

        with(binding) {
            rcvCollectionsArtist.layoutManager = LinearLayoutManager(context)
            rcvCollectionsArtist.setHasFixedSize(true)
            rcvCollectionsArtist.adapter = adapter
            rcvCollectionsArtist.addOnScrollListener(object :
                    PaginationScrollListener(rcvCollectionsArtist.layoutManager as LinearLayoutManager) {
                override fun loadMoreItems() {
                    // Every adapter item is cast to CollectionModel to collect its id, so any
                    // other item type would throw ClassCastException.
                    onMoreItems(
                            2,
                            adapter.items.map { (it as CollectionModel).id }
                    )
                    // Clearing the flag blocks repeated requests while the listener keeps firing,
                    // until update() delivers new items.
                    this@CollectionsPageView.canLoadMore = false
                }

                override fun canLoadMore(): Boolean = this@CollectionsPageView.canLoadMore
            })
        }

    }

    fun getState(): Parcelable? {
        // Returns the layout manager's saved state, which holds the scroll position.
        return (binding.rcvCollectionsArtist.layoutManager as LinearLayoutManager).onSaveInstanceState()
    }


    fun restoreState(state: Parcelable?) {
        Log.d("COLLECTION PAGE VIEW", "RESTORE")
        // The restore runs 50 ms later on the calling thread's looper, and a null state is ignored
        // at that point.
        Handler().postDelayed({
            if (state != null) {
                Log.d("COLLECTION PAGE VIEW", "RESTORE")
                (binding.rcvCollectionsArtist.layoutManager as LinearLayoutManager).onRestoreInstanceState(state)
            }
        }, 50)
    }

    private fun onCollectionClicked(collection: CollectionModel) {
        onCollectionClicked1(collection)
    }

    // If isRefresh is true or the adapter is empty, the list is replaced; otherwise the batch is
    // appended, so 10 items plus 5 gives 15. An empty batch changes nothing and leaves canLoadMore
    // false, so paging stops there.
    fun update(collections: List<CollectionModel>, isRefresh: Boolean) {
        if (collections.isNotEmpty()) {
            with(adapter) {
                val currentItems = items
                if (currentItems.isNullOrEmpty() || isRefresh) {
                    onItems(collections)
                } else {
                    onItems(items + collections)
                }
            }
            this@CollectionsPageView.canLoadMore = true
        }
    }
}
