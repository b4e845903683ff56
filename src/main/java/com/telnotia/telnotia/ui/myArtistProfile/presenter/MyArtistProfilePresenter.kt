/*
 * Loads an artist's own page in five separate requests and keeps each result in a field, so a
 * recreated view can be refilled without asking again. On the first init only the page itself is
 * requested; the sections are fetched by calls from elsewhere, or by a later init that finds them
 * uncached. saveData, or a successful page load, clears firstCall so that the next init replays
 * the cache. Every callback reports straight to the view, and errors carry a TYPE_ code naming the
 * request.
 */
package com.telnotia.telnotia.ui.myArtistProfile.presenter

import android.content.Context
import android.util.Log
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.ArtistSettingsProfileModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPage
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPageCollections
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPageMedias
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPagePlaylists
import com.telnotia.telnotia.data.remote.callback.artistPage.CallbackArtistPageShowcase
import com.telnotia.telnotia.data.remote.callback.commons.CallbackArtistSettingsProfile
import com.telnotia.telnotia.data.remote.manager.artist.ApiArtistManager
import com.telnotia.telnotia.data.remote.manager.artistPage.ApiArtistPageManager
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.myArtistProfile.MyArtistProfileContract
import java.io.File

class MyArtistProfilePresenter(context: Context?,
                               var view: MyArtistProfileContract.View) : MyArtistProfileContract.Presenter {

    /**
     * Used only as a null check: the page and collection requests are skipped when it is null.
     */
    private val context: Context? = context

    /**
     * Caches filled by each successful request. null means not loaded yet, while an empty list is
     * kept and replayed as it is.
     */
    private var dataPresenter: ArtistModel? = null
    private var collectionsPresenter: List<CollectionModel>? = null
    private var showcasePresenter: List<MediaModel>? = null
    private var latestPresenter: List<MediaModel>? = null
    private var playlistsPresenter: List<PlaylistModel>? = null

    /**
     * While this is true, init requests only the page.
     */
    var firstCall = true

    /**
     * The type codes passed to view.showError.
     */
    companion object {
        const val TYPE_GET_ARTIST_PAGE = 0
        const val TYPE_GET_ARTIST_COLLECTIONS = 1
        const val TYPE_GET_ARTIST_MEDIAS = 2
        const val TYPE_GET_ARTIST_PLAYLISTS = 3
        const val TYPE_GET_ARTIST_SHOWCASE = 4
        const val TYPE_UPDATE_PROFILE_IMAGE = 5

        private const val TAG = "MyArtistProfilePresenter"
    }

    override fun init(artistId: Int) {
        // Example: on the first init only getArtistPage runs. After saveData, if the page and
        // collections are cached but the other sections are null, the page and collections are
        // replayed and showcase, playlists and media are requested.
        if (firstCall) {
            getArtistPage(artistId)
        } else {
            if (dataPresenter != null) {
                view.setUpArtistPage(dataPresenter!!)
            } else {
                getArtistPage(artistId)
            }

            if (collectionsPresenter != null) {
                view.setUpCollections(collectionsPresenter!!)
            } else {
                getArtistCollections(artistId)
            }

            if (showcasePresenter != null) {
                view.setUpShowcase(showcasePresenter!!)
            } else {
                getArtistShowcase(artistId)
            }

            if (playlistsPresenter != null) {
                view.setUpPlaylists(playlistsPresenter!!)
            } else {
                getArtistPlaylists(artistId)
            }

            if (latestPresenter != null) {
                view.setUpMedias(latestPresenter!!)
            } else {
                getArtistMedias(artistId)
            }

            // The page is shown at once, even while some of the requests above are still pending.
            view.showPage()
        }
    }

    override fun saveData() {
        firstCall = false
    }

    override fun getArtistPage(artistId: Int) {
        // A null context means no request is made and no progress is shown.
        if (context != null) {
            // A successful page load leaves the progress indicator showing. It is hidden by
            // getArtistMedias on success or by any error callback.
            view.showProgress()
            ApiArtistPageManager.INSTANCE.getArtistPage(artistId, object : CallbackArtistPage {
                override fun onSuccess(data: ArtistModel) {
                    // A successful load also ends the first-call state, as saveData does.
                    firstCall = false
                    dataPresenter = data
                    view.setUpArtistPage(data)
                    view.showPage()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    Log.e(TAG, "Getting Artist Data. Error: $errorCode - $message")
                    view.showError(message, TYPE_GET_ARTIST_PAGE)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }

            })
        }
    }

    /**
     * This request neither shows nor hides progress when it succeeds.
     */
    override fun getArtistCollections(artistId: Int) {
        if (context != null) {
            ApiArtistPageManager.INSTANCE.getArtistPageCollections(artistId, object : CallbackArtistPageCollections {
                override fun onSuccess(collections: List<CollectionModel>) {
                    collectionsPresenter = collections
                    view.setUpCollections(collections)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    Log.e(TAG, "Getting Artist Collections Data. Error: $errorCode - $message")
                    view.showError(message, TYPE_GET_ARTIST_COLLECTIONS)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }

    /**
     * Unlike the page and collection requests, this one and the two below run even when context is
     * null. Of the five loads, only this one hides progress on success.
     */
    override fun getArtistMedias(artistId: Int) {
        ApiArtistPageManager.INSTANCE.getArtistPageMedias(artistId, object : CallbackArtistPageMedias {
            override fun onSuccess(medias: List<MediaModel>, requiredSubscription: SubscriptionPlan?) {
                latestPresenter = medias
                view.hideProgress()
                view.setUpMedias(medias)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                view.hideProgress()
                Log.e(TAG, "Getting Artist Medias Data. Error: $errorCode - $message")
                view.showError(message, TYPE_GET_ARTIST_MEDIAS)
            }

            override fun onSuspended(message: String?) {
                view.hideProgress()
                view.onSuspended(message)
            }

        })
    }

    override fun getArtistPlaylists(artistId: Int) {
        ApiArtistPageManager.INSTANCE.getArtistPagePlaylists(artistId, object : CallbackArtistPagePlaylists {
            override fun onSuccess(playlists: List<PlaylistModel>) {
                playlistsPresenter = playlists
                view.setUpPlaylists(playlists)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                view.hideProgress()
                Log.e(TAG, "Getting Artist Playlist Data. Error: $errorCode - $message")
                view.showError(message, TYPE_GET_ARTIST_PLAYLISTS)
            }

            override fun onSuspended(message: String?) {
                view.hideProgress()
                view.onSuspended(message)
            }
        })
    }

    override fun getArtistShowcase(artistId: Int) {
        ApiArtistPageManager.INSTANCE.getArtistPageShowcase(artistId, object : CallbackArtistPageShowcase {
            override fun onSuccess(medias: List<MediaModel>, requiredSubscription: SubscriptionPlan?) {
                showcasePresenter = medias
                view.setUpShowcase(medias)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                view.hideProgress()
                Log.e(TAG, "Getting Artist Showcase Data. Error: $errorCode - $message")
                view.showError(message, TYPE_GET_ARTIST_SHOWCASE)
            }

            override fun onSuspended(message: String?) {
                view.hideProgress()
                view.onSuspended(message)
            }

        })
    }

    override fun updateProfilePicture(userId: Int, profilePicture: File?) {
        view.showProgress()
        // The null argument leaves that profile field out of the update; only the picture file is
        // sent.
        ApiArtistManager.instance.updateArtistProfile(userId, null, profilePicture,
                object : CallbackArtistSettingsProfile {
                    override fun onSuccess(artistProfile: ArtistSettingsProfileModel) {
                        view.hideProgress()
                        // The cached page is updated as well, so a later init replays the new
                        // picture. If the page was never loaded, there is nothing to update.
                        dataPresenter?.avatar = artistProfile.avatar!!
                        view.loadProfilePicture(artistProfile.avatar!!)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        view.hideProgress()
                        view.showError(message, TYPE_UPDATE_PROFILE_IMAGE)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }

                }
        )
    }
}
