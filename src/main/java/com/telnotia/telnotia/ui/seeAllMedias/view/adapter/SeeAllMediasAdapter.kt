/*
 * Shows a header row followed by a grid of media items in a RecyclerView, with adapter position 0
 * always the header and every later position mapped to items at position minus one. Both holders
 * read the mode field: the header's two buttons switch it between wide and masonry, report the new
 * column count through onChangeCols and rebind everything. Item holders then use the mode to pick
 * each media URL. Taps on an item are split into single and double clicks, and each is passed back
 * with the MediaModel at that position.
 */
package com.telnotia.telnotia.ui.seeAllMedias.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.databinding.WsPlayShowcaseBinding
import com.telnotia.telnotia.ui.views.DummyViewHolder
import com.telnotia.telnotia.ui.views.custom.DoubleClickListener
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.loadMediaModelImage
import com.telnotia.telnotia.ui.views.extensions.setAspectRatio

class SeeAllMediasAdapter(
    private val onMediaClicked: (MediaModel) -> Unit,
    private val onPlayClicked: () -> Unit,
    private val onDoubleClicked: (MediaModel, View) -> Unit,
    private val onChangeCols: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps a reference to the list passed to onItems; it is typed Any, so the bind and click
     * paths cast each entry to MediaModel.
     */
    private var items: List<Any> = mutableListOf()
    /**
     * Starts in masonry mode; shared by the header (to choose icons) and by items (to choose the
     * URL).
     */
    private var mode = MediaModel.MediaShowMode.MASONRY

    /**
     * Replaces the whole list and redraws every row, including the header.
     */
    fun onItems(newItems: List<Any>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    inner class HeaderVH(view: View) : RecyclerView.ViewHolder(view) {
        val binding = WsPlayShowcaseBinding.bind(view)
        init {
            binding.playShowcaseButton.setOnClickListener {
                onPlayClicked.invoke()
            }
            binding.wideButton.setOnClickListener {
                mode = MediaModel.MediaShowMode.WIDE
                onChangeCols.invoke(MediaModel.getNumCols(mode))
                // A full refresh is needed because the header icons and every item's image URL
                // depend on the mode just changed.
                notifyDataSetChanged()
            }
            binding.masonryButton.setOnClickListener {
                mode = MediaModel.MediaShowMode.MASONRY
                onChangeCols.invoke(MediaModel.getNumCols(mode))
                notifyDataSetChanged()
            }
        }
        /**
         * Shows the current mode by giving one button its selected icon and the other its
         * unselected icon.
         */
        fun bindViewHolder() {
            if (mode == MediaModel.MediaShowMode.MASONRY) {
                binding.masonryButton.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_mode_masonry_selected))
                binding.wideButton.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_mode_wide_unselected))
            } else {
                binding.masonryButton.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_mode_masonry_unselected))
                binding.wideButton.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_mode_wide_selected))
            }
        }
    }

    inner class ItemVH(view: View) : RecyclerView.ViewHolder(view) {
        val binding = MediaModelGridBinding.bind(view)

        init {
            view.setOnClickListener(object: DoubleClickListener() {
                override fun onSingleClick(v: View) {
                    // Checks hasValidPosition before indexing, since the click can arrive while
                    // the holder has no usable position.
                    if (hasValidPosition) {
                        // Subtracts one for the header, so adapter position 3 reads items[2].
                        onMediaClicked(items[adapterPosition - 1] as MediaModel)
                    }
                }

                override fun onDoubleClick(v: View) {
                    if (hasValidPosition) {
                        onDoubleClicked(items[adapterPosition - 1] as MediaModel, itemView)
                    }
                }
            })
        }

        fun bindViewHolder(itemModel: MediaModel) {
            binding.lytVideoIcon.visibility = if (itemModel.isVideoType) View.VISIBLE else View.GONE
            binding.igvMediaModelImageItem.setAspectRatio(itemModel)
            // If the mode yields no URL, no image load is started for this row.
            itemModel.getMediaUrl(mode)?.let { binding.igvMediaModelImageItem.loadMediaModelImage(it.getUriOrEmptyUri()) }
        }
    }

    override fun getItemCount(): Int {
        // Adds one row for the header, so an empty list still yields a count of 1 and shows the
        // header alone.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, and every other position is an item.
        return if (position == 0) HEADER else ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ws_play_showcase, parent, false)
                HeaderVH(view)
            }
            ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.media_model_grid, parent, false)
                ItemVH(view)
            }
            else -> DummyViewHolder.create(parent.context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER -> {
                val vh = holder as? HeaderVH
                if (vh != null) {
                    vh.bindViewHolder()
                    // The header spans all columns of the staggered grid
                    (vh.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                }
            }
            // Shifts by one for the header; an entry that is not a MediaModel makes the bind
            // return without touching the holder.
            ITEM -> {
                (holder as? ItemVH)?.bindViewHolder(items[position - 1] as? MediaModel?: return)
            }
        }
    }

    companion object {
        /**
         * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val HEADER = 0
        const val ITEM = 1
    }
}
