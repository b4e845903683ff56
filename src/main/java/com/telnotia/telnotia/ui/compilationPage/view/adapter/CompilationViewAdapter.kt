/*
 * Feeds a staggered-grid RecyclerView with one header row followed by one cell per MediaModel, so
 * every position past 0 maps to items[position - 1]. The header holds a play button, masonry and
 * wide mode buttons, and a subscription badge. The display mode it sets, or that onCols sets, is
 * shared with the item holders, which use it to choose each image URL. Every mode change is
 * reported through onChangeCols as a column count. Single and double taps on cells are resolved
 * back to their model through the same one-row offset.
 */
package com.telnotia.telnotia.ui.compilationPage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.MediaModelGridBinding
import com.telnotia.telnotia.databinding.WsPlayShowcaseBinding
import com.telnotia.telnotia.ui.views.DummyViewHolder
import com.telnotia.telnotia.ui.views.custom.DoubleClickListener
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.loadMediaModelImage
import com.telnotia.telnotia.ui.views.extensions.setAspectRatio

class CompilationViewAdapter(
    private val onMediaClicked: (MediaModel) -> Unit,
    private val onPlayClicked: () -> Unit,
    private val onMediaDoubleClicked: (MediaModel,View) -> Unit,
    private val onChangeCols: (Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
         const val HEADER = 0
         const val ITEM = 1



    }
    /**
     * Replaced wholesale by onItems; the private setter lets outside code read the list but not
     * swap it.
     */
    var items: MutableList<MediaModel> = mutableListOf()
        private set
    /**
     * Shared by the header, which uses it for the button icons, and by every item, which uses it
     * to pick the image URL; it starts as masonry.
     */
    private var mode = MediaModel.MediaShowMode.MASONRY


    /**
     * Copies the caller's list so later changes to it do not reach the adapter, then redraws every
     * row including the header.
     */
    fun onItems(newItems: List<MediaModel>) {
        items = newItems.toMutableList()
        this.notifyDataSetChanged()
    }
    /**
     * Converts the column count to a mode, then reports the column count derived from that mode
     * rather than echoing cols. It does not rebind the header.
     */
    fun onCols(cols: Int) {
        mode = MediaModel.getModeFromCols(cols)
        onChangeCols(MediaModel.getNumCols(mode))
    }
    private var requiredSubscription : SubscriptionPlan? = null
    fun setRequiredSubscription(requiredSubscritpion : SubscriptionPlan?) {
        requiredSubscription = requiredSubscritpion
        // Only the header at position 0 shows the badge, so only that row is rebound.
        this.notifyItemChanged(0)
    }

    /**
     * The extra row is the header, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = items.size +1

    override fun getItemViewType(position: Int): Int {

        return when(position) {
            0 -> {
                HEADER
            }
            else -> {
                ITEM
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return  when(viewType) {
           HEADER -> {
                HeaderVH(LayoutInflater.from(
                    parent.context
                )
                    .inflate(
                        R.layout.ws_play_showcase,
                        parent,
                        false
                    ))
            }
             ITEM -> {
                 ItemVH(
                     LayoutInflater.from(
                         parent.context
                     )
                         .inflate(
                             R.layout.media_model_grid,
                             parent,
                             false
                         )
                 )
            }
            else -> {

                // Fallback for view types other than HEADER and ITEM, which getItemViewType never
                // returns.
                DummyViewHolder.create(parent.context)
            }
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER -> {
                val vh = holder as? HeaderVH
                vh?.let {
                    vh.bindViewHolder()
                    // The cast requires a StaggeredGridLayoutManager; under any other layout
                    // manager it throws.
                    val layoutParams = vh.itemView.layoutParams
                            as StaggeredGridLayoutManager.LayoutParams
                    // The header spans all columns of the staggered grid
                    layoutParams.isFullSpan = true

                }
            }
            ITEM -> {
                val vh = holder as? ItemVH
                // The header occupies position 0, so position 1 binds items[0].
                vh?.let { vh.bindViewHolder(items[position-1]) }

            }

        }
    }

    inner class HeaderVH(itemView: View)
        : RecyclerView.ViewHolder(itemView){
        private val binding = WsPlayShowcaseBinding.bind(itemView)

        init {

            binding.playShowcaseButton.setOnClickListener {
                onPlayClicked()
            }
            // Each mode button sets the shared mode and reports its column count, without
            // notifying the adapter itself.
            binding.wideButton.setOnClickListener {
                mode = MediaModel.MediaShowMode.WIDE
                onChangeCols(MediaModel.getNumCols(mode))
            }
            binding.masonryButton.setOnClickListener {
                mode = MediaModel.MediaShowMode.MASONRY
                onChangeCols(MediaModel.getNumCols(mode))
            }
        }

        fun bindViewHolder() {
            if( mode == MediaModel.MediaShowMode.MASONRY) {
                binding.masonryButton.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_mode_masonry_selected))
                binding.wideButton.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_mode_wide_unselected))
            } else {
                binding.masonryButton.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_mode_masonry_unselected))
                binding.wideButton.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.ic_mode_wide_selected))
            }
            // Reduces the required plan to a code: 1 for supporter, 2 for supporter plus, 0 for
            // any other plan, and -1 when none is required. Both 0 and -1 end on the free tag
            // below.
            val rs = requiredSubscription?.let {rs ->
                when(rs) {
                    SubscriptionPlan.SUPPORTER -> 1
                    SubscriptionPlan.SUPPORTER_PLUS -> 2
                    else -> 0
                }
            } ?: -1
            when(rs) {
                1 ->
                    binding.badgeImageView.setImageResource(R.drawable.ic_supporter_badge)
                2 ->
                    binding.badgeImageView.setImageResource(R.drawable.ic_supporter_plus_badge)
                else ->
                    binding.badgeImageView.setImageResource(R.drawable.ic_tag_free)
            }
            // The badge is hidden once the user's plan covers the required one
            val plan = requiredSubscription
            // With no required plan the badge stays visible showing the free tag. A new
            // PreferencesManager is built on each bind to read the user's current plan.
            val hide = plan != null && PreferencesManager(binding.badgeImageView.context)
                .userSubscriptionPlan.isAtLeast(plan)
            binding.badgeImageView.visibility = if(hide) View.GONE else View.VISIBLE
        }
    }
    inner class ItemVH(itemView: View)
        : RecyclerView.ViewHolder(itemView){

        private val binding = MediaModelGridBinding.bind(itemView)

        init {
            // DoubleClickListener separates single from double taps. Both handlers check
            // hasValidPosition before indexing and subtract one to skip the header.
            itemView.setOnClickListener(object :DoubleClickListener() {
                override fun onSingleClick(v: View) {
                    if (hasValidPosition)
                        onMediaClicked(items[adapterPosition-1])
                }

                override fun onDoubleClick(v: View) {
                    if (hasValidPosition)
                        onMediaDoubleClicked((items[adapterPosition-1]),itemView)
                }

            })
        }


        fun bindViewHolder(itemModel: MediaModel) {

            binding.lytVideoIcon.setVisibility(
                if (itemModel.isVideoType) View.VISIBLE else View.GONE
            )

            with(binding.igvMediaModelImageItem) {
                // The aspect ratio is set from the model before any image is loaded.
                this.setAspectRatio(itemModel)
                // The URL depends on the shared mode; when getMediaUrl returns null, no load is
                // started.
                itemModel.getMediaUrl(mode)?.let { this.loadMediaModelImage(it.getUriOrEmptyUri()) }
            }

        }

    }


}
