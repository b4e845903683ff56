/*
 * Shows an artist's showcase as one RecyclerView list: a header row with a play button,
 * layout-mode toggles and a plan badge, then the media grid, then a closing "see all" row. Adapter
 * positions are offset by one from the items list because the header sits at position 0. The
 * current display mode is held in the adapter and shared by the header and item holders: tapping a
 * mode button in the header changes it, reports the new column count through a callback, and
 * rebinds every row. When the list is empty, both rows show placeholder holders.
 */
package com.telnotia.telnotia.ui.artistPage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.NoResultsModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.databinding.WsNoResultsBinding
import com.telnotia.telnotia.databinding.WsPlayShowcaseBinding
import com.telnotia.telnotia.databinding.WsSeeAllBinding
import com.telnotia.telnotia.ui.views.DummyViewHolder
import com.telnotia.telnotia.ui.views.custom.DoubleClickListener
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.loadMediaModelImage
import com.telnotia.telnotia.ui.views.extensions.setAspectRatio
import com.telnotia.telnotia.ui.views.extensions.visible

/**
 * The header, no-results and bottom rows cast their layout params to
 * StaggeredGridLayoutManager.LayoutParams, so the RecyclerView must use a
 * StaggeredGridLayoutManager or binding throws a ClassCastException.
 */
@Suppress("UNUSED")
class ArtistViewShowcaseAdapter(
    private val isMyArtist: Boolean,
    private val onMediaClicked: (MediaModel) -> Unit,
    private val onPlayClicked: () -> Unit,
    private val onDoubleTap: (MediaModel, View) -> Unit,
    private val onChangeCols: (Int) -> Unit,
    private val onSeeAll: () -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds MediaModel entries, or a NoResultsModel at index 0. Typed as Any so both kinds can
     * share the list.
     */
    private var items: List<Any> = listOf()

    /**
     * Decides which media URL each item loads and which header toggle looks selected. It starts as
     * MASONRY and changes only through the header buttons.
     */
    private var mode = MediaModel.MediaShowMode.MASONRY

    /**
     * Takes a copy, so later changes to the caller's list do not reach the adapter, then redraws
     * every row.
     */
    fun onItems(newItems: List<Any>) {
        this.items = newItems.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * The two extra rows are the header and the bottom row. For example, three items give five
     * rows: 0 header, 1 to 3 items, 4 bottom.
     */
    override fun getItemCount(): Int {
        return items.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        // When the list is empty there are two rows, and both get DUMMY placeholders.
        return if (items.isNotEmpty()) {
            when (position) {
                0 -> {
                    // A NoResultsModel first in the list replaces the header row at position 0.
                    if (items[position] is NoResultsModel) {
                        NO_RESULTS
                    } else {
                        HEADER
                    }
                }

                getItemCount() - 1 -> {
                    BOTTOM
                }

                else -> {
                    ITEM
                }
            }
        } else {
            DUMMY
        }
    }

    private var requiredSubscription: SubscriptionPlan? = null

    /**
     * Only the header row shows the badge, so refreshing row 0 is enough.
     */
    fun setRequiredSubscription(requiredSubscription: SubscriptionPlan?) {
        this.requiredSubscription = requiredSubscription
        notifyItemChanged(0)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val binding =
                    WsPlayShowcaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderVH(binding)
            }

            ITEM -> {
                val binding =
                    MediaModelGridBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ItemVH(binding)
            }

            NO_RESULTS -> {
                val binding =
                    WsNoResultsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                NoResultsVH(binding)

            }

            BOTTOM -> {
                val binding =
                    WsSeeAllBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BottomVH(binding)
            }

            else -> {
                // Covers DUMMY and any other unknown type.
                DummyViewHolder.create(parent.context)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // DUMMY has no branch here, so placeholder holders are never bound.
        when (getItemViewType(position)) {
            HEADER -> {
                (holder as? HeaderVH)?.let {
                    it.bindViewHolder()
                    (it.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                        true
                }
            }

            ITEM -> {
                (holder as? ItemVH)?.bindViewHolder(
                    items[position - 1] as? MediaModel ?: return
                )
            }

            NO_RESULTS -> {
                (holder as? NoResultsVH)?.let {
                    it.bindViewHolder(
                        items[position] as? NoResultsModel ?: return
                    )
                    (it.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                        true
                }
            }

            BOTTOM -> {
                (holder as? BottomVH)?.let {
                    it.bindViewHolder()
                    (it.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                        true
                }
            }
        }
    }

    inner class NoResultsVH(
        val bindingWsNoResult: WsNoResultsBinding
    ) : RecyclerView.ViewHolder(
        bindingWsNoResult.root,
    ) {

        fun bindViewHolder(
            noResult: NoResultsModel,
        ) {

            // The two strings differ by isOwn, and each has the model's type formatted into it.
            val noResultText = if (noResult.isOwn)
                itemView.context.getString(R.string.no_results_any_artist_text, noResult.type)
            else
                itemView.context.getString(R.string.no_results_artist_text, noResult.type)


            bindingWsNoResult.tvItemNoResults.text = noResultText
        }
    }


    inner class HeaderVH(
        val bindingWsPlayShowcase: WsPlayShowcaseBinding
    ) :
        RecyclerView.ViewHolder(bindingWsPlayShowcase.root) {

        init {
            // Listeners are set once when the holder is created. They read adapter state when
            // clicked, so rebinding never needs to reattach them.
            bindingWsPlayShowcase.playShowcaseButton.setOnClickListener {
                onPlayClicked()
            }
            bindingWsPlayShowcase.wideButton.setOnClickListener {
                mode = MediaModel.MediaShowMode.WIDE
                // The parent is told the column count for the new mode so it can change the layout
                // manager. notifyDataSetChanged then rebinds every item with URLs for that mode
                // and updates these icons.
                onChangeCols(MediaModel.getNumCols(mode))
                notifyDataSetChanged()
            }
            bindingWsPlayShowcase.masonryButton.setOnClickListener {
                mode = MediaModel.MediaShowMode.MASONRY
                onChangeCols(MediaModel.getNumCols(mode))
                notifyDataSetChanged()
            }
        }

        fun bindViewHolder() {
            bindingWsPlayShowcase.playShowcaseButton.visible()

            // Exactly one toggle shows its selected drawable. Any mode other than MASONRY counts
            // as wide.
            if (mode == MediaModel.MediaShowMode.MASONRY) {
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
            }

            // A null or unlisted plan shows the free tag.
            when (requiredSubscription) {
                SubscriptionPlan.SUPPORTER -> {
                    bindingWsPlayShowcase.badgeImageView.setImageResource(R.drawable.ic_supporter_badge)
                }

                SubscriptionPlan.SUPPORTER_PLUS -> {
                    bindingWsPlayShowcase.badgeImageView.setImageResource(R.drawable.ic_supporter_plus_badge)
                }

                else -> {
                    bindingWsPlayShowcase.badgeImageView.setImageResource(R.drawable.ic_tag_free)
                }
            }

            // The badge is hidden when the user's plan already covers the required one
            val plan = requiredSubscription
            // A null plan skips the preference check and leaves the free tag visible. A
            // PreferencesManager is created on every bind to read the user's current plan.
            bindingWsPlayShowcase.badgeImageView.visibility =
                if (plan != null && PreferencesManager(bindingWsPlayShowcase.badgeImageView.context).userSubscriptionPlan.isAtLeast(
                        plan
                    )
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

        }
    }

    inner class ItemVH(val bindingMediaModelGrid: MediaModelGridBinding) :
        RecyclerView.ViewHolder(
            bindingMediaModelGrid.root,
        ) {

        init {
            // DoubleClickListener separates single taps, which open the media, from double taps,
            // which also pass the item view, for example for an animation.
            itemView.setOnClickListener(object : DoubleClickListener() {
                override fun onSingleClick(v: View) {
                    // The hasValidPosition check skips clicks that arrive while the holder has no
                    // adapter position, such as during removal, before any list indexing happens.
                    if (hasValidPosition) {
                        (items[adapterPosition - 1] as? MediaModel)?.let { onMediaClicked(it) }
                    }
                }

                override fun onDoubleClick(v: View) {
                    if (hasValidPosition) {
                        (items[adapterPosition - 1] as? MediaModel)?.let {
                            onDoubleTap(
                                it,
                                itemView
                            )
                        }
                    }
                }

            })
        }

        fun bindViewHolder(
            itemModel: MediaModel,
        ) {
            // Only video media shows the video icon overlay.
            bindingMediaModelGrid.lytVideoIcon.visibility =
                if (itemModel.isVideoType) View.VISIBLE else View.GONE
            val imageView = bindingMediaModelGrid.igvMediaModelImageItem
            // The image view is sized from the model before loading, so the staggered cell has its
            // final height before the image arrives.
            imageView.setAspectRatio(itemModel)
            // The URL depends on the current mode. When it is null, no image load is requested.
            itemModel.getMediaUrl(mode)?.let {
                imageView.loadMediaModelImage(it.getUriOrEmptyUri())
            }
        }
    }

    inner class BottomVH(val bindingWsSeeAll: WsSeeAllBinding) :
        RecyclerView.ViewHolder(bindingWsSeeAll.root) {
        init {
            bindingWsSeeAll.txtSeeAllArtworks.setOnClickListener {
                onSeeAll()
            }
        }

        fun bindViewHolder() {
            // The "see all" link is hidden when isMyArtist is true and shown otherwise. Its click
            // handler stays attached either way.
            if (isMyArtist)
                bindingWsSeeAll.txtSeeAllArtworks.visibility = View.GONE
            else
                bindingWsSeeAll.txtSeeAllArtworks.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * These are the view type ids returned by getItemViewType. Each id picks one holder class
         * in onCreateViewHolder.
         */
        const val HEADER = 0
        const val ITEM = 1
        const val NO_RESULTS = 2
        const val DUMMY = 3
        const val BOTTOM = 4
    }
}
