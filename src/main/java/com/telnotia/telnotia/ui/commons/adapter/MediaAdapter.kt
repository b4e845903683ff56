/*
 * Adapts a list of media entries into a staggered grid with one fixed slot at adapter position 0,
 * followed by the media items at positions offset by one. Position 0 shows a header with play,
 * layout-mode and subscription-badge controls, or a no-results row when the first list entry is a
 * NoResultsModel, or an empty placeholder when the list is empty. The header's mode buttons change
 * the shared mode field, report the new column count through a callback and rebind everything, so
 * each item reloads its image for that mode. A one-time tooltip tour runs through the layout
 * button, the play button and then the first item, using showTooltipsOnPlayHeader as the flag
 * shared between header and item holders.
 */
package com.telnotia.telnotia.ui.commons.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.MediaModel.MediaShowMode
import com.telnotia.telnotia.data.models.commons.NoResultsModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.databinding.WsNoResultsBinding
import com.telnotia.telnotia.databinding.WsPlayShowcaseBinding
import com.telnotia.telnotia.ui.views.DummyViewHolder
import com.telnotia.telnotia.ui.views.custom.DoubleClickListener
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.showTooltip
import com.telnotia.telnotia.ui.views.extensions.visible
import com.telnotia.telnotia.ui.views.extensions.loadMediaModelImage
import com.telnotia.telnotia.ui.views.extensions.setAspectRatio

class MediaAdapter(
    private val onMediaClicked: (MediaModel) -> Unit,
    private val onMediaDoubleClicked: (MediaModel, View) -> Unit,
    private val onChangeCols: (Int) -> Unit,
    private val onPlayClicked: () -> Unit,
    private val isPlayVisible: Boolean = true,
    private val isMasonryAllTime: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Raw entries without the header slot; the entry at index i is shown at adapter position i +
     * 1.
     */
    private var items = listOf<Any>()

    /**
     * Drives the header badge image and whether the badge is shown; null shows the free tag.
     */
    private var requiredSubscription: SubscriptionPlan? = null

    /**
     * Set each time a header holder is inflated, so it points at the most recently created header.
     */
    private lateinit var bindingWsPlayShowcase: WsPlayShowcaseBinding

    /**
     * Set by the caller to start the tooltip tour; the first item's holder resets it to false once
     * its own tooltip is dismissed.
     */
    var showTooltipsOnPlayHeader: Boolean = false

    /**
     * Shared by every holder: the header reads it to pick which mode icon is selected, and items
     * read it to choose their image URL.
     */
    private var mode: MediaShowMode = MediaShowMode.MASONRY

    /**
     * Only position 0 is refreshed, because only the header reads this value.
     */
    fun setRequiredSubscription(requiredSubscription: SubscriptionPlan?) {
        this.requiredSubscription = requiredSubscription
        notifyItemChanged(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onItems(newItems: List<Any>) {
        // Keeps a copy, so later changes to the caller's list do not reach the adapter.
        this.items = newItems.toMutableList()
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<Any>) {
        val old = items
        items += newItems
        // New entries land after the old ones plus the header slot. With 3 old entries and 2 new,
        // positions 4 and 5 are inserted.
        notifyItemRangeInserted(old.size + 1, newItems.size)
        // With an empty old list, position 0 was the dummy placeholder, so it must be rebound as a
        // header or no-results row.
        if (old.isEmpty()) notifyItemChanged(0)
    }

    // Position 0 holds the header (or the no-results row); media items follow it.
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {
        return when {
            items.isNotEmpty() -> {
                when (position) {
                    0 -> {
                        // Only the first list entry decides the slot's type; an empty list makes
                        // position 0, the only position, DUMMY.
                        when (items[position]) {
                            is NoResultsModel -> NO_RESULTS
                            else -> HEADER
                        }
                    }
                    else -> ITEM
                }
            }
            else -> DUMMY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM -> {
                val bindingMediaModelGrid = MediaModelGridBinding.inflate(inflater, parent, false)
                ItemVH(bindingMediaModelGrid)
            }
            NO_RESULTS -> {
                val bindingWsNoResults = WsNoResultsBinding.inflate(inflater, parent, false)
                return NoResultsVH(bindingWsNoResults)
            }
            HEADER -> {
                // Reassigned on every header inflation, so it refers to the latest header holder,
                // not necessarily the one being bound.
                bindingWsPlayShowcase = WsPlayShowcaseBinding.inflate(inflater, parent, false)
                return HeaderVH(bindingWsPlayShowcase)
            }
            else -> {
                return DummyViewHolder.create(parent.context)
            }
        }
    }

    /**
     * Media entries are read at position - 1, while the no-results row reads items[0] directly at
     * position 0. Entries of the wrong type are skipped without binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM -> {
                (holder as? ItemVH)?.let { vh ->
                    val itemModel = items[position - 1] as? MediaModel
                    itemModel?.let {
                        vh.bindViewHolder(itemModel)
                    }
                }
            }
            NO_RESULTS -> {
                (holder as? NoResultsVH)?.let { vh ->
                    val itemModel = items[position] as? NoResultsModel
                    itemModel?.let {
                        vh.bindViewHolder(itemModel)
                        // Full span stretches the row across all columns; the cast requires a
                        // StaggeredGridLayoutManager and throws with any other layout manager.
                        val layoutParams = vh.itemView.layoutParams
                        (layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                    }
                }
            }
            HEADER -> {
                (holder as? HeaderVH)?.let { vh ->
                    vh.bindViewHolder()
                    val layoutParams = vh.itemView.layoutParams
                    (layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                    // Must come after bindViewHolder, which makes the play button visible on every
                    // bind; this hides it again when play is disabled for this adapter.
                    if (!isPlayVisible) {
                        WsPlayShowcaseBinding.bind(vh.itemView).playShowcaseButton.visibility = View.GONE
                    }
                }
            }
            else -> {
            }
        }
    }

    inner class HeaderVH(private val bindingWsPlayShowcase: WsPlayShowcaseBinding) :
        RecyclerView.ViewHolder(bindingWsPlayShowcase.root) {

        /**
         * Listeners are attached once per holder, not on each bind, so rebinding does not stack
         * them.
         */
        init {
            bindingWsPlayShowcase.playShowcaseButton.setOnClickListener {
                onPlayClicked()
            }
            // A full rebind is needed because each item's image URL and the header's selected
            // icons depend on mode.
            bindingWsPlayShowcase.wideButton.setOnClickListener {
                mode = MediaShowMode.WIDE
                onChangeCols(MediaModel.getNumCols(mode))
                notifyDataSetChanged()
            }
            bindingWsPlayShowcase.masonryButton.setOnClickListener {
                mode = MediaShowMode.MASONRY
                onChangeCols(MediaModel.getNumCols(mode))
                notifyDataSetChanged()
            }
        }

        fun bindViewHolder() {
            bindingWsPlayShowcase.playShowcaseButton.visible()
            if (mode == MediaShowMode.MASONRY) {
                bindingWsPlayShowcase.masonryButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_mode_masonry_selected
                    )
                )
                bindingWsPlayShowcase.wideButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_mode_wide_unselected
                    )
                )
                // The chain runs layout tooltip, then play tooltip, then rebinds position 1 so the
                // first item shows the third tooltip.
                if (showTooltipsOnPlayHeader) {
                    bindingWsPlayShowcase.masonryButton.showTooltip(R.string.tooltip_playlist_layout) {
                        bindingWsPlayShowcase.playShowcaseButton.showTooltip(R.string.tooltip_playlist_play) {
                            this@MediaAdapter.notifyItemChanged(1)
                        }
                    }
                }
            } else {
                bindingWsPlayShowcase.masonryButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_mode_masonry_unselected
                    )
                )
                bindingWsPlayShowcase.wideButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_mode_wide_selected
                    )
                )
                if (showTooltipsOnPlayHeader) {
                    bindingWsPlayShowcase.masonryButton.showTooltip(R.string.tooltip_playlist_layout) {
                        bindingWsPlayShowcase.playShowcaseButton.showTooltip(R.string.tooltip_playlist_play) {
                            this@MediaAdapter.notifyItemChanged(1)
                        }
                    }
                }
            }
            // SUPPORTER and SUPPORTER_PLUS get their own badges; any other value, including null,
            // shows the free tag.
            when (requiredSubscription) {
                SubscriptionPlan.SUPPORTER -> {
                    bindingWsPlayShowcase.badgeImageView.setImageResource(R.drawable.ic_supporter_badge)
                }
                SubscriptionPlan.SUPPORTER_PLUS -> {
                    bindingWsPlayShowcase.badgeImageView.setImageResource(R.drawable.ic_supporter_plus_badge)
                }
                else -> bindingWsPlayShowcase.badgeImageView.setImageResource(R.drawable.ic_tag_free)
            }
            // No required plan yields false, so the badge stays visible. Otherwise the badge is
            // hidden when the stored user plan passes isAtLeast for the required plan.
            val hasAccess = requiredSubscription?.let {
                PreferencesManager(bindingWsPlayShowcase.badgeImageView.context).userSubscriptionPlan.isAtLeast(
                    it
                )
            } ?: run { false }
            // A new PreferencesManager is built on each header bind to read the current user plan.
            bindingWsPlayShowcase.badgeImageView.visibility = if (hasAccess) View.GONE else View.VISIBLE
        }
    }

    inner class ItemVH(val bindingMediaModelGrid: MediaModelGridBinding) :
        RecyclerView.ViewHolder(bindingMediaModelGrid.root) {
        init {
            // Single and double taps are told apart by DoubleClickListener. Both map
            // adapterPosition back to the list by subtracting the header slot.
            itemView.setOnClickListener(object : DoubleClickListener() {
                override fun onSingleClick(v: View) {
                    // Guards against taps that arrive while the holder has no valid position, for
                    // example during removal.
                    if (hasValidPosition) {
                        (items[adapterPosition - 1] as? MediaModel)?.let { onMediaClicked(it) }
                    }
                }

                override fun onDoubleClick(v: View) {
                    if (hasValidPosition) {
                        (items[adapterPosition - 1] as? MediaModel)?.let { onMediaDoubleClicked(it, itemView) }
                    }
                }
            })
        }

        fun bindViewHolder(itemModel: MediaModel) {
            // Only the first media item, right below the header, takes part in the tooltip tour;
            // clearing the flag ends the tour for later binds.
            if (bindingAdapterPosition == 1) {
                if (showTooltipsOnPlayHeader) {
                    itemView.showTooltip(R.string.tooltip_playlist_item) {
                        showTooltipsOnPlayHeader = false
                    }
                }
            }
            bindingMediaModelGrid.lytVideoIcon.isVisible = itemModel.isVideoType
            bindingMediaModelGrid.igvMediaModelImageItem.setAspectRatio(itemModel)
            // With isMasonryAllTime the masonry URL is used whatever the header mode. A null URL
            // skips image loading.
            itemModel.getMediaUrl(if (isMasonryAllTime) MediaShowMode.MASONRY else mode)?.let {
                bindingMediaModelGrid.igvMediaModelImageItem.loadMediaModelImage(it.getUriOrEmptyUri())
            }
        }
    }

    inner class NoResultsVH(val bindingWsNoResult: WsNoResultsBinding) :
        RecyclerView.ViewHolder(bindingWsNoResult.root) {

        /**
         * isOwn selects which of the two message strings is used; both take noResult.type as their
         * format argument.
         */
        fun bindViewHolder(noResult: NoResultsModel) {
            bindingWsNoResult.tvItemNoResults.text = if (noResult.isOwn) {
                itemView.context.getString(R.string.no_results_any_artist_text, noResult.type)
            } else {
                itemView.context.getString(R.string.no_results_artist_text, noResult.type)
            }
        }
    }

    /**
     * View-type ids returned by getItemViewType; DUMMY is used only when the list is empty.
     */
    companion object {
        const val ITEM = 0
        const val NO_RESULTS = 1
        const val HEADER = 2
        const val DUMMY = 3
    }
}
