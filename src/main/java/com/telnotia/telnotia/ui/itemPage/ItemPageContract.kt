/*
 * Defines both sides of the item page's presenter/view pairing. The presenter pushes each section
 * of an item into the View through its own setUp call and reports follow, like and error feedback
 * there. The View calls back into the Presenter to load data and to toggle like or follow state
 * for an artist and media id.
 */
package com.telnotia.telnotia.ui.itemPage

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel
import com.telnotia.telnotia.data.models.itemPage.FeaturedInModel
import com.telnotia.telnotia.data.models.itemPage.ItemClassificationModel
import com.telnotia.telnotia.data.models.itemPage.MoreLikeThisModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface ItemPageContract {
    /**
     * Most parameters are nullable, so implementations have to render a section sensibly when the
     * server omits that field.
     */
    interface View : BaseView {
        fun setUpItemData(title: String?, description: String?, classification: ItemClassificationModel?, date: String?, location: String?)
        fun setUpArtistInformation(artist: ArtistModel?)
        fun setUpFollowButton(isFollowed: Boolean)
        fun setUpItemImage(image: String?, type: Int?)
        fun setUpLikeStatus(liked: Boolean?)
        fun setUpLikes(likes: Long?)
        fun setUpPlays(plays: Long?)
        fun setUpRelatedTags(relatedTags: List<RelatedTagsModel>?)
        fun setUpFeaturedIn(featuredIn: FeaturedInModel?)
        fun setUpMoreLikeThis(moreLikeThis: List<MoreLikeThisModel>?)
        fun setUpMoreFromThisArtist(moreFromThisArtist: List<MediaModel>?)
        fun changeLikeIcon()
        fun showMore()
        fun showLess()
        fun showToolTips()
        fun showError(errorMessage: String)
    }

    /**
     * In the shown presenter, each like or follow action updates the view before its request
     * finishes and reverts the view when the request fails.
     */
    interface Presenter : BasePresenter {
        fun init(artistId: Int, mediaId: Int)
        fun followArtist(artistId: Int)
        fun unfollowArtist(artistId: Int)
        fun setUnlikeStatus(artistId: Int, mediaId: Int)
        /**
         * When showError is false, a failed like reverts the like state without displaying the
         * message.
         */
        fun setLikeStatus(artistId: Int, mediaId: Int, showError: Boolean)
        fun getItemData(artistId: Int, mediaId: Int)
    }
}
