/*
 * Shows the followed playlists as a list inside one pager page, filled only through update. A
 * non-empty list goes to the shared collapsed section adapter. An empty list hides the list and
 * shows a no-results message with the lowercase playlists tab title. Clicking a playlist opens the
 * playlist screen with its id and the playlist's userId.
 */
package com.telnotia.telnotia.ui.followingPage.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.databinding.ViewPagerFollowingBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterCollapsed
import com.telnotia.telnotia.ui.followingPage.view.FollowingPageFragmentDirections
import java.util.Locale

class PlaylistsFollowingPageView(context: Context) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    private val binding: ViewPagerFollowingBinding = ViewPagerFollowingBinding
        .inflate(LayoutInflater.from(context), this, true)

    private val adapter by lazy {
        SectionAdapterCollapsed(onPlaylistClicked = ::onPlaylistClicked)
    }

    init {
        binding.rvFollowing.setLayoutManager(LinearLayoutManager(context))
        binding.rvFollowing.adapter = adapter
    }

    fun update(playlists: List<PlaylistModel>){
        if(playlists.isNotEmpty()) {
            adapter.onItems(playlists)
        } else {
            binding.tvNoResultsFollowing.visibility = View.VISIBLE
            binding.tvNoResultsFollowing.text = context.getString(
                R.string.text_no_results_following_page,
                context.getString(R.string.tab_playlists_title).lowercase(Locale.ROOT)
            )
            binding.rvFollowing.visibility = View.GONE
        }
    }

    /**
     * This mixes a named argument with a positional one, which Kotlin accepts only while
     * playlistId stays in its declared first position.
     */
    fun onPlaylistClicked(playlist: PlaylistModel) {
        val action = FollowingPageFragmentDirections
            .actionFollowingPageFragmentToPlaylistFragment(playlistId = playlist.id, playlist.userId)
        findNavController().navigate(action)
    }

}
