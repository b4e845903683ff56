/*
 * Pairs the home screen with the object that loads its data: the Presenter side takes requests for
 * a first load, a refresh, more carrousel pages, more artworks per tab or a scanned code check,
 * and answers each one through the View callbacks for results, loading indicators, errors and
 * navigation.
 */
package com.telnotia.telnotia.ui.home

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.home.HeroModel
import com.telnotia.telnotia.data.models.home.HomeCarrouselSectionModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface HomeContract {

  interface View : BaseView {
    fun hideSwipeRefreshLoading()
    fun onHomeDataLoaded(carrouselList: List<HomeCarrouselSectionModel>, heroesList: List<HeroModel>)

    fun onCarrouselNextListLoaded(carrouselList: List<HomeCarrouselSectionModel>)
    fun onCarrouselNextListEmpty()

    /**
     * In HomePresenter, isRefresh is true when medias is a whole cached list and false when it is
     * one newly fetched page.
     */
    fun onShowFollowing(medias: List<MediaModel>, isRefresh: Boolean, isFirst: Boolean)
    fun onShowTrending(medias: List<MediaModel>, isRefresh: Boolean)
    fun onShowLatest(medias: List<MediaModel>, isRefresh: Boolean)
    fun goAddDevice(qr: String)
    fun hideHomeView()
    fun showSwipeRefreshLoading()
    fun showError(errorMessage: String)
  }

  interface Presenter : BasePresenter {
    fun updateHomeData(isPullToRefresh: Boolean)
    fun loadNextPageCarrousel(isPullToRefresh: Boolean)
    fun getHomeData()
    fun onMoreFollowing(exclude: List<Int>)
    fun onMoreTrending(exclude: List<Int>)
    fun onMoreLatest(exclude: List<Int>)
    fun showArtWorksTabs()
    fun checkQRCode(qr: String)
    fun isShowAll(): Boolean
  }
}
