/*
 * Renders a mixed list of search results as RecyclerView rows: section headers, "see all" links,
 * pairs of compilations, artists, collections, playlists, media and users. onItems swaps in the
 * list. getItemViewType maps each element's runtime class to a TYPE constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder recomputes the type, casts the element and
 * hands it to that holder. The inner holders share the adapter's items, its display flags and the
 * click callbacks passed to the constructor. Flags are read only when a row binds, so changing
 * them affects rows bound after the change.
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
import com.telnotia.telnotia.data.models.commons.CompilationModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.databinding.PlaylistItemBinding
import com.telnotia.telnotia.databinding.SearchCompilationPairItemBinding
import com.telnotia.telnotia.databinding.SearchHeaderItemBinding
import com.telnotia.telnotia.databinding.SearchRelevantItemBinding
import com.telnotia.telnotia.databinding.SearchSeeAllItemBinding
import com.telnotia.telnotia.ui.search.view.SearchFragment
import com.telnotia.telnotia.ui.views.DummyViewHolder
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.switchVisibility
import com.telnotia.telnotia.ui.views.extensions.visible
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.loadImage
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCornersNoCacheNoStore
import com.telnotia.telnotia.ui.views.extensions.ellipseToEndPerStringLength

/**
 * Every callback defaults to a no-op lambda, so a screen passes only the clicks it handles, and
 * the rest do nothing when tapped.
 */
class SectionAdapterCollapsed(
    private val onCompilationClick: (compilation: CompilationModel) -> Unit = {},
    private val onSeeAllClicked: (type: SearchFragment.SeeAllType) -> Unit = {},
    private val onArtistClicked: (artist: ArtistModel) -> Unit = {},
    private val onPlaylistClicked: (playlist: PlaylistModel) -> Unit = {},
    private val onCollectionClicked: (collection: CollectionModel) -> Unit = {},
    private val onUserClicked: (user: UserModel) -> Unit = {},
    private val onMediaClicked: (item: MediaModel) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The view-type ids returned by getItemViewType and switched on in both create and bind. They
    // must stay distinct because RecyclerView keeps a separate recycle pool per id.
    companion object {
        /**
         * Passed as the limit to ellipseToEndPerStringLength for artist names and for collection,
         * playlist and media titles. User names do not get it.
         */
        const val MAX_STRING_LENGTH = 35
        const val TYPE_HEADER = 0
        const val TYPE_COMPILATIONS = 1
        const val TYPE_ARTIST = 2
        const val TYPE_COLLECTION = 3
        const val TYPE_PLAYLIST = 4
        const val TYPE_MEDIA = 5
        const val TYPE_USER = 6
        const val TYPE_SEE_ALL = 7
    }

    // Holds mixed element types whose classes alone decide the row type. The setter is private, so
    // only onItems can replace it, and each replacement comes with a full refresh.
    var items: List<Any> = listOf()
        private set
    // Read in ArtistVH.bindViewHolder; while false, the extra count line of artist rows is hidden.
    var showExtraArtistInfo = false
    // Read in UserVH.bindViewHolder to show or hide the "user" label line; it starts true.
    var showExtraUserInfo = true

    // Keeps the given list reference as-is and redraws everything with notifyDataSetChanged, with
    // no diffing or per-item animations.
    fun onItems(newItems: List<Any>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // The checks run in order and match on class only. Any Pair becomes TYPE_COMPILATIONS whatever
    // it holds, "Artists" (a String) becomes TYPE_HEADER (0), and an element of any other class
    // yields -1.
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> TYPE_HEADER
            is SearchFragment.SeeAllModel -> TYPE_SEE_ALL
            is Pair<*, *> -> TYPE_COMPILATIONS
            is ArtistModel -> TYPE_ARTIST
            is CollectionModel -> TYPE_COLLECTION
            is MediaModel -> TYPE_MEDIA
            is UserModel -> TYPE_USER
            is PlaylistModel -> TYPE_PLAYLIST
            else -> -1
        }
    }

    // Artist, collection, media and user rows all inflate SearchRelevantItemBinding. They still
    // use separate holder classes and type ids, so a recycled row is only reused for the same
    // kind.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            TYPE_HEADER -> {
                val bindingSearchHeaderItem =
                    SearchHeaderItemBinding.inflate(inflater, parent, false)
                return HeaderVH(bindingSearchHeaderItem)
            }

            TYPE_SEE_ALL -> {
                val bindingSearchSeeAllItem =
                    SearchSeeAllItemBinding.inflate(inflater, parent, false)
                return SeeAllVH(bindingSearchSeeAllItem)
            }

            TYPE_COMPILATIONS -> {
                val bindingSearchCompilationPairItem =
                    SearchCompilationPairItemBinding.inflate(inflater, parent, false)
                return CompilationsVH(bindingSearchCompilationPairItem)
            }

            TYPE_ARTIST -> {
                val bindingSearchRelevantItem =
                    SearchRelevantItemBinding.inflate(inflater, parent, false)
                return ArtistVH(bindingSearchRelevantItem)
            }

            TYPE_COLLECTION -> {

                val bindingSearchRelevantItem =
                    SearchRelevantItemBinding.inflate(inflater, parent, false)
                return CollectionVH(bindingSearchRelevantItem)
            }

            TYPE_PLAYLIST -> {
                val bindingPlaylistItem =
                    PlaylistItemBinding.inflate(inflater, parent, false)
                return PlaylistVH(bindingPlaylistItem)
            }

            TYPE_MEDIA -> {
                val bindingSearchRelevantItem =
                    SearchRelevantItemBinding.inflate(inflater, parent, false)
                return ItemVH(bindingSearchRelevantItem)
            }


            TYPE_USER -> {
                val bindingSearchRelevantItem =
                    SearchRelevantItemBinding.inflate(inflater, parent, false)
                return UserVH(bindingSearchRelevantItem)
            }

            else -> {
                // Reached for the -1 type of unrecognised elements; onBindViewHolder leaves these
                // holders untouched through its empty else branch.
                return DummyViewHolder.create(parent.context)
            }
        }
    }

    // Each branch checks both the holder class and a safe cast of the element. If either does not
    // match, the row is simply left as it was instead of throwing.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            TYPE_HEADER -> {

                if (holder is HeaderVH) {
                    (items[position] as? String)?.let {
                        holder.bindViewHolder(it)
                    }
                }
            }

            TYPE_SEE_ALL -> {
                if (holder is SeeAllVH) {
                    (items[position] as? SearchFragment.SeeAllModel)?.let {
                        holder.bindViewHolder(it)
                    }
                }
            }

            TYPE_COMPILATIONS -> {
                if (holder is CompilationsVH) {
                    // Generics are erased, so this cast only proves the element is a Pair. A Pair
                    // holding other types would fail only when CompilationsVH reads its members as
                    // CompilationModel.
                    @Suppress("UNCHECKED_CAST")
                    (items[position] as? Pair<CompilationModel, CompilationModel>)?.let {
                        holder.bindViewHolder(it)
                    }
                }
            }

            TYPE_ARTIST -> {
                if (holder is ArtistVH) {
                    (items[position] as? ArtistModel)?.let {
                        holder.bindViewHolder(it)
                    }
                }
            }

            TYPE_COLLECTION -> {
                if (holder is CollectionVH) {
                    (items[position] as? CollectionModel)?.let {
                        holder.bindViewHolder(it)
                    }
                }
            }

            TYPE_PLAYLIST -> {
                if (holder is PlaylistVH) {
                    (items[position] as? PlaylistModel)?.let {
                        holder.bindViewHolder(it)
                    }
                }
            }

            TYPE_MEDIA -> {
                if (holder is ItemVH) {
                    (items[position] as? MediaModel)?.let {
                        holder.bindViewHolder(it)
                    }
                }
            }
            TYPE_USER -> {
                if (holder is UserVH) {
                    (items[position] as? UserModel)?.let {
                        holder.bindViewHolder(it)
                    }
                }
            }

            else -> {}
        }
    }

    // Nested rather than inner because it needs no adapter state, only the section title.
    class HeaderVH(private val bindingSearchHeaderItem: SearchHeaderItemBinding) :
        RecyclerView.ViewHolder(bindingSearchHeaderItem.root) {
        fun bindViewHolder(sectionName: String) {
            with(bindingSearchHeaderItem) {
                stnCompilation.setTitle(sectionName)
            }
        }
    }

    inner class SeeAllVH(private val bindingSearchSeeAllItem: SearchSeeAllItemBinding) :
        RecyclerView.ViewHolder(bindingSearchSeeAllItem.root) {
        /**
         * The click listener is replaced on every bind and captures the current model, so a
         * recycled row reports the type of what it now shows.
         */
        fun bindViewHolder(seeAllModel: SearchFragment.SeeAllModel) {
            with(bindingSearchSeeAllItem) {
                tvTitle.text = seeAllModel.text

                tvTitle.setOnClickListener {
                    onSeeAllClicked.invoke(seeAllModel.type)
                }
            }
        }
    }

    inner class CompilationsVH(private val bindingSearchCompilationPairItem: SearchCompilationPairItemBinding) :
        RecyclerView.ViewHolder(bindingSearchCompilationPairItem.root) {
        /**
         * Corner radius comes from a dimension resource truncated to Int. Each tile's listener
         * captures the pair from this bind. When the second slot is null, its image and listener
         * are cleared so a recycled row does not keep a tile from an earlier pair.
         */
        fun bindViewHolder(pairCompilations: Pair<CompilationModel?, CompilationModel?>) {
            with(bindingSearchCompilationPairItem) {
                pairCompilations.first?.let {
                    ivFirst.loadImageWithRoundedCornersNoCacheNoStore(
                        it.image.getUriOrEmptyUri(),
                        itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                            .toInt()
                    )

                    ivFirst.setOnClickListener {_ ->
                        onCompilationClick.invoke(pairCompilations.first!!)
                    }
                }

                pairCompilations.second?.let {
                    ivSecond.loadImageWithRoundedCornersNoCacheNoStore(
                        it.image.getUriOrEmptyUri(),
                        itemView.context.resources.getDimension(R.dimen.see_more_image_corner_radius)
                            .toInt()
                    )

                    ivSecond.setOnClickListener {_ ->
                        onCompilationClick.invoke(pairCompilations.second!!)
                    }
                } ?: run {
                    ivSecond.setImageDrawable(null)
                    ivSecond.setOnClickListener(null)
                }
            }
        }
    }

    inner class ArtistVH(private val bindingSearchRelevantItem: SearchRelevantItemBinding) :
        RecyclerView.ViewHolder(bindingSearchRelevantItem.root) {

        /**
         * The listener is set once per holder and reads items[adapterPosition] at click time
         * rather than capturing the bound model, after the hasValidPosition check. The hard cast
         * relies on the row at that position still being an ArtistModel.
         */
        init {
            itemView.setOnClickListener { _ ->
                if (hasValidPosition) {
                    onArtistClicked.invoke(items[adapterPosition] as ArtistModel)
                }
            }
        }

        fun bindViewHolder(artistModel: ArtistModel) {
            with(bindingSearchRelevantItem) {
                ivRelevantImage.loadCircularImage(artistModel.avatar.getUriOrEmptyUri())
                tvRelevantName.text = artistModel.artistName
                tvRelevantName.ellipseToEndPerStringLength(MAX_STRING_LENGTH)

                tvRelevantTypeAndFollowers.text = artistModel.headLine

                // The text is the generic_two_elements format with an empty first argument and a
                // pluralised item count. The count is used both to pick the plural form and as the
                // number shown, with a null count treated as 0. For example, countItems 3 gives
                // quantity 3 for both.
                if (showExtraArtistInfo) {
                    tvRelevantTypeAndFollowersExtra.visible()
                    tvRelevantTypeAndFollowersExtra.text =
                        itemView.context.getString(
                            R.string.generic_two_elements,
                            "",
                            itemView.context.resources.getQuantityString(
                                R.plurals.quantity_items,
                                artistModel.countItems?.toInt() ?: 0,
                                artistModel.countItems?.toInt() ?: 0
                            )
                        )
                } else {
                    // Hidden with GONE so that, when the flag is off, the line takes no space.
                    tvRelevantTypeAndFollowersExtra.visibility = View.GONE
                }
            }
        }
    }

    inner class CollectionVH(private val bindingSearchRelevantItem: SearchRelevantItemBinding) :
        RecyclerView.ViewHolder(bindingSearchRelevantItem.root) {

        /**
         * Same click-time lookup as ArtistVH, here cast to CollectionModel.
         */
        init {
            itemView.setOnClickListener { _ ->
                if (hasValidPosition) {
                    onCollectionClicked.invoke(items[adapterPosition] as CollectionModel)
                }
            }
        }

        fun bindViewHolder(collectionModel: CollectionModel) {
            with(bindingSearchRelevantItem) {
                ivRelevantImage.loadImageWithRoundedCorners(
                    collectionModel.image.getUriOrEmptyUri(),
                    itemView.context.resources.getDimension(R.dimen.image_corner_radius).toInt()
                )
                // Set on every bind in both directions so a recycled row never keeps the icon from
                // a previous video collection.
                lytVideoIcon.visibility = if (collectionModel.isImageVideo()) View.VISIBLE else View.GONE
                tvRelevantName.text = collectionModel.title
                tvRelevantName.ellipseToEndPerStringLength(MAX_STRING_LENGTH)

                // The second line fills generic_by with the "collection" label and the artist
                // name.
                tvRelevantTypeAndFollowers.text = itemView.context.getString(
                    R.string.generic_by,
                    itemView.context.getString(R.string.search_collection),
                    collectionModel.artistName
                )
            }
        }
    }

    inner class PlaylistVH(private val bindingPlaylistItem: PlaylistItemBinding) :
        RecyclerView.ViewHolder(bindingPlaylistItem.root) {

        /**
         * Click lookup by current adapter position, cast to PlaylistModel.
         */
        init {
            itemView.setOnClickListener { _ ->
                if (hasValidPosition) {
                    onPlaylistClicked.invoke(items[adapterPosition] as PlaylistModel)
                }
            }
        }

        fun bindViewHolder(playlistModel: PlaylistModel) {
            with(bindingPlaylistItem) {
                // The four image slots load independently, each URI going through
                // getUriOrEmptyUri.
                imgPlaylistItem1.loadImage(playlistModel.image1.getUriOrEmptyUri())
                imgPlaylistItem2.loadImage(playlistModel.image2.getUriOrEmptyUri())
                imgPlaylistItem3.loadImage(playlistModel.image3.getUriOrEmptyUri())
                imgPlaylistItem4.loadImage(playlistModel.image4.getUriOrEmptyUri())
                tvPlaylistItemName.text = playlistModel.title
                tvPlaylistItemName.ellipseToEndPerStringLength(MAX_STRING_LENGTH)


                // The second line fills generic_by with the "playlist" label and the owner's
                // userName.
                tvPlaylistAndFollowers.text = itemView.context.getString(
                    R.string.generic_by,
                    itemView.context.getString(R.string.search_playlist),
                    playlistModel.userName
                )
            }
        }
    }

    inner class ItemVH(private val bindingSearchRelevantItem: SearchRelevantItemBinding) :
        RecyclerView.ViewHolder(bindingSearchRelevantItem.root) {

        /**
         * Click lookup by current adapter position, cast to MediaModel.
         */
        init {
            itemView.setOnClickListener { _ ->
                if (hasValidPosition) {
                    onMediaClicked.invoke(items[adapterPosition] as MediaModel)
                }
            }
        }

        fun bindViewHolder(itemModel: MediaModel) {
            with(bindingSearchRelevantItem) {
                ivRelevantImage.loadImageWithRoundedCorners(
                    itemModel.image.getUriOrEmptyUri(),
                    itemView.context.resources.getDimension(R.dimen.image_corner_radius).toInt()
                )
                // Driven by the media's isVideoType and reset on each bind.
                lytVideoIcon.visibility = if (itemModel.isVideoType) View.VISIBLE else View.GONE
                tvRelevantName.text = itemModel.title
                tvRelevantName.ellipseToEndPerStringLength(MAX_STRING_LENGTH)

                // The second line fills generic_by with the "artwork" label and the artist name.
                tvRelevantTypeAndFollowers.text = itemView.context.getString(
                    R.string.generic_by,
                    itemView.context.getString(R.string.artwork),
                    itemModel.artistName
                )
            }
        }
    }

    inner class UserVH(private val bindingSearchRelevantItem: SearchRelevantItemBinding) :
        RecyclerView.ViewHolder(bindingSearchRelevantItem.root) {

        /**
         * Click lookup by current adapter position, cast to UserModel.
         */
        init {
            itemView.setOnClickListener { _ ->
                if (hasValidPosition) {
                    onUserClicked.invoke(items[adapterPosition] as UserModel)
                }
            }
        }

        fun bindViewHolder(userModel: UserModel) {
            with(bindingSearchRelevantItem) {
                ivRelevantImage.loadCircularImage(userModel.avatar.getUriOrEmptyUri())

                // Unlike the other rows, the user name is not passed through
                // ellipseToEndPerStringLength.
                tvRelevantName.text = userModel.userName
                tvRelevantTypeAndFollowers.text = itemView.context.getString(R.string.search_user)
                // The label line is fixed text and only its visibility follows showExtraUserInfo,
                // read at bind time.
                tvRelevantTypeAndFollowers.switchVisibility(showExtraUserInfo)
            }
        }
    }
}
