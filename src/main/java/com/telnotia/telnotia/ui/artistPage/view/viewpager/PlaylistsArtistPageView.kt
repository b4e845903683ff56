/*
 * Shows an artist's playlists as a vertical list inside a pager page and opens a playlist's page
 * when one is tapped. The binding is inflated while the object is built, and init attaches a
 * layout manager and a lazily built SectionAdapterExpanded. update feeds items to the adapter, and
 * the adapter calls onPlaylistClicked back on taps.
 */
package com.telnotia.telnotia.ui.artistPage.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.NoResultsModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.databinding.ViewPlaylistsArtistBinding
import com.telnotia.telnotia.ui.artistPage.view.ArtistPageFragmentDirections
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterExpanded

class PlaylistsArtistPageView @JvmOverloads constructor(context: Context) :
    FrameLayout(context, null, R.attr.viewPagerStyle) {

    private val binding =
        ViewPlaylistsArtistBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter: SectionAdapterExpanded by lazy {
        SectionAdapterExpanded(
            onPlaylistClicked = this::onPlaylistClicked
        )
    }

    init {
        binding.rcvPlaylistsArtist.layoutManager = LinearLayoutManager(context)
        binding.rcvPlaylistsArtist.setHasFixedSize(true)
        binding.rcvPlaylistsArtist.adapter = adapter
    }

    fun update(media: List<PlaylistModel>) {
        if (context == null) return
        // An empty list becomes a single NoResultsModel titled with the playlists tab string, so a
        // placeholder row shows.
        if (media.isEmpty()) {
            adapter.onItems(listOf(NoResultsModel(context.getString(R.string.tab_playlists_title), false)))
        } else {
            adapter.onItems(media)
        }
    }

    /**
     * Navigates with the playlist's id and its userId. Like every findNavController call, this
     * needs the view to be attached under a navigation host.
     */
    fun onPlaylistClicked(playlist: PlaylistModel) {
        val directions = ArtistPageFragmentDirections
            .actionArtistPageFragmentToPlaylistFragment(
                playlist.id,
                playlist.userId
            )
        findNavController().navigate(directions)
    }
}
