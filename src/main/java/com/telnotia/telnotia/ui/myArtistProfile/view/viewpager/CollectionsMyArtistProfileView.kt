/*
 * Shows an artist's collections as a vertical list on one pager page and opens a collection's page
 * when an item is tapped. The binding is inflated into this FrameLayout during construction. The
 * init block first touches the lazy adapter, which creates it. update() then replaces its items,
 * and an empty list is shown as a single no-results entry.
 */
package com.telnotia.telnotia.ui.myArtistProfile.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.NoResultsModel
import com.telnotia.telnotia.databinding.ViewCollectionsArtistBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterExpanded
import com.telnotia.telnotia.ui.myArtistProfile.view.MyArtistProfileFragmentDirections

class CollectionsMyArtistProfileView(context: Context) :
    FrameLayout(context, null, R.attr.viewPagerStyle) {

    //region: init
    private val binding: ViewCollectionsArtistBinding =
        ViewCollectionsArtistBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the third callback is wired, to open a collection; the other three do nothing.
     */
    private val adapter: SectionAdapterExpanded by lazy {
        SectionAdapterExpanded(
            {},
            {},
            this::onCollectionClicked,
            {}
        )
    }

    init {
        this.binding.rcvCollectionsArtist.apply {
            this.layoutManager = LinearLayoutManager(context)
            // The RecyclerView is told its size does not depend on its contents, so a change of
            // items does not force a relayout of the list's bounds.
            this.setHasFixedSize(true)
            this.adapter = this@CollectionsMyArtistProfileView.adapter
        }
    }
    //endregion

    //region: update
    fun update(media: List<CollectionModel>) {
        if (media.isNotEmpty()) {
            this.adapter.onItems(media)
        } else {
            val string = this.context.getString(R.string.tab_collections_title)
            // An empty list, for example update(emptyList()), leaves exactly one row: a
            // NoResultsModel labelled with the collections tab title.
            this.adapter.onItems(listOf(NoResultsModel(string, true)))
        }
    }
    //endregion

    //region: events

    fun onCollectionClicked(collection: CollectionModel) {
        // The nav controller is found from this view, so this works only while the view is
        // attached under a navigation host. The collection's id and artistId become the
        // destination's arguments.
        findNavController().navigate(
            MyArtistProfileFragmentDirections.actionMyArtistProfileFragmentToCollectionPageFragment(
                collection.id,
                collection.artistId

            )

        )
    }

    //endregion

}
