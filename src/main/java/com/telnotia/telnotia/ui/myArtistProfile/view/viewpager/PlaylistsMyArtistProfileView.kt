/*
 * Shows an artist's playlists as a vertical list on a view-pager page. update passes the playlists
 * to a SectionAdapterExpanded, or a single no-results entry if the list is empty. Clicking a
 * playlist goes through the adapter callback to the playlist screen.
 */
package com.telnotia.telnotia.ui.myArtistProfile.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.NoResultsModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.databinding.ViewPlaylistsArtistBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterExpanded
import com.telnotia.telnotia.ui.myArtistProfile.view.MyArtistProfileFragmentDirections

class PlaylistsMyArtistProfileView(context: Context) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    private val binding = ViewPlaylistsArtistBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the playlist-click callback is supplied, and it is passed by name.
     */
    private val adapter by lazy { SectionAdapterExpanded(onPlaylistClicked = this::onPlaylistClicked) }

    init {
        val root = binding.root
        with(binding) {
            rcvPlaylistsArtist.layoutManager = LinearLayoutManager(context)
            // Fixed size tells the RecyclerView that adapter changes do not alter its own
            // dimensions.
            rcvPlaylistsArtist.setHasFixedSize(true)
            rcvPlaylistsArtist.adapter = adapter
        }
    }

    fun update(media: List<PlaylistModel>) {
        // An empty list is replaced by a placeholder titled with the playlists tab string.
        if (media.isNotEmpty()) adapter.onItems(media) else adapter.onItems(listOf(NoResultsModel(context.getString(R.string.tab_playlists_title), true)))
    }

    private fun onPlaylistClicked(playlist: PlaylistModel) {
        // Passes the playlist's id and userId to the playlist screen.
        findNavController().navigate(MyArtistProfileFragmentDirections.actionMyArtistProfileFragmentToPlaylistFragment(playlist.id, playlist.userId))
    }

}
