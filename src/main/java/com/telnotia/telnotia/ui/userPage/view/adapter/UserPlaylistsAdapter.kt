/*
 * Shows a list of playlists that only grows: callers append batches through onItems, which inserts
 * them at the end and notifies just that range. onCreateViewHolder inflates a row and
 * onBindViewHolder fills it with the title, an item count and four cover images. A click on a row
 * is sent through its holder to the constructor callback with the playlist at that row's current
 * position.
 */
package com.telnotia.telnotia.ui.userPage.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.databinding.PlaylistItemBinding
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.loadImage

class UserPlaylistsAdapter (
    private val onPlaylistClicked: (playlist: PlaylistModel) -> Unit = { },
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Row positions are indexes into this list, which both binding and click handling read;
    // nothing removes or replaces items.
    private var playlists: MutableList<PlaylistModel> = mutableListOf()

    override fun getItemCount(): Int {
        return playlists.size
    }

    fun onItems(newItems: List<PlaylistModel>) {
        // New items start right after the current last item
        val lastPosition = playlists.size
        playlists.addAll(newItems)
        // With 10 items held and 5 new ones, this notifies positions 10 to 14, so only the new
        // rows are bound.
        notifyItemRangeInserted(lastPosition, newItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PlaylistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaylistVH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PlaylistVH is ever created, so other holder types are ignored.
        when (holder) {
            is PlaylistVH -> holder.bindViewHolder(playlists[position])
        }
    }

    inner class PlaylistVH(val binding: PlaylistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder; the position is read at click time, so a recycled holder
            // reports the item it shows now.
            itemView.setOnClickListener {
                // hasValidPosition is checked before the position is used to index playlists.
                if (this.hasValidPosition) {
                    onPlaylistClicked(playlists[adapterPosition])
                }
            }
        }

        fun bindViewHolder(playlist: PlaylistModel) {
            binding.tvPlaylistItemName.text = playlist.title
            // A null countItems counts as 0; the same number both picks the plural form and fills
            // its placeholder.
            binding.tvPlaylistAndFollowers.text =
                itemView.context.resources.getQuantityString(R.plurals.quantity_items, playlist.countItems?.toInt() ?: 0, playlist.countItems?.toInt() ?: 0)
            // Every slot is loaded on each bind, even when an image field is missing.
            binding.imgPlaylistItem1.loadImage(getUriOrEmptyUri(playlist.image1))
            binding.imgPlaylistItem2.loadImage(getUriOrEmptyUri(playlist.image2))
            binding.imgPlaylistItem3.loadImage(getUriOrEmptyUri(playlist.image3))
            binding.imgPlaylistItem4.loadImage(getUriOrEmptyUri(playlist.image4))
        }
    }
}
