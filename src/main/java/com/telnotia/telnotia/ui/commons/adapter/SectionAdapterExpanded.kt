/*
 * Shows a mixed list of collection, artist, playlist, user and no-results entries in a
 * RecyclerView, with one row layout per entry class. The caller passes a list to onItems, and
 * every row is then redrawn. getItemViewType turns each entry's runtime class into one of the
 * companion constants. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the holder and entry before filling the views. Each inner holder sets its click listener
 * once, when it is created, and reads items at click time to hand the current entry to the
 * matching constructor callback.
 */
package com.telnotia.telnotia.ui.commons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.NoResultsModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.databinding.WsArtistItemBinding
import com.telnotia.telnotia.databinding.WsGroupTypeCollectionSearchBinding
import com.telnotia.telnotia.databinding.WsListItemBinding
import com.telnotia.telnotia.databinding.WsNoResultsBinding
import com.telnotia.telnotia.databinding.WsPlaylistItemBinding
import com.telnotia.telnotia.ui.views.DummyViewHolder
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.visible
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners

/**
 * Every click callback defaults to an empty lambda, so a caller only passes the ones it needs. The
 * holders are inner classes so that they can call these callbacks and read items.
 */
class SectionAdapterExpanded(
    private val onArtistClicked: (artistModel: ArtistModel) -> Unit = {},
    private val onPlaylistClicked: (playListModel: PlaylistModel) -> Unit = {},
    private val onCollectionClicked: (collectionModel: CollectionModel) -> Unit = {},
    private val onUserClicked: (userModel: UserModel) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Rows are looked up here by position, both when binding and when a click happens. The list is
    // replaced as a whole through onItems, because the setter is private.
    var items: MutableList<Any> = mutableListOf()
        private set

    // toMutableList builds a new list, so later changes to the caller's list do not reach the
    // adapter until onItems is called again. notifyDataSetChanged rebinds every visible row and
    // gives no per-item animations.
    fun onItems(newItems: List<Any>) {
        items = newItems.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // The type comes from the entry's runtime class, not from a stored field. For example,
    // [ArtistModel, NoResultsModel] yields types 1 and 4. Any other class yields -1, which
    // onCreateViewHolder sends to DummyViewHolder.create, and which onBindViewHolder leaves
    // unbound.
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CollectionModel -> TYPE_COLLECTIONS
            is ArtistModel -> TYPE_ARTIST
            is PlaylistModel -> TYPE_PLAYLISTS
            is UserModel -> TYPE_USERS
            is NoResultsModel -> NO_RESULTS
            else -> -1
        }
    }

    // Each binding is inflated with attachToRoot false, because RecyclerView attaches the row view
    // itself. The parent is still passed so that the root's layout params are built for that
    // parent.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {

            TYPE_COLLECTIONS -> {
                val binding =
                    WsGroupTypeCollectionSearchBinding.inflate(
                        layoutInflater, parent, false
                    )
                CollectionsVH(binding)
            }
            TYPE_ARTIST -> {
                val binding = WsArtistItemBinding.inflate(
                    layoutInflater, parent, false
                )
                ArtistsVH(binding)
            }
            TYPE_PLAYLISTS -> {
                val binding =
                    WsPlaylistItemBinding.inflate(
                        layoutInflater, parent, false
                    )
                PlaylistsVH(binding)
            }
            TYPE_USERS -> {
                val binding =
                    WsListItemBinding.inflate(
                        layoutInflater, parent, false
                    )
                UsersVH(binding)
            }
            NO_RESULTS -> {
                val binding = WsNoResultsBinding.inflate(layoutInflater, parent, false)
                NoResultsVH(binding)
            }
            else -> DummyViewHolder.create(parent.context)
        }
    }

    // The margin is written on every bind, both 10 and 0, because holders are recycled. A view
    // that was last bound at the end of the list keeps a margin of 10 when reused mid-list unless
    // it is reset. With 5 items, lastIndex is 4, so only position 4 gets 10 and the rest get 0.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Extra spacing below the last item
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        params.bottomMargin = if (position == items.lastIndex) 10 else 0
        holder.itemView.layoutParams = params

        // The type is worked out again from the position. A holder or entry that fails its safe
        // cast or is-check is silently skipped and keeps whatever it showed before.
        when (getItemViewType(position)) {

            TYPE_COLLECTIONS -> {

                val holder = holder as? CollectionsVH
                val item = items[position]

                if (holder != null && item is CollectionModel) {
                    holder.bindViewHolder(item)
                }
            }
            TYPE_ARTIST -> {

                val holder = holder as? ArtistsVH
                val item = items[position]

                if (holder != null && item is ArtistModel) {
                    holder.bindViewHolder(item)
                }
            }
            TYPE_PLAYLISTS -> {

                val holder = holder as? PlaylistsVH
                val item = items[position]

                if (holder != null && item is PlaylistModel) {
                    holder.bindViewHolder(item)
                }
            }
            TYPE_USERS -> {

                val holder = holder as? UsersVH
                val item = items[position]

                if (holder != null && item is UserModel) {
                    holder.bindViewHolder(item)
                }
            }
            NO_RESULTS -> {

                val holder = holder as? NoResultsVH
                val item = items[position]

                if (holder != null && item is NoResultsModel) {
                    holder.bindViewHolder(item)
                }
            }
        }
    }

    // A row for a CollectionModel with three preview images, a title, the artist name and an item
    // count.
    inner class CollectionsVH(val bindingWsGroupTypeCollectionSearch: WsGroupTypeCollectionSearchBinding) :
        RecyclerView.ViewHolder(bindingWsGroupTypeCollectionSearch.root) {

        init {
            // The listener is attached once per holder. It looks up the entry through
            // adapterPosition when clicked, so a recycled holder reports the entry it currently
            // shows, and only does so when hasValidPosition holds. The cast relies on that
            // position still holding a CollectionModel.
            itemView.setOnClickListener {
                if (hasValidPosition) onCollectionClicked(items[adapterPosition] as CollectionModel)
            }
        }

        /**
         * Each image slot loads its URI with the shared corner radius, then sets its video badge
         * to VISIBLE or GONE. Setting both states matters, because a recycled row would otherwise
         * keep an earlier entry's badge.
         */
        fun bindViewHolder(collectionModel: CollectionModel) {

            bindingWsGroupTypeCollectionSearch.igvCollectionImage1.loadImageWithRoundedCorners(
                url = collectionModel.image1.getUriOrEmptyUri(),
                radius = itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                    .toInt()
            )
            bindingWsGroupTypeCollectionSearch.lytVideoIconCollectionImage1.visibility =
                if (collectionModel.isImage1Video()) View.VISIBLE else View.GONE

            bindingWsGroupTypeCollectionSearch.igvCollectionImage2.loadImageWithRoundedCorners(
                url = collectionModel.image2.getUriOrEmptyUri(),
                radius = itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                    .toInt()
            )
            bindingWsGroupTypeCollectionSearch.lytVideoIconCollectionImage2.visibility =
                if (collectionModel.isImage2Video()) View.VISIBLE else View.GONE

            bindingWsGroupTypeCollectionSearch.igvCollectionImage3.loadImageWithRoundedCorners(
                url = collectionModel.image3.getUriOrEmptyUri(),
                radius = itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                    .toInt()
            )
            bindingWsGroupTypeCollectionSearch.lytVideoIconCollectionImage3.visibility =
                if (collectionModel.isImage3Video()) View.VISIBLE else View.GONE

            bindingWsGroupTypeCollectionSearch.txtCollectionTitle.text = collectionModel.title
            bindingWsGroupTypeCollectionSearch.txtCollectionSubtitle.text = collectionModel.artistName
            bindingWsGroupTypeCollectionSearch.txtCollectionSubtitleExtra.visible()
            // countItems is used twice: first to pick the plural form, then as the format
            // argument. A null count becomes 0. For example, countItems 3 selects the quantity
            // form for 3 and formats it with 3. An empty string is passed as the first argument of
            // generic_two_elements.
            bindingWsGroupTypeCollectionSearch.txtCollectionSubtitleExtra.text =
                itemView.context.getString(
                    R.string.generic_two_elements, "",
                    itemView.context.resources.getQuantityString(
                        R.plurals.quantity_items, collectionModel.countItems?.toInt() ?: 0,
                        collectionModel.countItems?.toInt() ?: 0
                    )
                )
        }
    }

    // A row for an ArtistModel. Its header views are reached through a second binding on the same
    // root view.
    inner class ArtistsVH(val bindingWsArtistItem: WsArtistItemBinding) :
        RecyclerView.ViewHolder(bindingWsArtistItem.root) {

        val wsListItemBinding: WsListItemBinding

        init {
            // bind looks up the list-item views inside the artist layout's root, so that layout
            // has to contain views with those ids. Both bindings then point at the same views, not
            // at copies.
            wsListItemBinding = WsListItemBinding.bind(bindingWsArtistItem.root)

            itemView.setOnClickListener {
                if (hasValidPosition) onArtistClicked(items[adapterPosition] as ArtistModel)
            }
        }

        /**
         * Shows the avatar as a circle and four rounded preview images, each with its own video
         * badge. Then it shows the artist name, headline and item count.
         */
        fun bindViewHolder(artistModel: ArtistModel) {

            wsListItemBinding.imgListItem.loadCircularImage(
                url = artistModel.avatar.getUriOrEmptyUri()
            )

            bindingWsArtistItem.ArtistImage1.loadImageWithRoundedCorners(
                url = artistModel.image1.getUriOrEmptyUri(),
                radius = itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                    .toInt()
            )
            bindingWsArtistItem.lytVideoIconImage1.visibility =
                if (artistModel.isImage1Video()) View.VISIBLE else View.GONE

            bindingWsArtistItem.ArtistImage2.loadImageWithRoundedCorners(
                url = artistModel.image2.getUriOrEmptyUri(),
                radius = itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                    .toInt()
            )
            bindingWsArtistItem.lytVideoIconImage2.visibility =
                if (artistModel.isImage2Video()) View.VISIBLE else View.GONE

            bindingWsArtistItem.ArtistImage3.loadImageWithRoundedCorners(
                url = artistModel.image3.getUriOrEmptyUri(),
                radius = itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                    .toInt()
            )
            bindingWsArtistItem.lytVideoIconImage3.visibility =
                if (artistModel.isImage3Video()) View.VISIBLE else View.GONE

            bindingWsArtistItem.ArtistImage4.loadImageWithRoundedCorners(
                url = artistModel.image4.getUriOrEmptyUri(),
                radius = itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                    .toInt()
            )
            bindingWsArtistItem.lytVideoIconImage4.visibility =
                if (artistModel.isImage4Video()) View.VISIBLE else View.GONE

            wsListItemBinding.txtListItemTitle.text = artistModel.artistName
            wsListItemBinding.txtListItemSubtitle.text = artistModel.headLine

            wsListItemBinding.txtListItemSubtitleExtra.visible()
            // This uses the same count formatting as the collection row: a null countItems shows
            // the zero form with 0.
            wsListItemBinding.txtListItemSubtitleExtra.text = itemView.context.getString(
                R.string.generic_two_elements, "",
                itemView.context.resources.getQuantityString(
                    R.plurals.quantity_items, artistModel.countItems?.toInt() ?: 0,
                    artistModel.countItems?.toInt() ?: 0
                )
            )
        }
    }

    // A row for a PlaylistModel with a title, the owner's name, an item count and four preview
    // images. Clicks go to onPlaylistClicked, using the position at click time.
    inner class PlaylistsVH(val bindingWsPlaylistItem: WsPlaylistItemBinding) :
        RecyclerView.ViewHolder(bindingWsPlaylistItem.root) {

        init {
            itemView.setOnClickListener {
                if (hasValidPosition) onPlaylistClicked(items[adapterPosition] as PlaylistModel)
            }
        }

        /**
         * The text is filled first, then four images. Each image's video badge is set both ways,
         * so recycled rows do not keep stale badges.
         */
        fun bindViewHolder(playlistModel: PlaylistModel) {

            bindingWsPlaylistItem.txtPlaylistItemTitle.text = playlistModel.title
            bindingWsPlaylistItem.txtPlaylistItemSubtitle.text = playlistModel.userName
            bindingWsPlaylistItem.txtPlaylistItemSubtitleExtra.visible()
            bindingWsPlaylistItem.txtPlaylistItemSubtitleExtra.text =
                itemView.context.getString(
                    R.string.generic_two_elements, "",
                    itemView.context.resources.getQuantityString(
                        R.plurals.quantity_items, playlistModel.countItems?.toInt() ?: 0,
                        playlistModel.countItems?.toInt() ?: 0
                    )
                )

            bindingWsPlaylistItem.igvPlaylistItemImage1.loadImageWithRoundedCorners(
                url = playlistModel.image1.getUriOrEmptyUri(),
                radius = itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                    .toInt()
            )
            bindingWsPlaylistItem.lytVideoPlaylistImage1.visibility =
                if (playlistModel.isImage1Video()) View.VISIBLE else View.GONE

            bindingWsPlaylistItem.igvPlaylistItemImage2.loadImageWithRoundedCorners(
                url = playlistModel.image2.getUriOrEmptyUri(),
                radius = itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                    .toInt()
            )
            bindingWsPlaylistItem.lytVideoPlaylistImage2.visibility =
                if (playlistModel.isImage2Video()) View.VISIBLE else View.GONE

            bindingWsPlaylistItem.igvPlaylistItemImage3.loadImageWithRoundedCorners(
                url = playlistModel.image3.getUriOrEmptyUri(),
                radius = itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                    .toInt()
            )
            bindingWsPlaylistItem.lytVideoPlaylistImage3.visibility =
                if (playlistModel.isImage3Video()) View.VISIBLE else View.GONE

            bindingWsPlaylistItem.igvPlaylistItemImage4.loadImageWithRoundedCorners(
                url = playlistModel.image4.getUriOrEmptyUri(),
                radius = itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                    .toInt()
            )
            bindingWsPlaylistItem.lytVideoPlaylistImage4.visibility =
                if (playlistModel.isImage4Video()) View.VISIBLE else View.GONE
        }
    }

    // A row for a UserModel that uses the plain list-item layout. The listener sits on the binding
    // root, which is the same view as itemView.
    inner class UsersVH(val bindingWsListItem: WsListItemBinding) :
        RecyclerView.ViewHolder(bindingWsListItem.root) {

        init {
            bindingWsListItem.root.setOnClickListener {
                if (hasValidPosition) onUserClicked(items[adapterPosition] as UserModel)
            }
        }

        fun bindViewHolder(userModel: UserModel) {
            bindingWsListItem.imgListItem.loadCircularImage(
                url = userModel.avatar.getUriOrEmptyUri()
            )
            bindingWsListItem.txtListItemTitle.text = userModel.userName
            // The subtitle is hidden and never made visible again here. This holder type only ever
            // shows users.
            bindingWsListItem.txtListItemSubtitle.gone()
        }
    }

    // The no-results row is not an inner class. It has no click listener and does not touch items.
    class NoResultsVH(
        val bindingWsNoResult: WsNoResultsBinding
    ) :
        RecyclerView.ViewHolder(bindingWsNoResult.root) {

        /**
         * isOwn picks between two strings. The own variant passes type as both format arguments,
         * and the other passes it once.
         */
        fun bindViewHolder(noResult: NoResultsModel) {
            bindingWsNoResult.tvItemNoResults.text =
                if (noResult.isOwn) {
                    itemView.context.getString(
                        R.string.no_results_my_artist_text,
                        noResult.type,
                        noResult.type
                    )
                } else itemView.context.getString(R.string.no_results_artist_text, noResult.type)
        }
    }

    // The view-type ids returned by getItemViewType. -1 sits outside them and marks an entry of an
    // unknown class.
    companion object {
        const val TYPE_COLLECTIONS = 0
        const val TYPE_ARTIST = 1
        const val TYPE_PLAYLISTS = 2
        const val TYPE_USERS = 3
        const val NO_RESULTS = 4
    }
}
