/*
 * Shows a fixed list of playlists as RecyclerView rows inflated from playlist_item, each with four
 * cover images, a title and a line of item and follower counts. onCreateViewHolder always builds a
 * PlaylistVH, and onBindViewHolder fills it from the entry at that position. A row click is mapped
 * back to its playlist through the holder's current adapterPosition and passed to
 * onPlaylistClicked.
 */
package com.telnotia.telnotia.ui.myPlaylistsPage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.commons.setUpItemsSaved
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.loadImage

/**
 * Rows read from playlists both when binding and when clicked, so the list must still match what
 * was last bound; onPlaylistClicked defaults to doing nothing.
 */
class MyPlaylistsPageAdapter(
        val playlists: List<PlaylistModel>,
        private val onPlaylistClicked: (PlaylistModel) -> Unit = {}) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = playlists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlaylistVH(LayoutInflater.from(parent.context).inflate(R.layout.playlist_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check skips any other holder, but onCreateViewHolder only ever creates
        // PlaylistVH.
        if (holder is PlaylistVH) {
            holder.bindViewHolder(playlists[position])
        }
    }

    inner class PlaylistVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPlaylist1 = itemView.findViewById<ImageView>(R.id.imgPlaylistItem1)
        private val ivPlaylist2 = itemView.findViewById<ImageView>(R.id.imgPlaylistItem2)
        private val ivPlaylist3 = itemView.findViewById<ImageView>(R.id.imgPlaylistItem3)
        private val ivPlaylist4 = itemView.findViewById<ImageView>(R.id.imgPlaylistItem4)
        private val tvPlaylistName = itemView.findViewById<TextView>(R.id.tvPlaylistItemName)
        private val tvPlaylistAndFollowers = itemView.findViewById<TextView>(R.id.tvPlaylistAndFollowers)

        /**
         * The listener is attached once per holder rather than on every bind, so the playlist is
         * looked up at click time.
         */
        init {
            itemView.setOnClickListener {
                // The click is passed on only when hasValidPosition holds, and the current
                // adapterPosition is used rather than the position from binding.
                if (hasValidPosition) {
                    onPlaylistClicked(playlists[adapterPosition])
                }
            }
        }

        fun bindViewHolder(playlistModel: PlaylistModel) {
            // All four image slots are reloaded on every bind, because holders are recycled
            // between playlists.
            ivPlaylist1.loadImage(playlistModel.image1.getUriOrEmptyUri())
            ivPlaylist2.loadImage(playlistModel.image2.getUriOrEmptyUri())
            ivPlaylist3.loadImage(playlistModel.image3.getUriOrEmptyUri())
            ivPlaylist4.loadImage(playlistModel.image4.getUriOrEmptyUri())
            tvPlaylistName.text = playlistModel.title
            // The count line is built by setUpItemsSaved from the item count and the follower
            // count, using the row's context.
            tvPlaylistAndFollowers.text = setUpItemsSaved(itemView.context, playlistModel.countItems, playlistModel.countFollowers)
        }
    }

}
