/*
 * Shows a list of liked media in a RecyclerView, in one of three display modes chosen through
 * setMode. onItems swaps the whole item list and redraws it, and onBindViewHolder hands each
 * MediaModel to an ItemVH. The ItemVH reads the shared mode field to show either a grid card (wide
 * or masonry image) or a list row (thumbnail, title, artist). A single tap on a row goes back to
 * the owner through onMediaClicked, while a double tap only plays an animation over the row.
 */
package com.telnotia.telnotia.ui.myLikesPage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.ui.views.custom.DoubleClickListener
import com.telnotia.telnotia.ui.views.extensions.addAnimateAndRemove
import com.telnotia.telnotia.ui.views.extensions.ellipseToEndPerStringLength
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners
import com.telnotia.telnotia.ui.views.extensions.loadMediaModelImage
import com.telnotia.telnotia.ui.views.extensions.setAspectRatio

class MyLikesPageFragmentAdapter(val onMediaClicked: (MediaModel) -> Unit = {}) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val MODE_LIST = 1
        const val MODE_WIDE = 2
        const val MODE_MASONRY = 3
    }

    // Read by every ItemVH when it binds; setMode does not notify the adapter, so a new mode
    // appears only on rows bound after the change.
    private var mode = MODE_LIST
    fun setMode(m: Int) {
        mode = m
    }

    var items: List<Any> = listOf()

    // Replaces the whole list rather than diffing it, so every visible row is rebound; items is
    // typed Any, and only MediaModel entries are drawn.
    fun onItems(newItems: List<Any>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Entries that are not a MediaModel are skipped, leaving the recycled row with whatever it
        // showed before.
        if (holder is ItemVH) holder.bindViewHolder(items[position] as? MediaModel ?: return)
    }

    // There is a single view type, so viewType is ignored and every row inflates the same layout;
    // mode later decides which parts of it are visible.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemVH(
            LayoutInflater.from(parent.context).inflate(R.layout.media_likes_item, parent, false)
        )
    }

    inner class ItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val arrow: View
        private val ivItem: ImageView
        private val tvItemName: TextView
        private val tvItemAndArtist: TextView
        private val gridIamgeView: ImageView
        private val card: View
        private val lytVideoWM: View

        val lytAnimation: LinearLayout

        init {
            tvItemName = itemView.findViewById(R.id.tvRelevantName)
            tvItemAndArtist = itemView.findViewById(R.id.tvRelevantTypeAndFollowers)
            ivItem = itemView.findViewById(R.id.ivRelevantImage)
            arrow = itemView.findViewById(R.id.ivArrow)
            gridIamgeView = itemView.findViewById(R.id.igvMediaModelImageItem)
            card = itemView.findViewById(R.id.cdvMediaModel)
            lytVideoWM = itemView.findViewById(R.id.lytVideoIconWM)
            lytAnimation = itemView.findViewById(R.id.lytAnimation)
            // A single tap hands the row's media to onMediaClicked, and a double tap plays an
            // animation without calling it.
            itemView.setOnClickListener(object : DoubleClickListener() {
                override fun onSingleClick(v: View) {
                    // The position is checked first because a row that is being removed or is not
                    // yet laid out has no valid index into items.
                    if (this@ItemVH.hasValidPosition) onMediaClicked(items[adapterPosition] as MediaModel)
                }

                override fun onDoubleClick(v: View) {
                    val view = LayoutInflater.from(v?.context).inflate(
                        R.layout.related_animation, null
                    ) as LottieAnimationView
                    // A new animation view is inflated on each double tap and passed to
                    // addAnimateAndRemove with lytAnimation as its container.
                    view.addAnimateAndRemove(lytAnimation)
                }
            })
        }

        fun bindViewHolder(itemModel: MediaModel) {
            // Grid modes keep the image at the model's aspect ratio and pick the source by mode,
            // e.g. mode 3 (MODE_MASONRY) loads imageMasonry and mode 2 loads imageWide; the text,
            // arrow and list image are hidden and the card is shown.
            if (mode == MODE_WIDE || mode == MODE_MASONRY) {
                gridIamgeView.setAspectRatio(itemModel)
                gridIamgeView.loadMediaModelImage(getUriOrEmptyUri(if (mode == MODE_WIDE) itemModel.imageWide else itemModel.imageMasonry))
                tvItemName.visibility = View.GONE
                tvItemName.visibility = View.GONE
                tvItemAndArtist.visibility = View.GONE
                arrow.visibility = View.GONE
                card.visibility = View.VISIBLE
                lytVideoWM.visibility = if (itemModel.isVideoType) View.VISIBLE else View.GONE
            } else {
                // List mode, and any mode value other than 2 or 3, shows a rounded thumbnail from
                // imageHistory, the title shortened by ellipseToEndPerStringLength with a limit of
                // 35, the artist line and the arrow, and hides the card.
                ivItem.loadImageWithRoundedCorners(
                    getUriOrEmptyUri(itemModel.imageHistory),
                    itemView.context.resources.getDimensionPixelSize(R.dimen.image_corner_radius)
                )
                tvItemName.text = itemModel.title
                tvItemName.ellipseToEndPerStringLength(35)
                tvItemAndArtist.text = itemModel.artistName
                tvItemName.visibility = View.VISIBLE
                tvItemName.visibility = View.VISIBLE
                tvItemAndArtist.visibility = View.VISIBLE
                arrow.visibility = View.VISIBLE
                card.visibility = View.GONE
            }
        }
    }
}
