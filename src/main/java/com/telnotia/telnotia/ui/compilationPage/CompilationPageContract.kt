/*
 * MVP contract for a compilation page with trending and latest media lists. The presenter loads a
 * list, pages it with isLoadMore, refreshes it with isPullToRefresh and skips the ids in exclude.
 * The view receives each batch with the subscription plan it requires and shows loading, empty or
 * error states.
 */
package com.telnotia.telnotia.ui.compilationPage

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface CompilationPageContract {

    interface Presenter: BasePresenter {

        fun onTrendingClicked(compilationId: Int, isLoadMore: Boolean, isPullToRefresh: Boolean, exclude: List<Int>)
        fun onLatestClicked(compilationId: Int, isLoadMore: Boolean, isPullToRefresh: Boolean, exclude: List<Int>)
    }

    interface View: BaseView {

        fun onShowTrending(medias: List<MediaModel>, isPullToRefresh: Boolean, requiredSubscription: SubscriptionPlan?)
        fun onShowLatest(medias: List<MediaModel>, isPullToRefresh: Boolean, requiredSubscription: SubscriptionPlan?)
        fun showSwipeRefreshLoading()
        fun hideSwipeRefreshLoading()
        fun showNoResults(type: String)
        /**
         * The presenter passes its TRENDING or LATEST constant as type, so the view can tell which
         * list failed.
         */
        fun showError(errorMessage: String, type: String)
    }
}
