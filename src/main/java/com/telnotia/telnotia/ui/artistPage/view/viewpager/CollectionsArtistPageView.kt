/*
 * Shows an artist's collections as a vertical list inside a pager page and opens a collection's
 * page when one is tapped. The layout is inflated in init and the list gets a lazily built
 * SectionAdapterExpanded. Callers push data through update. The adapter calls back into
 * onCollectionClicked, which navigates from the artist page to the collection page.
 */
package com.telnotia.telnotia.ui.artistPage.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.NoResultsModel
import com.telnotia.telnotia.databinding.ViewCollectionsArtistBinding
import com.telnotia.telnotia.ui.artistPage.view.ArtistPageFragmentDirections
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterExpanded

class CollectionsArtistPageView @JvmOverloads constructor(context: Context) :
    FrameLayout(context, null, R.attr.viewPagerStyle) {

    private var binding: ViewCollectionsArtistBinding? = null
    /**
     * Built on first access, which happens in init. The onCollectionClicked reference passed here
     * is how taps in the list reach this view.
     */
    private val adapter: SectionAdapterExpanded by lazy {
        SectionAdapterExpanded(
            onCollectionClicked = this::onCollectionClicked
        )
    }

    init {
        binding = ViewCollectionsArtistBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.rcvCollectionsArtist?.layoutManager = LinearLayoutManager(context)
        binding?.rcvCollectionsArtist?.setHasFixedSize(true)
        binding?.rcvCollectionsArtist?.adapter = adapter
    }

    fun update(media: List<CollectionModel>) {
        // An empty list is replaced by a single NoResultsModel titled with the collections tab
        // string, so a placeholder row shows instead of a blank list.
        if (media.isEmpty()) {
            adapter.onItems(
                listOf(
                    NoResultsModel(context.getString(R.string.tab_collections_title), false)
                )
            )
        } else {
            adapter.onItems(media)
        }
    }

    fun onCollectionClicked(collection: CollectionModel) {
        val directions = ArtistPageFragmentDirections
            .actionArtistPageFragmentToCollectionPageFragment(
                collection.id,
                collection.artistId
            )
        // findNavController searches this view's hierarchy, so this works only while the view is
        // attached under a navigation host.
        findNavController().navigate(directions)
    }
}
