/*
 * Loads an artist's profile through ApiArtistManager, keeps a separate snapshot of it, tracks the
 * edits the view hands back, and saves only what changed. updateProfile depends on a prior
 * successful load, because only a load stores the snapshot the request is compared against. Each
 * request shows progress and every callback hides it again; with a null context nothing happens.
 */
package com.telnotia.telnotia.ui.artistProfile.presenter

import android.content.Context

import com.telnotia.telnotia.data.models.commons.ArtistSettingsProfileModel
import com.telnotia.telnotia.data.models.commons.SocialNetworkModel
import com.telnotia.telnotia.data.remote.callback.commons.CallbackArtistSettingsProfile
import com.telnotia.telnotia.data.remote.manager.artist.ApiArtistManager
import com.telnotia.telnotia.data.remote.request.commons.ReqArtistProfile
import com.telnotia.telnotia.data.remote.request.commons.ReqSocialNetwork
import com.telnotia.telnotia.ui.artistProfile.ArtistProfileContract

import java.io.File

class ArtistProfilePresenter(private val context: Context?, var view: ArtistProfileContract.View):ArtistProfileContract.Presenter {

    /**
     * Working copy, set by a successful load and replaced whenever didUpdate is called; this is
     * what gets sent.
     */
    private var mArtistProfile:ArtistSettingsProfileModel? = null
    /**
     * Snapshot of the loaded data, used only to detect which fields changed.
     */
    private var mOriginalArtistProfile:ArtistSettingsProfileModel? = null


    override fun loadProfile(userId: Int) {
        context?.let{
            view.showProgress()
            ApiArtistManager.instance.getArtistProfile(it,userId, object : CallbackArtistSettingsProfile{
                override fun onSuccess(artistProfile: ArtistSettingsProfileModel) {
                    mArtistProfile = artistProfile
                    saveOriginalData(artistProfile)
                    view.hideProgress()
                    view.profileLoaded(mArtistProfile!!)
                }
                override fun onError(
                    errorCode: Int,
                    message: String,
                    hasFreeTrial: Boolean
                ) {
                    view.hideProgress()
                    view.showError(message,0)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }

            })
        }
    }

    override fun updateProfile(userId: Int, profilePicture:File?) {
        context?.let {
            view.showProgress()
            // The avatar image travels separately as profilePicture; the request object carries
            // only the public name, short biography, about text and social links.
            ApiArtistManager.instance.updateArtistProfile(userId,getRequestObject(),profilePicture,object : CallbackArtistSettingsProfile{
                // The profile returned by the server is not stored; the screen simply closes.
                override fun onSuccess(artistProfile: ArtistSettingsProfileModel) {
                    view.hideProgress()
                    view.goBack()
                }
                override fun onError(
                    errorCode: Int,
                    message: String,
                    hasFreeTrial: Boolean
                ) {
                    view.hideProgress()
                    view.showError(message,1)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }

            })
        }
    }

    override fun didUpdate(artistProfile: ArtistSettingsProfileModel) {
        mArtistProfile = artistProfile
    }

    /**
     * Copies into new model and link instances rather than keeping the reference, so later changes
     * to the loaded objects cannot alter the snapshot; null links become an empty list.
     */
    private fun saveOriginalData(artistProfile: ArtistSettingsProfileModel) {
        val list = ArrayList<SocialNetworkModel>()
        artistProfile.socialNetworks?.forEach {
            val socialLinkID = it.id
            val url = it.url
            val iconUrl = it.iconUrl
            val name = it.name
            list.add(SocialNetworkModel(iconUrl,socialLinkID,name,url))
        }
        mOriginalArtistProfile = ArtistSettingsProfileModel(
            artistProfile.about,
            artistProfile.avatar,
            artistProfile.publicName,
            artistProfile.shortBiography,
            list
        )
    }


    // Fields left unchanged since loading are sent as null
    private fun getRequestObject(): ReqArtistProfile {
        val list = ArrayList<ReqSocialNetwork>()
        mArtistProfile?.socialNetworks?.forEach {
            list.add(ReqSocialNetwork(it.id,it.url))
        }
        val profile = ReqArtistProfile(mArtistProfile?.publicName,mArtistProfile?.shortBiography,mArtistProfile?.about,list)
        if (mArtistProfile?.publicName == mOriginalArtistProfile?.publicName)
            profile.publicName = null
        if (mArtistProfile?.shortBiography == mOriginalArtistProfile?.shortBiography)
            profile.shortBiography = null
        if (mArtistProfile?.about == mOriginalArtistProfile?.about)
            profile.about = null
        // If either list is null, the comparison fails and the links are still sent: without a
        // prior load both lists are null and an empty list goes out.
        if (equals(mArtistProfile?.socialNetworks, mOriginalArtistProfile?.socialNetworks))
            profile.socialNetworks = null
        return profile
    }
    /**
     * Treats a missing entry on either side as a match; otherwise two links match when id and url
     * agree, and name and icon are ignored.
     */
    private fun compareSocialNetworks(s1:SocialNetworkModel?, s2:SocialNetworkModel?):Boolean{
        if (s1==null || s2 == null)
            return true
        return s1.id == s2.id && s1.url == s2.url
    }
    /**
     * Order matters: lists match only when both exist, have the same size and agree pairwise by
     * index. For example, [id 3, url a] against [id 3, url b] fails at index 0, so the links are
     * sent.
     */
    private fun equals(ls1:List<SocialNetworkModel>?, ls2:List<SocialNetworkModel>?):Boolean{
        if (ls1!=null && ls2 != null){

            if (ls1.size != ls2.size)
                return false
            for(i in 0 until ls1.size){
                val s1 = ls1[i]
                val s2 = ls2[i]
                if (!compareSocialNetworks(s1,s2))
                    return false
            }
            return true
        }
        return false
    }


}
