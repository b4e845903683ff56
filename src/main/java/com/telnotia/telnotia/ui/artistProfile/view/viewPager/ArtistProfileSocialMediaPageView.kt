/*
 * Shows the model's social networks in a vertical RecyclerView list. The adapter is created on
 * first use in init and filled from model.socialNetworks when that list is present. It is then
 * attached to the list view. items reads the adapter's current list back for the caller.
 */
package com.telnotia.telnotia.ui.artistProfile.view.viewPager

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.ArtistSettingsProfileModel
import com.telnotia.telnotia.data.models.commons.SocialNetworkModel
import com.telnotia.telnotia.databinding.ViewArtistProfileSocialMediaBinding
import com.telnotia.telnotia.ui.artistProfile.view.adapter.ArtistProfileSocialMediaAdapter

@SuppressLint("ViewConstructor")
class ArtistProfileSocialMediaPageView(
    context: Context,
    model: ArtistSettingsProfileModel? = null
) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    val binding: ViewArtistProfileSocialMediaBinding =
        ViewArtistProfileSocialMediaBinding.inflate(LayoutInflater.from(context), this, true)

    val adapter: ArtistProfileSocialMediaAdapter by lazy { ArtistProfileSocialMediaAdapter() }

    init {
        val layoutManager = LinearLayoutManager(context)
        binding.rcvSocialMedia.layoutManager = layoutManager

        // A null model or null list leaves the adapter with whatever it starts with.
        model?.socialNetworks?.also { adapter.onItems(it) }

        binding.rcvSocialMedia.adapter = adapter
    }

    /**
     * Reads the list from the adapter on each access rather than keeping a separate copy.
     */
    val items: List<SocialNetworkModel>
        get() = adapter.getItems()
}
