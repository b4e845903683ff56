/*
 * Feeds a RecyclerView laid out by a StaggeredGridLayoutManager, where position 0 is a full-span
 * header and each later position shows items[position - 1]. The header holds the play, see-all and
 * layout-mode buttons. A mode button or a call to onCols changes the shared mode field and reports
 * that mode's column count through onChangeCols. Both holders read mode when they bind, so header
 * icons and item image URLs follow it, but a mode change alone calls no notify method here. Item
 * taps go through a DoubleClickListener that tells single clicks from double clicks.
 */
package com.telnotia.telnotia.ui.home.view.adapter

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
import com.telnotia.telnotia.databinding.WsPlayArtwordBinding
import com.telnotia.telnotia.ui.views.DummyViewHolder
import com.telnotia.telnotia.ui.views.custom.DoubleClickListener
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.loadMediaModelImage
import com.telnotia.telnotia.ui.views.extensions.setAspectRatio
import com.telnotia.telnotia.ui.views.extensions.visible

class ArtworksViewAdapter(
    private val onMediaClicked: (MediaModel) -> Unit,
    private val onPlayClicked: () -> Unit,
    private val onMediaDoubleClicked: (media: MediaModel, View) -> Unit,
    private val onChangeCols: (Int) -> Unit,
    private val onSeeAllArtists: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by onItems; the item at index i appears at adapter position i + 1.
     */
    var items: List<MediaModel> = listOf()
        private set
    /**
     * Shared by both inner holders; the header switches it and items use it to pick their image
     * URL.
     */
    private var mode = MediaModel.MediaShowMode.MASONRY

    fun onItems(newItems: List<MediaModel>) {
        items = newItems
        // Rebinds every row, including the header, so the header's empty or non-empty layout is
        // refreshed too.
        notifyDataSetChanged()
    }

    fun onCols(cols: Int) {
        // The callback receives the column count derived back from the chosen mode, not the cols
        // argument itself.
        mode = MediaModel.getModeFromCols(cols)
        onChangeCols.invoke(MediaModel.getNumCols(mode))
    }

    // One extra slot for the header at position 0
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> {
                val bindingSwipeIndicator = WsPlayArtwordBinding.inflate(inflater, parent, false)
                HeaderVH(bindingSwipeIndicator)
            }
            ITEM -> {
                val bindingMediaModelGrid = MediaModelGridBinding.inflate(inflater, parent, false)
                ItemVH(bindingMediaModelGrid)
            }
            else -> {
                // getItemViewType only returns HEADER or ITEM, so this branch is a fallback.
                DummyViewHolder.create(parent.context)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            else -> ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER -> {
                (holder as? HeaderVH)?.let {
                    // After binding, the header is made full span so it stretches across every
                    // column; the cast requires a StaggeredGridLayoutManager.
                    it.bindViewHolder()
                    (it.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                }
            }
            ITEM -> {
                (holder as? ItemVH)?.let { vh ->
                    (items[position - 1] as? MediaModel)?.run {
                        // position - 1 skips the header slot, so position 1 binds items[0].
                        vh.bindViewHolder(this)
                    }
                }
            }
            else -> Unit
        }
    }

    inner class HeaderVH(val bindingWsPlayArtWord: WsPlayArtwordBinding) : RecyclerView.ViewHolder(bindingWsPlayArtWord.root) {
        init {
            // lytNoResult is only visible when the list is empty, so this callback can only fire
            // then.
            bindingWsPlayArtWord.lytNoResult.setOnClickListener {
                onSeeAllArtists.invoke()
            }
            bindingWsPlayArtWord.playShowcaseButton.setOnClickListener {
                onPlayClicked.invoke()
            }
            bindingWsPlayArtWord.wideButton.setOnClickListener {
                // Sets mode directly and reports its column count, the same path onCols takes.
                mode = MediaModel.MediaShowMode.WIDE
                onChangeCols.invoke(MediaModel.getNumCols(mode))
            }
            bindingWsPlayArtWord.masonryButton.setOnClickListener {
                mode = MediaModel.MediaShowMode.MASONRY
                onChangeCols.invoke(MediaModel.getNumCols(mode))
            }
        }

        fun bindViewHolder() {
            // The header always counts as one row, so a count of 1 means items is empty.
            if(getItemCount() == 1) {
                bindingWsPlayArtWord.lytPlay.gone()
                bindingWsPlayArtWord.lytNoResult.visible()
            } else {
                bindingWsPlayArtWord.lytPlay.visible()
                bindingWsPlayArtWord.lytNoResult.gone()
            }

            // The button for the current mode gets the selected drawable and the other gets the
            // unselected one.
            if(mode == MediaModel.MediaShowMode.MASONRY) {
                bindingWsPlayArtWord.masonryButton.setImageDrawable(ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_mode_masonry_selected,
                ))
                bindingWsPlayArtWord.wideButton.setImageDrawable(ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_mode_wide_unselected,
                ))
            } else {
                bindingWsPlayArtWord.masonryButton.setImageDrawable(ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_mode_masonry_unselected,
                ))
                bindingWsPlayArtWord.wideButton.setImageDrawable(ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_mode_wide_selected,
                ))
            }
        }
    }

    inner class ItemVH(val bindingMediaModelGrid: MediaModelGridBinding) : RecyclerView.ViewHolder(bindingMediaModelGrid.root) {

        init {
            itemView.setOnClickListener(object : DoubleClickListener() {
                override fun onSingleClick(v: View) {
                    // Checks the position before indexing; adapterPosition - 1 maps back to an
                    // items index, as in onBindViewHolder.
                    if (hasValidPosition) {
                        onMediaClicked.invoke(items[adapterPosition - 1])
                    }
                }

                override fun onDoubleClick(v: View) {
                    if (hasValidPosition) {
                        // Also passes itemView so the callback gets the tapped view.
                        onMediaDoubleClicked.invoke(items[adapterPosition - 1], itemView)
                    }
                }
            })
        }

        fun bindViewHolder(itemModel: MediaModel) {
            // The video icon is shown only for video items and hidden otherwise.
            bindingMediaModelGrid.lytVideoIcon.visibility = if (itemModel.isVideoType) View.VISIBLE else View.GONE
            bindingMediaModelGrid.run {
                igvMediaModelImageItem.setAspectRatio(itemModel)
                // The URL depends on the current mode; when it is null, no image load is started.
                itemModel.getMediaUrl(mode)?.let {
                    igvMediaModelImageItem.loadMediaModelImage(getUriOrEmptyUri(it))
                }
            }
        }
    }

    companion object {
        /**
         * HEADER matches position 0 in getItemViewType, and every other position is ITEM.
         */
        const val HEADER = 0
        const val ITEM = 1
    }
}
