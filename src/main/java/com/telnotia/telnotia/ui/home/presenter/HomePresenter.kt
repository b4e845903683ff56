/*
 * Drives the home screen by requesting carrousel sections and hero entries page by page from
 * ApiHomeManager, fetching more Following, Latest and Trending artworks on demand, and checking
 * scanned device codes through ApiDevicesManager. Each request passes an anonymous callback that
 * hides whatever loading indicator was shown, then hands the view its data, an error message or a
 * suspension. The first load resets the carrousel page counter that later page loads advance, so a
 * full load has to come first. Fetched artworks collect in three lists so the tabs can be redrawn
 * without new requests.
 */
package com.telnotia.telnotia.ui.home.presenter

import android.util.Log
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.home.HeroModel
import com.telnotia.telnotia.data.models.home.HomeCarrouselSectionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.callback.commons.CallbackMedias
import com.telnotia.telnotia.data.remote.callback.home.CallbackCarrousel
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager
import com.telnotia.telnotia.data.remote.manager.home.ApiHomeManager
import com.telnotia.telnotia.data.remote.response.compilation.ResMedias
import com.telnotia.telnotia.ui.home.HomeContract

/**
 * view is a public var, and every callback reads it when the response arrives, so results go to
 * whichever view is set at that moment.
 */
class HomePresenter(private val preferencesManager: PreferencesManager,
                    var view: HomeContract.View
) : HomeContract.Presenter {

  /**
   * Every carrousel request asks for this many sections. Page 0 is the first load, and two
   * loadNextPageCarrousel calls after it request pages 1 and 2.
   */
  private var carrouselPageSize = 4
  private var carrouselPage: Int = 0
  /**
   * Becomes true only after a first carrousel load succeeds. isShowAll exposes it, and nothing
   * here sets it back to false.
   */
  private var isAllShow = false
  /**
   * Passed as isFirst with each new Following page.
   */
  private var firstFollowing = true

  /**
   * Every artwork page received for a tab is appended here and kept, so showArtWorksTabs can
   * replay everything fetched so far.
   */
  private val mArtworksFollowing = mutableListOf<MediaModel>()
  private val mArtworksLatest = mutableListOf<MediaModel>()
  private val mArtworksTrending = mutableListOf<MediaModel>()

  override fun getHomeData() {
    updateHomeData(false)
  }

  override fun isShowAll(): Boolean = isAllShow

  /**
   * Replays the three cached lists with isRefresh true, and Following also with isFirst true,
   * without any network call.
   */
  override fun showArtWorksTabs() {
    view.onShowFollowing(mArtworksFollowing, true, true)
    view.onShowLatest(mArtworksLatest, true)
    view.onShowTrending(mArtworksTrending, true)
  }

  /**
   * Pull-to-refresh uses only the swipe indicator. A normal load shows the progress view and hides
   * the home content.
   */
  private fun showLoading(isPullToRefresh: Boolean){
    if(isPullToRefresh)
      view.showSwipeRefreshLoading()
    else{
      view.showProgress()
      view.hideHomeView()
    }
  }

  /**
   * Hides the indicator that showLoading chose for the same flag. The home content hidden by a
   * normal load is not shown again here.
   */
  private fun hideLoading(isPullToRefresh: Boolean){
    if(isPullToRefresh)
      view.hideSwipeRefreshLoading()
    else
      view.hideProgress()
  }

  private fun updateHomeCarrousel(isPullToRefresh: Boolean){
    showLoading(isPullToRefresh)//Son distintos, si es true, uno trunca el swiperefresh otro el progress
    // Resetting to 0 makes every full load start from the first page, so later
    // loadNextPageCarrousel calls continue from page 1.
    carrouselPage = 0
    ApiHomeManager.INSTANCE.getCarrousels(
      preferencesManager.userId,
      carrouselPage,
      carrouselPageSize,
      object : CallbackCarrousel {
        override fun onSuccess(
          hero: List<HeroModel>,
          carrouselList: List<HomeCarrouselSectionModel>
        ) {
          isAllShow = true

          view.onHomeDataLoaded(carrouselList, hero)

          hideLoading(isPullToRefresh)
        }

        // errorCode is only logged and hasFreeTrial is ignored. The view receives just the
        // message.
        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
          Log.e(TAG, "Getting HOME Data. Carrousel ERROR: $errorCode - $message")
          hideLoading(isPullToRefresh)
          view.showError(message)
        }

        override fun onSuspended(message: String?) {
          hideLoading(isPullToRefresh)
          view.onSuspended(message)
        }
      })
  }

  /**
   * No loading indicator is shown for this request, so its callbacks have none to hide.
   */
  override fun loadNextPageCarrousel(isPullToRefresh: Boolean) {
    // The counter advances before the request is made, so the first call after a full load asks
    // for page 1.
    carrouselPage++
    ApiHomeManager.INSTANCE.getCarrousels(
      preferencesManager.userId,
      carrouselPage,
      carrouselPageSize,
      object : CallbackCarrousel {
        override fun onSuccess(
          hero: List<HeroModel>,
          carrouselList: List<HomeCarrouselSectionModel>
        ) {
          // An empty result goes to onCarrouselNextListEmpty instead of being delivered as an
          // empty list.
          if (carrouselList.isEmpty()) {
            view.onCarrouselNextListEmpty()
          } else {
            view.onCarrouselNextListLoaded(carrouselList)
          }
        }

        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
          Log.e(TAG, "Getting HOME Data. Carrousel ERROR: $errorCode - $message")
          view.showError(message)
        }

        override fun onSuspended(message: String?) {
          view.onSuspended(message)
        }
      })
  }

  override fun updateHomeData(isPullToRefresh: Boolean) {
    updateHomeCarrousel(isPullToRefresh)
  }

  /**
   * exclude is passed unchanged to the request. The new page is appended to the cache, and only
   * that page goes to the view, with isRefresh false.
   */
  override fun onMoreTrending(exclude: List<Int>) {
    view.showProgress()
    ApiHomeManager.INSTANCE.getArtworksTrending(
      preferencesManager.userId,
      exclude,
      object : CallbackMedias {
        override fun onSuccess(data: ResMedias.Data) {
          mArtworksTrending.addAll(data.medias)
          view.hideProgress()
          view.onShowTrending(data.medias, false)
        }

        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
          view.hideProgress()
          view.showError(message)
        }

        override fun onSuspended(message: String?) {
          view.hideProgress()
          view.onSuspended(message)
        }
      })
  }

  /**
   * Follows the same flow as onMoreTrending for the Following tab and also passes firstFollowing
   * as isFirst.
   */
  override fun onMoreFollowing(exclude: List<Int>) {
    view.showProgress()
      ApiHomeManager.INSTANCE.getArtworksFollowing(
        preferencesManager.userId,
        exclude,
        object : CallbackMedias {
          override fun onSuccess(data: ResMedias.Data) {
            mArtworksFollowing.addAll(data.medias)
            view.hideProgress()
            view.onShowFollowing(data.medias, false, firstFollowing)
          }

          override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
            view.hideProgress()
            view.showError(message)
          }

          override fun onSuspended(message: String?) {
            view.hideProgress()
            view.onSuspended(message)
          }
        })
  }

  /**
   * Follows the same flow as onMoreTrending for the Latest tab.
   */
  override fun onMoreLatest(exclude: List<Int>) {
    view.showProgress()
    ApiHomeManager.INSTANCE.getArtworksLatest(
      preferencesManager.userId,
      exclude,
      object : CallbackMedias {
        override fun onSuccess(data: ResMedias.Data) {
          mArtworksLatest.addAll(data.medias)
          view.hideProgress()
          view.onShowLatest(data.medias, false)
        }

        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
          view.hideProgress()
          view.showError(message)
        }

        override fun onSuspended(message: String?) {
          view.hideProgress()
          view.onSuspended(message)
        }
      })
  }

  /**
   * On success the scanned string goes unchanged to goAddDevice. The suspension path, like the
   * error path, hides the progress view.
   */
  override fun checkQRCode(qr: String) {
    ApiDevicesManager.INSTANCE.checkDeviceAvailable(qr, object : CallbackEmpty {
      override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
        // A failure is logged and shown to the view, with no navigation.
        Log.w(TAG, "checkQRCode ERROR")
        view.hideProgress()
        view.showError(message)
      }

      override fun onSuspended(message: String?) {
        view.hideProgress()
        view.onSuspended(message)
      }

      override fun onSuccess() {
        view.goAddDevice(qr)
      }
    })
  }

  companion object {
    /**
     * Tag for the error and warning log messages in this presenter.
     */
    private const val TAG = "HomePresenter"
  }

}
