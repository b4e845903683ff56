/*
 * Calls loadMoreItems whenever a scroll brings the last item into view and canLoadMore allows it.
 * The layout manager passed to a constructor supplies the item counts and the first visible
 * position. Because onScrolled fires on every scroll event, canLoadMore must return false while a
 * load is in progress, or loadMoreItems will be called repeatedly.
 */
package com.telnotia.telnotia.commons

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class PaginationScrollListener : RecyclerView.OnScrollListener {
    /**
     * The no-argument constructor leaves this unset, so onScrolled only works on instances that
     * were given a layout manager.
     */
    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    constructor()
    constructor(layoutManager: StaggeredGridLayoutManager) {
        mLayoutManager = layoutManager
    }

    constructor(layoutManager: LinearLayoutManager) {
        mLayoutManager = layoutManager
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = mLayoutManager.childCount
        val totalItemCount = mLayoutManager.itemCount
        var firstVisibleItemPosition = 0
        // GridLayoutManager is a subclass of LinearLayoutManager, so both branches find the same
        // position. For a staggered grid, only the first span's position is used.
        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val manager = mLayoutManager as StaggeredGridLayoutManager
                firstVisibleItemPosition = manager.findFirstVisibleItemPositions(null)[0]
            }
            is GridLayoutManager -> {
                val manager = mLayoutManager as GridLayoutManager
                firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                val manager = mLayoutManager as LinearLayoutManager
                firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            }
        }
        // With 10 visible items, the first visible at position 40 and 50 items in total, 10 + 40
        // >= 50 triggers a load. A position of -1, which means no visible item, never triggers
        // one.
        if (canLoadMore() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
            && firstVisibleItemPosition >= 0
        ) {
            loadMoreItems()
        }
    }

    protected abstract fun loadMoreItems()
    abstract fun canLoadMore(): Boolean

    companion object
}
