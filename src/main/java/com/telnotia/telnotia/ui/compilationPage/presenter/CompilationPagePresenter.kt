/*
 * Loads a compilation's trending and latest media lists from ApiCompilationManager and caches them
 * for the view. Each list has its own cache and required subscription. When the cache is filled
 * and the click neither pages nor refreshes, the cache is replayed without a request. Otherwise a
 * loading indicator chosen by isPullToRefresh is shown, and every callback hides that same
 * indicator before reporting to the view. Nothing happens when the context is null.
 */
package com.telnotia.telnotia.ui.compilationPage.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.callback.commons.CallbackMedias
import com.telnotia.telnotia.data.remote.manager.compilation.ApiCompilationManager
import com.telnotia.telnotia.data.remote.response.compilation.ResMedias
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.compilationPage.CompilationPageContract

class CompilationPagePresenter(
    private val context: Context?,
    var view: CompilationPageContract.View
): CompilationPageContract.Presenter {

    /**
     * Required subscription from the last successful response for each list, replayed together
     * with its cache.
     */
    private var mTrendingRequiredSubscription: SubscriptionPlan? = null
    private var mLatestRequiredSubscription: SubscriptionPlan? = null
    /**
     * Accumulated pages for each list: cleared on pull-to-refresh, appended on every other
     * successful load, and replayed whole on a cached click.
     */
    private val mTrending = ArrayList<MediaModel>()
    private val mLatest = ArrayList<MediaModel>()

    /**
     * Pull-to-refresh uses the swipe indicator and every other load uses the general progress.
     * hideProgress must get the same flag so that the indicator shown is the one hidden.
     */
    private fun showProgress(isPullToRefresh: Boolean) {
        if (isPullToRefresh) {
            view.showSwipeRefreshLoading()
        } else {
            view.showProgress()
        }
    }

    private fun hideProgress(isPullToRefresh: Boolean) {
        if (isPullToRefresh) {
            view.hideSwipeRefreshLoading()
        } else {
            view.hideProgress()
        }
    }

    override fun onTrendingClicked(compilationId: Int, isLoadMore: Boolean, isPullToRefresh: Boolean, exclude: List<Int>) {
        if (context != null) {
            // An empty cache always triggers a request. For example, a first load caches 20 items
            // and a load-more appends 20, giving 40. Clicking the tab again then shows all 40 with
            // no request, passing isPullToRefresh as false.
            if (mTrending.isNotEmpty() && !isLoadMore && !isPullToRefresh) {
                Log.d(TAG, "YA LO TENGO, NO CARGO")
                view.onShowTrending(mTrending, isPullToRefresh, mTrendingRequiredSubscription)
                return
            } else {
                showProgress(isPullToRefresh)

                // Requesting trending
                ApiCompilationManager.getLatestTrending(compilationId, TRENDING, exclude,
                    object : CallbackMedias {
                        override fun onSuccess(data: ResMedias.Data) {
                            hideProgress(isPullToRefresh)
                            // Only a refresh replaces the cache. The first load and load-more
                            // append, so earlier pages are kept.
                            if (isPullToRefresh)
                                mTrending.clear()
                            mTrending.addAll(data.medias)
                            mTrendingRequiredSubscription = data.requiredSubscription
                            // The view gets only this response's batch, not the accumulated cache,
                            // so on load-more it receives just the new page.
                            view.onShowTrending(data.medias, isPullToRefresh, data.requiredSubscription)
                        }

                        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                            Log.e(TAG, "Getting CompilationPage Data. ERROR: $errorCode - $message")
                            hideProgress(isPullToRefresh)
                            view.showError(message, "trending")
                        }

                        override fun onSuspended(message: String?) {
                            hideProgress(isPullToRefresh)
                            view.onSuspended(message)
                        }
                    })
            }
        }
    }

    override fun onLatestClicked(compilationId: Int, isLoadMore: Boolean, isPullToRefresh: Boolean, exclude: List<Int>) {
        if (context != null) {
            // Same cache rule as trending. Here the else branch keeps the request from running,
            // where trending uses an early return.
            if (mLatest.isNotEmpty() && !isLoadMore && !isPullToRefresh) {
                view.onShowLatest(mLatest, isPullToRefresh, mLatestRequiredSubscription)
            } else {
                showProgress(isPullToRefresh)

                // Requesting latest
                ApiCompilationManager.getLatestTrending(compilationId, LATEST, exclude,
                    object : CallbackMedias {
                        override fun onSuccess(data: ResMedias.Data) {
                            hideProgress(isPullToRefresh)
                            if (isPullToRefresh)
                                mLatest.clear()
                            mLatest.addAll(data.medias)
                            mLatestRequiredSubscription = data.requiredSubscription
                            view.onShowLatest(data.medias, isPullToRefresh, data.requiredSubscription)
                        }

                        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                            Log.e(TAG, "Getting CompilationPage Data. ERROR: $errorCode - $message")
                            hideProgress(isPullToRefresh)
                            // This type string equals LATEST, so the view can compare it against
                            // that constant.
                            view.showError(message, "lastest")
                        }

                        override fun onSuspended(message: String?) {
                            hideProgress(isPullToRefresh)
                            view.onSuspended(message)
                        }
                    })
            }
        }
    }

    companion object {
        private const val TAG = "CompilationPagePresenter"
        /**
         * Sent to getLatestTrending as the list kind and reused as the error type given to the
         * view.
         */
        const val TRENDING = "trending"
        const val LATEST = "lastest"
    }
}
