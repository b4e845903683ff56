/*
 * Defines the view and presenter for the see-more screen. The presenter loads trending, latest or
 * following content, and a flag says whether the load came from pull-to-refresh. The view gets
 * every section through one setUpData call, plus calls to show errors and to show or hide the
 * refresh spinner.
 */
package com.telnotia.telnotia.ui.seeMore

import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface SeeMoreContract {
    interface View: BaseView {
        /**
         * Each section list is nullable and is passed in a single call.
         */
        fun setUpData(collections: List<CollectionModel>?,
                      playlists: List<PlaylistModel>?,
                      lastSectionList: List<Any>?,
                      recentlyActiveList: List<Any>?,
                      topSectionList: List<MediaModel>?)
        fun showError(errorMessage: String)
        fun showSwipeRefreshLoading()
        fun hideSwipeRefreshLoading()
    }

    interface Presenter: BasePresenter {
        fun getTrending(isPullToRefresh: Boolean)
        fun getLatest(isPullToRefresh: Boolean)
        fun getFollowing(isPullToRefresh: Boolean)
    }
}
