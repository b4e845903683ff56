/*
 * Declares the two sides of the about-artist screen: the presenter is asked for data by artist id,
 * and the view receives it as an ArtistAboutModel.
 */
package com.telnotia.telnotia.ui.aboutArtistPage

import com.telnotia.telnotia.data.models.artistPage.ArtistAboutModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface AboutArtistPageContract {
    interface View : BaseView {
        fun setUpArtistAbout(artistAbout: ArtistAboutModel)
    }

    interface Presenter : BasePresenter {
        fun getArtistAbout(artistId : Int)
    }
}
