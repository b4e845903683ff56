/*
 * Drives the search screen: it loads four tabs of browse content and runs typed queries for the
 * most relevant matches, reporting every outcome to the view. Each tab keeps its own in-memory
 * list, so a repeated plain load redraws cached data without a request, while load-more appends
 * and a successful refresh replaces. lastSearch links the flows: init loads tabs only while it is
 * empty, onSearch sets it and restartLastSearch clears it. A null context turns every request
 * method into a no-op.
 */
package com.telnotia.telnotia.ui.search.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.CompilationModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.search.MostRelevantModel
import com.telnotia.telnotia.data.remote.callback.commons.CallbackArtists
import com.telnotia.telnotia.data.remote.callback.commons.CallbackCollections
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPlaylists
import com.telnotia.telnotia.data.remote.callback.search.CallbackCompilations
import com.telnotia.telnotia.data.remote.callback.search.CallbackMostRelevant
import com.telnotia.telnotia.data.remote.manager.search.ApiSearchManager
import com.telnotia.telnotia.ui.search.SearchContract
import com.telnotia.telnotia.ui.views.extensions.toListOfPairs

/**
 * context is only checked for null and never read otherwise; the view is kept in a public, mutable
 * property.
 */
class SearchPresenter(private val context: Context?, view: SearchContract.View)
    : SearchContract.Presenter {

    companion object {
        private const val TAG = "SearchPresenter"
        /**
         * Upper bound on how many most-relevant items reach the view.
         */
        const val RELEVANTS_SIZE = 8
    }

    var view: SearchContract.View = view

    /**
     * Last query sent to the API; empty means no search is stored.
     */
    private var lastSearch: String = ""

    /**
     * Per-tab caches, public and mutable; each grows by every fetched batch and is cleared only
     * inside a successful refresh.
     */
    var mCompilations: MutableList<Pair<CompilationModel, CompilationModel?>> = mutableListOf()
    var mArtists: MutableList<ArtistModel> = mutableListOf()
    var mCollections: MutableList<CollectionModel> = mutableListOf()
    var mPlaylists: MutableList<PlaylistModel> = mutableListOf()

    /**
     * Returns the last query sent, even one whose request failed, because lastSearch is set before
     * the call.
     */
    override fun getSearchState(): String {
        return lastSearch
    }

    /**
     * Loads tabs only while no query is stored; after restartLastSearch the next call loads them
     * again, served from cache where lists are already filled.
     */
    override fun init() {
        if(lastSearch.isEmpty())
            getTabs()
    }

    /**
     * Starts four independent requests with no exclusions; tabs that already hold data are redrawn
     * from cache instead.
     */
    override fun getTabs() {
        getCompilations(listOf(), isLoadMore = false, isRefresh = false)
        getArtists(listOf(), isLoadMore = false, isRefresh = false)
        getCollections(listOf(), isLoadMore = false, isRefresh = false)
        getPlaylists(listOf(), isLoadMore = false, isRefresh = false)
    }

    /**
     * Three cases. A cache hit, with both flags false and a non-empty cache, redraws all cached
     * artists and returns. A load-more shows the general progress and appends the batch, and a
     * refresh shows the swipe indicator and replaces the cache. A plain first load shows no
     * indicator.
     */
    override fun getArtists(exclude: List<Int>, isLoadMore: Boolean, isRefresh: Boolean) {
        context?.let {
            if (mArtists.isNotEmpty() && !isLoadMore && !isRefresh) {
                view.showArtists(mArtists, isRefresh)
                return
            }

            if(isLoadMore) { view.showProgress() }
            if(isRefresh) view.showSwipeRefreshLoading()

            Log.d(TAG, "exclude:$exclude")
            // exclude is copied with toMutableList, so the API manager does not receive the
            // caller's list object.
            ApiSearchManager.instance.getArtists(
                exclude.toMutableList(),
                object : CallbackArtists {
                    override fun onSuccess(artists: List<ArtistModel>) {
                        if(isLoadMore) view.hideProgress()

                        if(isRefresh) {
                            view.hideSwipeRefreshLoading()
                            // Clearing happens only on success, so a failed refresh leaves the old
                            // cache in place.
                            mArtists.clear()
                        }

                        mArtists.addAll(artists)
                        // Only the new batch goes to the view. For example, 20 cached artists plus
                        // 10 loaded give a cache of 30, but showArtists receives 10.
                        view.showArtists(artists, isRefresh)
                    }

                    // hasFreeTrial is ignored. The indicator for the current mode is hidden and
                    // the message is shown.
                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        if(isRefresh)
                            view.hideSwipeRefreshLoading()
                        else
                            view.hideProgress()

                        Log.e(TAG, "Getting Search Artists Data. ERROR: " + errorCode + " - " + message)
                        view.showError(message)
                    }

                    // On suspension the indicators are cleared and the message goes to the view's
                    // onSuspended.
                    override fun onSuspended(message: String?) {
                        if(isRefresh)
                            view.hideSwipeRefreshLoading()
                        else
                            view.hideProgress()
                        view.onSuspended(message)
                    }

                }
            )
        }
    }

    /**
     * Follows the same cache, indicator and append-or-replace rules as getArtists.
     */
    override fun getCollections(exclude: List<Int>, isLoadMore: Boolean, isRefresh: Boolean) {
        context?.let {
            if (mCollections.isNotEmpty() && !isLoadMore && !isRefresh) {
                view.showCollections(mCollections, isRefresh)
                return
            }

            if (isLoadMore) view.showProgress()
            if(isRefresh) view.showSwipeRefreshLoading()
            ApiSearchManager.instance.getCollections(
                exclude.toMutableList(),
                object : CallbackCollections {
                    override fun onSuccess(collections: List<CollectionModel>) {
                        if(isLoadMore) view.hideProgress()

                        if(isRefresh) {
                            view.hideSwipeRefreshLoading()
                            mCollections.clear()
                        }

                        mCollections.addAll(collections)
                        view.showCollections(collections, isRefresh)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        if(isRefresh)
                            view.hideSwipeRefreshLoading()
                        else
                            view.hideProgress()

                        Log.e(TAG, "Getting Search Collection Data. ERROR: " + errorCode + " - " + message)
                        view.showError(message)

                    }

                    override fun onSuspended(message: String?) {
                        if(isRefresh)
                            view.hideSwipeRefreshLoading()
                        else
                            view.hideProgress()
                        view.onSuspended(message)
                    }

                })
        }
    }

    /**
     * Same flow as getArtists, but indicator hiding differs. Success calls hideProgress for every
     * non-refresh load, and errors always call hideProgress, adding hideSwipeRefreshLoading on a
     * refresh.
     */
    override fun getPlaylists(exclude: List<Int>, isLoadMore: Boolean, isRefresh: Boolean) {
        context?.let {
            if (mPlaylists.isNotEmpty() && !isLoadMore && !isRefresh) {
                view.showPlayLists(mPlaylists, isRefresh)
                return
            }

            if (isLoadMore) { view.showProgress() }
            if(isRefresh) view.showSwipeRefreshLoading()

            ApiSearchManager.instance.getPlaylists(
                exclude.toMutableList(),
                object : CallbackPlaylists {
                    override fun onSuccess(playlists: List<PlaylistModel>) {

                        if(isRefresh) {
                            view.hideSwipeRefreshLoading()
                            mPlaylists.clear()
                        } else {
                            view.hideProgress()
                        }

                        mPlaylists.addAll(playlists)
                        view.showPlayLists(playlists, isRefresh)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()

                        if(isRefresh) { view.hideSwipeRefreshLoading() }

                        Log.e(TAG, "Getting Search Playlists Data. ERROR: " + errorCode + " - " + message)
                        view.showError(message)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()

                        if(isRefresh) { view.hideSwipeRefreshLoading() }

                        view.onSuspended(message)
                    }

                }
            )
        }
    }

    /**
     * Unlike the other tabs, every non-refresh fetch, the first load included, shows the general
     * progress indicator. The cache-hit branch passes a literal false, which equals isRefresh
     * there.
     */
    override fun getCompilations(exclude: List<Int>, isLoadMore: Boolean, isRefresh: Boolean) {
        context?.let {
            if (mCompilations.isNotEmpty() && !isLoadMore && !isRefresh) {
                view.showCompilations(mCompilations, false)
                return
            }

            if(isRefresh) {
                view.showSwipeRefreshLoading()
            } else {
                view.showProgress()
            }


            ApiSearchManager.instance.getCompilations(
                exclude.toMutableList(),
                object : CallbackCompilations {
                    override fun onSuccess(compilationModels: List<CompilationModel>) {
                        if(!isRefresh) view.hideProgress()
                        if(isRefresh) view.hideSwipeRefreshLoading()

                        // Models are converted into pairs before caching, so the cache and the
                        // view both hold pairs rather than single models.
                        val compilations = compilationModels.toListOfPairs()

                        if(isRefresh) mCompilations.clear()
                        mCompilations.addAll(compilations)
                        view.showCompilations(compilations, isRefresh)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        if(isRefresh)
                            view.hideSwipeRefreshLoading()
                        else
                            view.hideProgress()
                        Log.e(TAG, "Getting Search Compilations Data. ERROR: " + errorCode + " - " + message)
                        view.showError(message)
                    }

                    override fun onSuspended(message: String?) {
                        if(isRefresh)
                            view.hideSwipeRefreshLoading()
                        else
                            view.hideProgress()
                        view.onSuspended(message)
                    }

                })
        }

    }

    /**
     * The analytics event is logged on every call that has a context, even when the query is empty
     * or repeated and no request follows.
     */
    override fun onSearch(query: String) {
        context?.let {
            AnalyticsManager().logEvent("click_search")
            // Empty queries and a repeat of lastSearch are ignored. Because lastSearch is set
            // before the request, after a failure the same text stays ignored until
            // restartLastSearch clears it.
            if (query.isNotEmpty() && lastSearch != query) {
                lastSearch = query
                view.showSearchProgress()
                ApiSearchManager.instance.getMostRelevant(
                    query,
                    object : CallbackMostRelevant {
                        override fun onSuccess(mostRelevant: List<MostRelevantModel>) {
                            view.hideSearchProgress()
                            val relevants = mutableListOf<Any>()
                            // The notNullAsList output of each result is appended in order, then
                            // trimmed to RELEVANTS_SIZE. For example, three results giving 4, 5
                            // and 2 items make 11, of which the first 8 are shown.
                            mostRelevant.forEach { relevant -> relevants.addAll(relevant.notNullAsList()) }
                            if (relevants.isNotEmpty()){
                                view.showMostRelevant(relevants.take(RELEVANTS_SIZE))
                            } else {
                                view.showNoResults(query)
                            }
                        }

                        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                            view.hideSearchProgress()
                            // An error is shown as no results for the query, not as an error
                            // message.
                            view.showNoResults(query)
                        }

                        override fun onSuspended(message: String?) {
                            view.hideSearchProgress()
                            view.onSuspended(message)
                        }

                    }
                )

            }
        }
    }

    /**
     * Clearing the query lets the same text be searched again and lets init reload the tabs.
     */
    override fun restartLastSearch() {
        lastSearch = ""
    }
}
