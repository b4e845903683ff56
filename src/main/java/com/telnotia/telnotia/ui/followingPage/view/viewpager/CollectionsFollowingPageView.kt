/*
 * Shows the followed collections as a list inside one pager page. The list is filled only through
 * update, with no paging on scroll. An empty list hides the list and shows a no-results message
 * built from the lowercase collections tab title. Clicking a collection opens its page with both
 * the collection id and the owning artist id.
 */
package com.telnotia.telnotia.ui.followingPage.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.databinding.ViewPagerFollowingBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterCollapsed
import com.telnotia.telnotia.ui.followingPage.view.FollowingPageFragmentDirections
import java.util.Locale

class CollectionsFollowingPageView(context: Context) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    companion object

    private val binding: ViewPagerFollowingBinding = ViewPagerFollowingBinding
        .inflate(LayoutInflater.from(context), this, true)

    private val adapter by lazy {
        SectionAdapterCollapsed(onCollectionClicked = ::onCollectionClicked)
    }

    init {
        binding.rvFollowing.setLayoutManager(LinearLayoutManager(context))
        binding.rvFollowing.adapter = adapter
    }

    fun update(collections: List<CollectionModel>){
        if(collections.isNotEmpty()) {
            adapter.onItems(collections)
        } else {
            // The message template takes the tab title lowercased with the root locale, so the
            // case mapping does not depend on the device language.
            binding.tvNoResultsFollowing.visibility = View.VISIBLE
            binding.tvNoResultsFollowing.text = context.getString(
                R.string.text_no_results_following_page,
                context.getString(R.string.tab_collections_title).lowercase(Locale.ROOT)
            )
            binding.rvFollowing.visibility = View.GONE
        }
    }

    /**
     * Passes the collection's id and its artistId together as the arguments of the navigation
     * action.
     */
    fun onCollectionClicked(collection: CollectionModel) {
        val action = FollowingPageFragmentDirections
            .actionFollowingPageFragmentToCollectionPageFragment(
                collectionId = collection.id,
                artistId = collection.artistId
            )
        findNavController().navigate(action)
    }

}
