/*
 * Shows the followed artists as a list inside one pager page and asks the listener for more as the
 * user scrolls. The init block wires the layout manager, the adapter and a pagination scroll
 * listener. update then either feeds rows to the adapter or, for an empty list, swaps the list for
 * a no-results message. Clicking an artist opens either the user's own profile or that artist's
 * page.
 */
package com.telnotia.telnotia.ui.followingPage.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.PaginationScrollListener
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.ViewPagerFollowingBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterCollapsed
import com.telnotia.telnotia.ui.followingPage.view.FollowingPageFragmentDirections
import java.util.Locale

class ArtistsFollowingPageView(context: Context, listener: ArtistFollowingListener) :
    FrameLayout(context, null, R.attr.viewPagerStyle) {

    companion object {
        var PAGE_SIZE = 20
    }

    private val binding: ViewPagerFollowingBinding = ViewPagerFollowingBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first use in init; unlike the other following pages, this adapter shows extra
     * artist info.
     */
    private val adapter by lazy {
        SectionAdapterCollapsed(onArtistClicked = ::onArtistClicked)
            .apply { this.showExtraArtistInfo = true }
    }

    init {
        binding.rvFollowing.setLayoutManager(LinearLayoutManager(context))
        binding.rvFollowing.adapter = adapter
        binding.rvFollowing.addOnScrollListener(object :
            PaginationScrollListener(binding.rvFollowing.layoutManager as LinearLayoutManager) {
            // The next page index comes from the rows already shown, using integer division: 40
            // rows with PAGE_SIZE 20 request page 2, and 45 rows also request page 2.
            override fun loadMoreItems() = listener.getMoreArtist(adapter.itemCount/ PAGE_SIZE, PAGE_SIZE)
            // Further loads are held back while the listener reports a load in progress.
            override fun canLoadMore() = !listener.isLoading()

        })
    }

    fun update(artists: List<ArtistModel>){
        if(artists.isNotEmpty()) {
            adapter.onItems(artists)
        } else {
            binding.tvNoResultsFollowing.visibility = View.VISIBLE
            binding.tvNoResultsFollowing.text = context.getString(
                R.string.text_no_results_following_page,
                context.getString(R.string.tab_artists_title).lowercase(Locale.ROOT)
            )
            binding.rvFollowing.visibility = View.GONE
        }
    }

    fun onArtistClicked(artist: ArtistModel) {
        // When the stored user id matches the artist, the user tapped their own entry, so their
        // own profile opens instead of the public artist page.
        if(PreferencesManager(context).userId == artist.id){
            findNavController().navigate(
                FollowingPageFragmentDirections.actionFollowingPageFragmentToMyArtistProfileFragment(true)
            )
        } else {
            findNavController().navigate(
                FollowingPageFragmentDirections.actionFollowingPageFragmentToArtistPageFragment(artist.id)
            )
        }
    }

}
