/*
 * Presenter contract for liking a media item by artist and media id.
 */
package com.telnotia.telnotia.ui.commons.media

import com.telnotia.telnotia.ui.commons.base.BasePresenter

interface MediaContract {

    interface Presenter: BasePresenter {

        fun setLikeStatus(artistId: Int, mediaId: Int)
    }
}
