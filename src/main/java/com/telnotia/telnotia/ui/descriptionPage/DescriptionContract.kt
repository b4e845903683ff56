/*
 * Defines the view/presenter pair for the description page. The presenter receives a
 * DescriptionModel and follow or unfollow requests, and it pushes results back through the view's
 * setup and error methods.
 */
package com.telnotia.telnotia.ui.descriptionPage

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.descriptionPage.DescriptionModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface DescriptionContract {
    interface View: BaseView {
        fun setUpDescription(descriptionModel: DescriptionModel)
        fun setUpArtistCard(artistModel: ArtistModel)
        /**
         * Receives true after a successful follow and false after a successful unfollow.
         */
        fun setUpFollowStatus(isFollowingArtist: Boolean)
        fun showError(message: String)
    }

    interface Presenter: BasePresenter {
        fun getDescription(descriptionModel: DescriptionModel)
        fun followArtist(artistId: Int)
        fun unfollowArtist(artistId: Int)
    }
}
