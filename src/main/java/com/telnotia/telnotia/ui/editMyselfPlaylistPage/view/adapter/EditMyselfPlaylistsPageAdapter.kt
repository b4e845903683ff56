/*
 * Shows an editable playlist in a RecyclerView as a header row with the playlist name followed by
 * media rows that can be dragged and deleted. Each element of items picks its row type by class,
 * HeaderModel or MediaModel, and any other object falls back to a placeholder holder. The header
 * shows a title set through changeTitle in place of the model's own text, and its edit control
 * reports through onEditPressed. Media rows start drags on the supplied ItemTouchHelper and, on
 * delete, report the removed model before dropping it from items. Replacing the list goes through
 * onItems, which redraws every row.
 */
package com.telnotia.telnotia.ui.editMyselfPlaylistPage.view.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.databinding.EditMediaPlaylistBinding
import com.telnotia.telnotia.databinding.WsHeaderEditMyselfPlaylistBinding
import com.telnotia.telnotia.ui.editMyselfPlaylistPage.view.EditMyselfPlaylistPageFragment.HeaderModel
import com.telnotia.telnotia.ui.views.DummyViewHolder
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition

class EditMyselfPlaylistsPageAdapter(
    private val touchHelper: ItemTouchHelper,
    private val onItemDeleted: (MediaModel) -> Unit = {},
    private val onEditPressed: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Mixed list of HeaderModel and MediaModel entries; it is always swapped for a new list rather
    // than changed in place, and each swap here is followed by notifyDataSetChanged.
    var items: List<Any> = emptyList()
    // Stays null until changeTitle is called, after which the header shows it instead of
    // HeaderModel.text.
    private var newTitle: String? = null

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_MEDIA = 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Items of any other class map to -1, which onCreateViewHolder turns into a DummyViewHolder
    // and onBindViewHolder leaves unbound.
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is HeaderModel -> TYPE_HEADER
            items[position] is MediaModel -> TYPE_MEDIA
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                HeaderVH(LayoutInflater.from(parent.context).inflate(R.layout.ws_header_edit_myself_playlist, parent, false))
            }
            TYPE_MEDIA -> {
                MediaVH(LayoutInflater.from(parent.context).inflate(R.layout.edit_media_playlist, parent, false))
            }
            else -> DummyViewHolder.create(parent.context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                // The safe cast plus return leaves the holder unbound if the item or holder has an
                // unexpected type, instead of throwing.
                val header = items[position] as? HeaderModel
                (holder as? HeaderVH)?.bindViewHolder(header ?: return)
            }
            TYPE_MEDIA -> {
                val media = items[position] as? MediaModel
                (holder as? MediaVH)?.bindViewHolder(media ?: return)
            }
        }
    }

    fun onItems(newItems: List<Any>) {
        items = newItems.toMutableList()
        notifyDataSetChanged()
    }

    inner class HeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: WsHeaderEditMyselfPlaylistBinding =
            WsHeaderEditMyselfPlaylistBinding.bind(itemView)

        init {
            binding.tvEditPlaylistName.setOnClickListener {
                onEditPressed(true)
            }
        }

        fun bindViewHolder(header: HeaderModel) {
            binding.tvPlaylistName.text = newTitle ?: header.text
        }
    }

    inner class MediaVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: EditMediaPlaylistBinding = EditMediaPlaylistBinding.bind(itemView)

        init {
            // Pressing the order handle starts dragging the row
            binding.buttonOrder.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // Dragging starts on the first finger down on the handle, without waiting for
                    // a long press.
                    touchHelper.startDrag(this)
                }
                // Returning false leaves the touch event unconsumed.
                false
            }

            binding.buttonDeleteItem.setOnClickListener {
                if (!hasValidPosition) return@setOnClickListener
                // The callback receives the model while it is still in items, before the list is
                // rebuilt.
                onItemDeleted(items[adapterPosition] as MediaModel)
                // A copy is built and the entry is removed by value, so remove drops the first
                // element equal to it; items then holds the shorter copy.
                items = items
                    .toMutableList()
                    .apply { remove(items[adapterPosition]) }
                notifyDataSetChanged()
            }
        }

        fun bindViewHolder(media: MediaModel) {
            binding.imgListItem.loadImageWithRoundedCorners(
                media.image.getUriOrEmptyUri(), itemView.context.resources.getDimensionPixelSize(R.dimen.image_corner_radius)
            )
            binding.tvItemTitle.text = media.title
            binding.tvArtistName.text = media.artistName
        }
    }

    // Saves the edited name and redraws all rows so the header picks it up on its next bind.
    fun changeTitle(title: String) {
        newTitle = title
        notifyDataSetChanged()
    }
}
