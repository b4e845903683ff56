/*
 * Shows playlists as selectable rows, each with four cover images, a title and an items/followers
 * line, and tracks which rows are selected. Tapping a row switches its icon between the unselected
 * and selected drawables, adds or removes its adapter position in selectedPositions, then passes
 * that playlist to itemClick. Every bind first resets the row to unselected and then marks it
 * selected if its position is in the set, so a recycled view does not keep another row's state.
 */
package com.telnotia.telnotia.ui.itemPage.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.commons.setUpItemsSaved
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.databinding.WsSelectableListItemBinding
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.loadImage
import com.telnotia.telnotia.ui.views.extensions.sameBitmap

class PlaylistsAdapter (
    val playlistList: List<PlaylistModel>,
    private val itemClick: (PlaylistModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds adapter positions, not models. A second tap on a row removes its position, so each
     * position appears at most once.
     */
    val selectedPositions = mutableSetOf<Int>()

    override fun getItemCount(): Int {
        return playlistList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlaylistVH(
            WsSelectableListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Any holder that is not a PlaylistVH is skipped. bindViewHolder resets the icon to
     * unselected, so the selected drawable has to be applied after it or the reset would hide the
     * selection.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PlaylistVH)?.let {
            it.bindViewHolder(playlistList[position])
            if (position in selectedPositions) {
                it.bindingWsSelectableListItem.imgIcon.setImageDrawable(
                    ContextCompat.getDrawable(it.itemView.context, R.drawable.ic_selected)
                )
            }
        }
    }


    inner class PlaylistVH(val bindingWsSelectableListItem: WsSelectableListItemBinding) :
        RecyclerView.ViewHolder(bindingWsSelectableListItem.root) {

        init {
            bindingWsSelectableListItem.imgIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_unselected
                )
            )
            // Selection state lives only in the icon drawable and is read back by comparing
            // bitmaps. It is never stored in the model; the adapter keeps the selected positions so a rebind restores it.
            itemView.setOnClickListener {
                // The tap is handled only when hasValidPosition holds. adapterPosition then serves
                // both as the entry in selectedPositions and as the index into playlistList.
                if (hasValidPosition) {
                    // Any drawable that does not match ic_unselected counts as selected, so the
                    // else branch deselects the row.
                    if(bindingWsSelectableListItem.imgIcon.drawable.sameBitmap(itemView.context, R.drawable.ic_unselected)) {
                        bindingWsSelectableListItem.imgIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_selected
                            )
                        )
                        selectedPositions.add(adapterPosition)
                    }else{
                        bindingWsSelectableListItem.imgIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ic_unselected
                            )
                        )
                        selectedPositions.remove(adapterPosition)
                    }
                    // itemClick runs after the toggle for both select and deselect. The callback
                    // gets the same playlist either way, and selectedPositions shows which of the
                    // two happened.
                    itemClick(playlistList[adapterPosition])
                }
            }
        }

        fun bindViewHolder(playlistModel: PlaylistModel) {
            with(bindingWsSelectableListItem) {
                imgPlaylistItem1.loadImage(playlistModel.image1.getUriOrEmptyUri())
                imgPlaylistItem2.loadImage(playlistModel.image2.getUriOrEmptyUri())
                imgPlaylistItem3.loadImage(playlistModel.image3.getUriOrEmptyUri())
                imgPlaylistItem4.loadImage(playlistModel.image4.getUriOrEmptyUri())
                tvPlaylistItemName.text = playlistModel.title
                // setUpItemsSaved builds the subtitle from the item and follower counts, using the
                // row's context.
                tvPlaylistItemsAndFollowers.text = setUpItemsSaved(itemView.context, playlistModel.countItems,playlistModel.countFollowers)
                imgIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_unselected
                    )
                )
                imgIcon.tag = 0
            }
        }
    }
}
