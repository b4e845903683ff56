/*
 * Binds the home-screen carousel rows for a RecyclerView, showing each HomeSectionModel entry as a
 * playlist, an artist or a collection depending on which of those fields is non-null, checked in
 * that order. onCreateViewHolder inflates the same layout for every row and stores the parent's
 * context. onBindViewHolder later reads that context for the corner-radius dimension. For each
 * row, binding switches between the four-image playlist grid and the single group image, fills
 * title and subtitle, sets the free badge and installs a click listener that hands the item to the
 * matching callback.
 */
package com.telnotia.telnotia.ui.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.ItemCarrouselContentBinding
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners
import com.telnotia.telnotia.ui.views.extensions.visible

class HomeCarrouselAdapter(
    val carrouselItemList: List<HomeSectionModel>,
    private val onArtistClicked: (ArtistModel) -> Unit,
    private val onPlaylistClicked: (PlaylistModel) -> Unit,
    private val onCollectionClicked: (CollectionModel) -> Unit
) : RecyclerView.Adapter<HomeCarrouselAdapter.HomeCarrouselItemViewHolder>() {
    /**
     * Holds only the most recently inflated binding; onBindViewHolder works through each holder's
     * own binding instead.
     */
    private lateinit var bindingPlaylist: ItemCarrouselContentBinding
    /**
     * Assigned in onCreateViewHolder, which RecyclerView calls before any bind, so
     * onBindViewHolder can read it for dimension lookups.
     */
    private lateinit var context: Context


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeCarrouselItemViewHolder {
        context = parent.context
        bindingPlaylist = ItemCarrouselContentBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return HomeCarrouselItemViewHolder(bindingPlaylist)
    }

    override fun getItemCount(): Int {
        return carrouselItemList.size
    }

    /**
     * Precedence follows the if-chain: an entry with both a playlist and an artist is shown as a
     * playlist, and its artist is ignored.
     */
    override fun onBindViewHolder(holder: HomeCarrouselItemViewHolder, position: Int) {
        val carrouselItem = carrouselItemList[position]
        if (carrouselItem.playlist != null) {
            // Copied into a local so the click lambda captures a non-null playlist, not the
            // mutable property.
            val playlist = carrouselItem.playlist!!
            holder.itemView.setOnClickListener {
                onPlaylistClicked(playlist)
            }
            holder.binding.igvPlaylistImage1.loadImageWithRoundedCorners(
                playlist.image1.getUriOrEmptyUri(),
                context.resources.getDimension(R.dimen.avatar_corner_radius).toInt()
            )
            // The comparison with true makes a null result count as false, so the video icon is
            // hidden unless the playlist explicitly reports a video.
            holder.binding.lytVideoIconImage1.visibility =
                if (playlist.isImage1Video() == true) View.VISIBLE else View.GONE
            holder.binding.igvPlaylistImage2.loadImageWithRoundedCorners(
                playlist.image2.getUriOrEmptyUri(),
                context.resources.getDimension(R.dimen.avatar_corner_radius).toInt()
            )
            holder.binding.lytVideoIconImage2.visibility =
                if (playlist.isImage2Video() == true) View.VISIBLE else View.GONE
            holder.binding.igvPlaylistImage3.loadImageWithRoundedCorners(
                playlist.image3.getUriOrEmptyUri(),
                context.resources.getDimension(R.dimen.avatar_corner_radius).toInt()
            )
            holder.binding.lytVideoIconImage3.visibility =
                if (playlist.isImage3Video() == true) View.VISIBLE else View.GONE
            holder.binding.igvPlaylistImage4.loadImageWithRoundedCorners(
                playlist.image4.getUriOrEmptyUri(),
                context.resources.getDimension(R.dimen.avatar_corner_radius).toInt()
            )
            holder.binding.lytVideoIconImage4.visibility =
                if (playlist.isImage4Video() == true) View.VISIBLE else View.GONE
            holder.binding.txtGroupTypeTitle.text = playlist.title
            holder.binding.txtGroupTypeSubtitle.text = playlist.userName
            // Every branch sets both the grid and the group image visibility because holders are
            // reused across playlist, artist and collection rows.
            holder.binding.lytPlaylistImages.visible()
            holder.binding.igvGroupTypeImage.gone()

            // The free badge is shown when no plan or only the member plan is required
            if (playlist.requiredSubscription != null && playlist.requiredSubscription != SubscriptionPlan.MEMBER) {
                holder.binding.igvBadgeFree.visibility = View.GONE
            } else {
                holder.binding.igvBadgeFree.setImageResource(R.drawable.ic_tag_free_carousel)
                holder.binding.igvBadgeFree.visibility = View.VISIBLE
            }
        } else if (carrouselItem.artist != null) {
            holder.itemView.setOnClickListener {
                // The property is read again when the click happens, so the !! depends on artist
                // still being non-null at that moment.
                onArtistClicked(carrouselItem.artist!!)
            }
            holder.binding.igvGroupTypeImage.loadCircularImage(
                carrouselItem.artist?.avatar.getUriOrEmptyUri()
            )
            holder.binding.txtGroupTypeTitle.text = carrouselItem.artist?.artistName
            // Cleared explicitly so a holder recycled from a playlist or collection row does not
            // keep the earlier subtitle.
            holder.binding.txtGroupTypeSubtitle.text = ""
            holder.binding.igvGroupTypeImage.visible()
            holder.binding.lytPlaylistImages.gone()
            // Artist rows never show the free badge, whatever the row that last used this holder
            // showed.
            holder.binding.igvBadgeFree.visibility = View.GONE
        } else if (carrouselItem.collection != null) {
            holder.itemView.setOnClickListener {
                onCollectionClicked(carrouselItem.collection!!)
            }
            holder.binding.igvGroupTypeImage.loadImageWithRoundedCorners(
                carrouselItem.collection?.image.getUriOrEmptyUri(),
                context.resources.getDimension(R.dimen.avatar_corner_radius).toInt()
            )
            holder.binding.txtGroupTypeTitle.text = carrouselItem.collection?.title
            holder.binding.txtGroupTypeSubtitle.text = carrouselItem.collection?.artistName
            holder.binding.igvGroupTypeImage.visible()
            holder.binding.lytPlaylistImages.gone()
            // Same rule as for playlists: a collection with no required plan or with MEMBER gets
            // the badge, and any other plan hides it.
            if (carrouselItem.collection?.requiredSubscription != null && carrouselItem.collection?.requiredSubscription != SubscriptionPlan.MEMBER) {
                holder.binding.igvBadgeFree.visibility = View.GONE
            } else {
                holder.binding.igvBadgeFree.setImageResource(R.drawable.ic_tag_free_carousel)
                holder.binding.igvBadgeFree.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Exposes its binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    inner class HomeCarrouselItemViewHolder(
        val binding: ItemCarrouselContentBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
