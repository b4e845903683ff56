/*
 * Feeds a ViewPager with two pages, an information page and a social media page, both built from
 * the same optional model. instantiateItem creates each page, adds it to the container and keeps a
 * reference to it. getObject and the KO methods use those references. destroyItem only removes the
 * view, so the references keep pointing at the most recently created pages. Each page view is also
 * its own page key, which is why isViewFromObject compares by identity.
 */
package com.telnotia.telnotia.ui.artistProfile.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.ArtistSettingsProfileModel
import com.telnotia.telnotia.ui.artistProfile.view.viewPager.ArtistProfileInformationPageView
import com.telnotia.telnotia.ui.artistProfile.view.viewPager.ArtistProfileSocialMediaPageView

class ArtistProfilePagerAdapter(
    val context: Context,
    private val model: ArtistSettingsProfileModel? = null,
    val editImageAction: () -> Unit
) : PagerAdapter() {
    
    var artistInfoView: ArtistProfileInformationPageView? = null
    var artistSocialMediaView: ArtistProfileSocialMediaPageView? = null
    
    /**
     * The fixed count of 2 matches the two index constants below.
     */
    override fun getCount(): Int = 2
    
    override fun isViewFromObject(view: android.view.View, theObject: Any): Boolean {
        return view === theObject
    }
    
    /**
     * Any position other than the two indices gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? =
        when (position) {
            INDEX_INFORMATION -> context.getString(R.string.artist_profile_information)
            INDEX_SOCIAL_MEDIA -> context.getString(R.string.artist_profile_social_media)
            else -> ""
        }
    
    /**
     * Each call builds a new page view and overwrites the stored reference. If the pager recreates
     * a page, only the newest instance is reachable.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (position) {
            INDEX_INFORMATION ->
                ArtistProfileInformationPageView(container.context, model, editImageAction).apply {
                    artistInfoView = this
                    container.addView(this)
                }
            INDEX_SOCIAL_MEDIA ->
                ArtistProfileSocialMediaPageView(container.context, model).apply {
                    artistSocialMediaView = this
                    container.addView(this)
                }
            else -> FrameLayout(container.context)
        }
    }
    
    override fun destroyItem(container: ViewGroup, position: Int, theObject: Any) {
        container.removeView(theObject as View)
    }
    
    /**
     * Copies the social media page's items onto the info page's artistModel and returns that
     * model. It returns null if the info page has not been created or its model is null. If the
     * social page was never created, socialNetworks is set to null.
     */
    fun getObject(): ArtistSettingsProfileModel? {
        val model = artistSocialMediaView?.items
        return artistInfoView?.artistModel?.apply {
            this.socialNetworks = model
        }
    }
    
    /**
     * Does nothing until the information page has been instantiated.
     */
    fun setPublicNameKO() {
        artistInfoView?.setPublicNameKO()
    }
    
    fun setShortBioKO() {
        artistInfoView?.setShortBioKO()
    }
    
    companion object {
        const val INDEX_INFORMATION = 0
        const val INDEX_SOCIAL_MEDIA = 1
    }
}
