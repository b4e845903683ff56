/*
 * Shows compilations as rows that each hold a pair, with an optional second item, in a collapsed
 * section list inside a pager page, and reports clicks to the caller. The binding is inflated and
 * attached first, and the init block then connects the RecyclerView, a lazily built adapter and a
 * pagination scroll listener. A shared canLoadMore flag gates that listener: it is cleared when
 * the listener fires and set again by update() after a non-empty batch. getState and restoreState
 * save and restore the scroll position through the LinearLayoutManager.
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
import com.telnotia.telnotia.data.models.commons.CompilationModel
import com.telnotia.telnotia.databinding.ViewCollectionsArtistBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterCollapsed

/**
 * The only callback is the click handler, and it defaults to a no-op.
 */
class CompilationsPageView(
        context: Context,
        private val onCompilationClick1: (CompilationModel) -> Unit = {}
) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    private val binding = ViewCollectionsArtistBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    // Created on first access during init; clicks go through onCompilationClick to the constructor
    // callback.
    private val adapter by lazy {
        SectionAdapterCollapsed(::onCompilationClick)
    }

    private var canLoadMore = false

    init {
        // Starts enabled so the first scroll to the end can fire loadMoreItems.
        canLoadMore = true

        with(binding) {
            rcvCollectionsArtist.layoutManager = LinearLayoutManager(context)
            rcvCollectionsArtist.setHasFixedSize(true)
            rcvCollectionsArtist.adapter = adapter
            rcvCollectionsArtist.addOnScrollListener(object :
                    PaginationScrollListener(rcvCollectionsArtist.layoutManager as LinearLayoutManager) {
                override fun loadMoreItems() {
                    if (adapter.items.isNotEmpty()) {
                        adapter.items.map { (it as Pair<*, *>).let { pair -> pair.first as CompilationModel to pair.second as CompilationModel? } }.map { pair ->
                            listOfNotNull(
                                    pair.first.id,
                                    pair.second?.id
                            )
                        }
                    }
                    // After the listener fires, it cannot fire again until update() receives a
                    // non-empty list.
                    this@CompilationsPageView.canLoadMore = false
                }

                override fun canLoadMore(): Boolean = this@CompilationsPageView.canLoadMore
            })
        }

    }

    fun getState(): Parcelable? {
        // Returns the layout manager's saved state, which holds the scroll position.
        return (binding.rcvCollectionsArtist.layoutManager as LinearLayoutManager).onSaveInstanceState()
    }


    fun restoreState(state: Parcelable?) {
        Log.d("COMPILATION PAGE VIEW", "RESTORE")
        // The restore is deferred by 50 ms on the calling thread's looper, and a null state is
        // skipped then.
        Handler().postDelayed({
            if (state != null) {
                Log.d("COMPILATION PAGE VIEW", "RESTORE")
                (binding.rcvCollectionsArtist.layoutManager as LinearLayoutManager).onRestoreInstanceState(state)
            }
        }, 50)
    }

    private fun onCompilationClick(compilation: CompilationModel) {
        onCompilationClick1(compilation)
    }

    // Each pair is one row, and a null second value means the row holds one compilation. A refresh
    // or an empty adapter replaces the rows, so 4 rows plus 3 with isRefresh true gives 3, while
    // with isRefresh false it gives 7. An empty list is ignored.
    fun update(compilations: List<Pair<CompilationModel, CompilationModel?>>, isRefresh: Boolean) {
        if (compilations.isNotEmpty()) {
            with(adapter) {
                val currentItems = items
                if (currentItems.isNullOrEmpty() || isRefresh) {
                    onItems(compilations)
                } else {
                    onItems(items + compilations)
                }
            }
            // Loading is re-enabled only after a non-empty batch, so an empty result keeps further
            // triggers off.
            this@CompilationsPageView.canLoadMore = true
        }
    }
}
