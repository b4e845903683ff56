/*
 * Displays a list of playlists for reordering: the page passes the list in through onItems and
 * supplies the ItemTouchHelper that moves the rows. Each row shows four cover images, the title
 * and a line built from the item and follower counts. Pressing a row's order handle hands that
 * row's holder to the helper, which starts a drag. Entries that are not a PlaylistModel get no
 * binding.
 */
package com.telnotia.telnotia.ui.editPlaylistsPage.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.databinding.PlaylistEditItemBinding
import com.telnotia.telnotia.ui.views.extensions.kFormat
import com.telnotia.telnotia.ui.views.extensions.loadImage

class EditPlaylistsPageAdapter(private val touchHelper: ItemTouchHelper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any?> = emptyList()

    /**
     * Holds only the most recently inflated binding. Inside PlaylistVH the constructor's own
     * binding shadows this one, so each row draws into its own views.
     */
    private lateinit var binding: PlaylistEditItemBinding
    /**
     * Set when a holder is created. PlaylistVH reads it to format the counts line, so it is
     * already in place before any row binds.
     */
    private lateinit var context: Context

    fun onItems(newItems: List<Any?>) {
        // Kept as given, not copied: the page's drag reorders this same list, so rebound rows
        // follow the order on screen.
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        binding = PlaylistEditItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return PlaylistVH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is created as a PlaylistVH. A position whose entry is not a PlaylistModel
        // is left without a new binding.
        when (holder) {
            is PlaylistVH -> {
                (items[position] as? PlaylistModel)?.let { holder.bindViewHolder(it) }
            }
        }
    }

    inner class PlaylistVH(private val binding: PlaylistEditItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Touching the order handle starts dragging the row
            binding.ivOrder.setOnTouchListener { _, motionEvent ->
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(this)
                }
                // Returning false leaves the touch unconsumed, so the handle's other touch
                // handling still receives it.
                false
            }
        }

        fun bindViewHolder(playlistModel: PlaylistModel) {
            binding.apply {
                imgPlaylistItem1.loadImage(playlistModel.image1.getUriOrEmptyUri())
                imgPlaylistItem2.loadImage(playlistModel.image2.getUriOrEmptyUri())
                imgPlaylistItem3.loadImage(playlistModel.image3.getUriOrEmptyUri())
                imgPlaylistItem4.loadImage(playlistModel.image4.getUriOrEmptyUri())
                tvPlaylistItemName.text = playlistModel.title
                // A null count sends null into the string's arguments in place of a formatted
                // number.
                tvItemsFollowers.text = context.getString(
                    R.string.edit_count_items_count_followers_item,
                    playlistModel.countItems?.kFormat(),
                    playlistModel.countFollowers?.kFormat()
                )
            }
        }
    }
}
