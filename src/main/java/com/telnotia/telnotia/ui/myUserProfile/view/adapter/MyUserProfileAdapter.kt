/*
 * Shows a user's playlists as a RecyclerView list, one row per PlaylistModel, and reports row taps
 * through the onPlaylistClicked callback. onItems replaces the whole backing list and redraws
 * every row. Each row is a PlaylistVH, which binds the playlist title, an item count and four
 * cover images. The click listener is set once per holder and looks up the playlist at tap time,
 * so taps follow the current list after any onItems call.
 */
package com.telnotia.telnotia.ui.myUserProfile.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.databinding.PlaylistItemBinding
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.loadImage

class MyUserProfileAdapter(
    private val onPlaylistClicked: (playlist: PlaylistModel) -> Unit = { _: PlaylistModel -> },
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Backing list shared by getItemCount, onBindViewHolder and the click listener; it is replaced
    // as a whole, never edited in place.
    private var playlists: MutableList<PlaylistModel> = mutableListOf()

    fun onItems(newItems: List<PlaylistModel>) {
        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the adapter until onItems runs again.
        this.playlists = newItems.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = playlists.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.playlist_item, parent, false).run {
            PlaylistVH(this)
        }
    }

    // Only PlaylistVH holders are ever created, so the safe cast succeeds; any other holder would
    // be left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PlaylistVH)?.bindViewHolder(playlists[position])
    }

    inner class PlaylistVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: PlaylistItemBinding

        init {
            binding = PlaylistItemBinding.bind(itemView)

            itemView.setOnClickListener {
                // The index is checked before playlists is read, because the holder's position may
                // not match a list entry while rows are changing.
                if (hasValidPosition) {
                    onPlaylistClicked(playlists[adapterPosition])
                }
            }
        }

        fun bindViewHolder(playlist: PlaylistModel) {
            binding.tvPlaylistItemName.text = playlist.title

            val countFollowers = playlist.countFollowers?.toLong()

            // The plural form and the number shown both come from countItems, with null read as 0;
            // for example, countItems 3 passes 3 as the quantity and as the format argument.
            binding.tvPlaylistAndFollowers.text = itemView.context.resources.getQuantityString(
                R.plurals.quantity_items, playlist.countItems?.toInt() ?: 0, playlist.countItems?.toInt() ?: 0,
            )

            binding.imgPlaylistItem1.loadImage(playlist.image1.getUriOrEmptyUri())
            binding.imgPlaylistItem2.loadImage(playlist.image2.getUriOrEmptyUri())
            binding.imgPlaylistItem3.loadImage(playlist.image3.getUriOrEmptyUri())
            binding.imgPlaylistItem4.loadImage(playlist.image4.getUriOrEmptyUri())
        }
    }
}
