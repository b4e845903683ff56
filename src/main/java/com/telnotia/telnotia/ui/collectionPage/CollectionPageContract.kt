/*
 * Defines the collection page's two sides: the presenter runs the remote requests for collection
 * details and follow state, and the view only renders what it is handed. The presenter pushes
 * loaded data into the view's setUp methods, reports failures through showError and, once a follow
 * change succeeds, calls callUpdateFollowers on the view.
 */
package com.telnotia.telnotia.ui.collectionPage

import com.telnotia.telnotia.data.models.collectionPage.CollectionDetailModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel
import com.telnotia.telnotia.data.models.descriptionPage.DescriptionModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface CollectionPageContract {

    interface View : BaseView {
        fun setUpCollectionData(collectionData: CollectionDetailModel)
        fun showPage()
        fun setUpIsOwner(isOwner: Boolean)
        fun setUpRelatedCollections(relatedCollections: List<CollectionModel>)
        fun setUpRelatedTags(relatedTags: List<RelatedTagsModel>)
        fun setUpFollowArtistButton(isFollowed: Boolean)
        fun setUpFollowCollectionButton(isFollowed: Boolean)
        /**
         * Either count may be null and is passed on as received.
         */
        fun updateFollowers(collectionFollowers: Long?, userFollowers: Long?)
        /**
         * errorType is one of the presenter's TYPE_ constants, telling the view which request
         * failed.
         */
        fun showError(message: String, errorType: Int)
        fun callUpdateFollowers()
    }

    interface Presenter : BasePresenter {
        fun init(collectionId: Int, artistId: Int)
        fun getCollectionDetails(collectionId: Int, artistId: Int)
        fun getFollowers(collectionId: Int, artistId: Int)
        fun followCollection(collectionId: Int, artistId: Int)
        fun unfollowCollection(collectionId: Int, artistId: Int)
        fun followArtist(artistId: Int)
        fun unfollowArtist(artistId: Int)
        fun updateFollowers(collectionId: Int, artistId: Int)
        /**
         * Gives other screens the description built at the last successful detail load.
         */
        fun getDescription(): DescriptionModel?
    }
}
