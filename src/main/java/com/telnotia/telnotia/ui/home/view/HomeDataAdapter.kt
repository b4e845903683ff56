/*
 * Builds the home screen as one RecyclerView: position 0 is a hero pager, the next positions hold
 * one horizontal carousel per section, and the last position is a loading footer. getItemViewType
 * maps each position to one of these three kinds, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it and forwards clicks to the constructor callbacks. Two
 * pieces of state outlive single holders: the selected hero page and a map of carousel scroll
 * states keyed by section title. Both are reapplied when a holder is bound again. The footer's
 * visibility is driven by showBottomLoading, which triggers a rebind of the tail of the list.
 */
package com.telnotia.telnotia.ui.home.view

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager2.widget.ViewPager2
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.home.HeroModel
import com.telnotia.telnotia.data.models.home.HomeCarrouselSectionModel
import com.telnotia.telnotia.databinding.ItemHeroSectionBinding
import com.telnotia.telnotia.databinding.ItemHomeSectionBinding
import com.telnotia.telnotia.databinding.ItemLoadingBinding
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.loadImageBlur
import com.telnotia.telnotia.ui.views.extensions.visible

/**
 * Both lists are read by index on every bind. sectionsList also sizes the item count, so the
 * adapter must be told of any change to it.
 */
class HomeDataAdapter(
    val sectionsList: List<HomeCarrouselSectionModel>,
    val heroesList: List<HeroModel>,
    private val onHeroImageClicked: (CollectionModel) -> Unit = {},
    private val onHeroTitleClicked: (CollectionModel) -> Unit = {},
    private val onHeroArtistClicked: (CollectionModel) -> Unit = {},
    private val onHeroCollectionPlay: (CollectionModel) -> Unit = {},
    private val onHeroPlayListClicked: () -> Unit,
    private val onCarrouselArtistClicked: (artist: ArtistModel) -> Unit,
    private val onCarrouselPlaylistClicked: (playlist: PlaylistModel) -> Unit,
    private val onCarrouselCollectionClicked: (collection: CollectionModel) -> Unit,
    private val onHeroPlayButtonLoaded: (heroPlayButton: View) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_HERO = 0
        private const val VIEW_TYPE_SECTION = 1
        private const val VIEW_TYPE_LOADING = 2
        /**
         * These are the fixed row counts placed around the sections, so section i sits at adapter
         * position i + HERO_SIZE.
         */
        private const val HERO_SIZE = 1
        private const val LOADING_SIZE = 1
    }

    // Page last selected in the hero pager. The page callback writes it, and each hero bind
    // reapplies it, so rebinding the hero row does not jump back to page 0.
    var vpPositionSelected = 0
    // Saved LayoutManager state per section title. Because titles are the keys, two sections with
    // the same title read and write one shared entry.
    private val scrollStates = HashMap<String, Parcelable>()

    // With 3 sections, position 0 is the hero, 1 to 3 are sections and 4 is loading, which matches
    // the 5 rows from getItemCount.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HERO
            in 1 until sectionsList.size + 1 -> VIEW_TYPE_SECTION
            else -> VIEW_TYPE_LOADING
        }
    }

    // Captured from the parent on each create and used in onBindViewHolder to build carousel
    // layout managers, so binding relies on a prior create.
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_HERO -> {
                val binding = ItemHeroSectionBinding.inflate(layoutInflater, parent, false)
                HomeHeroViewHolder(binding)
            }

            VIEW_TYPE_SECTION -> {
                val binding = ItemHomeSectionBinding.inflate(layoutInflater, parent, false)
                HomeCarrouselViewHolder(binding)
            }

            else -> {
                val binding = ItemLoadingBinding.inflate(layoutInflater, parent, false)
                LoadingViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_HERO -> {
                holder as HomeHeroViewHolder
                // A fresh HomeHeroAdapter is built on each bind of the hero row, carrying the
                // current heroesList and callbacks.
                holder.binding.heroSectionVp.adapter = HomeHeroAdapter(
                    heroesList,
                    onHeroImageClicked,
                    onHeroTitleClicked,
                    onHeroArtistClicked,
                    onHeroCollectionPlay,
                    onHeroPlayListClicked,
                    onHeroPlayButtonLoaded
                )
                holder.binding.tlyHeroes.attachToPager(holder.binding.heroSectionVp)
                // The previous callback is removed before a new one is added. Without this,
                // callbacks would pile up over rebinds, and each one would write
                // vpPositionSelected and reload the background.
                holder.pageChangeCallback?.let {
                    holder.binding.heroSectionVp.unregisterOnPageChangeCallback(it)
                }
                holder.binding.heroSectionVp.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        vpPositionSelected = position
                        // The blurred background follows the selected page and indexes heroesList
                        // by page position, so the pager pages must line up with that list.
                        holder.binding.igvHeroBackgroundImage.loadImageBlur(
                            heroesList[position].collection.image.getUriOrEmptyUri()
                        )
                    }
                }.also { holder.pageChangeCallback = it })

                // Jumps without animation to the remembered page.
                holder.binding.heroSectionVp.setCurrentItem(vpPositionSelected, false)
            }

            VIEW_TYPE_SECTION -> {
                // Shifts past the hero row, so position 1 reads sectionsList[0].
                val carrouselSection = sectionsList[position - HERO_SIZE]
                // A section with null items clears the holder's carousel and sets its title, then
                // returns.
                val items = carrouselSection.items ?: run {
                    (holder as HomeCarrouselViewHolder).binding.homeSectionHorizontalRv.adapter = null
                    holder.binding.homeSectionTitleTv.text = carrouselSection.title
                    return
                }
                holder as HomeCarrouselViewHolder
                // Each bind installs a new carousel adapter and a new LinearLayoutManager. The old
                // scroll offset is therefore lost unless it is restored from scrollStates below.
                holder.binding.homeSectionHorizontalRv.adapter =
                    HomeCarrouselAdapter(
                        items,
                        {
                            onCarrouselArtistClicked(it)
                        },
                        {
                            onCarrouselPlaylistClicked(it)
                        },
                        {
                            onCarrouselCollectionClicked(it)
                        })
                holder.binding.homeSectionHorizontalRv.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.binding.homeSectionHorizontalRv.setHasFixedSize(true)

                holder.binding.homeSectionTitleTv.text = carrouselSection.title

                // Horizontal scroll positions are kept per section title
                val title = carrouselSection.title
                val savedState = scrollStates[title]
                // Removes every scroll listener on the inner list, including the one added by this
                // holder's previous bind.
                holder.binding.homeSectionHorizontalRv.clearOnScrollListeners()
                holder.binding.homeSectionHorizontalRv.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Earlier listeners are cleared on each bind, and only the one
                        // whose captured position still matches the holder's current position
                        // saves state. This stops a recycled holder from writing its scroll offset
                        // under another section's title.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && position == holder.bindingAdapterPosition) {
                            title?.let { key ->
                                holder.binding.homeSectionHorizontalRv.layoutManager?.onSaveInstanceState()
                                    ?.let {
                                        scrollStates[key] = it
                                    }
                            }
                        }
                    }
                })

                // If nothing is saved for this title, the list scrolls to 0, so a recycled holder
                // does not show the previous section's offset.
                savedState?.let {
                    holder.binding.homeSectionHorizontalRv.layoutManager?.onRestoreInstanceState(
                        it
                    )
                } ?: run {
                    holder.binding.homeSectionHorizontalRv.layoutManager?.scrollToPosition(0)
                }
            }

            VIEW_TYPE_LOADING -> {
                holder as LoadingViewHolder
                // When shown, the footer is visible at full width with wrap-content height. When
                // hidden, it is gone with 0x0 layout params, so the row still exists but takes no
                // space.
                if (showBottomLoading) {
                    holder.binding.root.visible()
                    holder.itemView.layoutParams =
                        RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                } else {
                    holder.binding.root.gone()
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
        }
    }

    // The footer row is always counted, even while hidden. For example, 3 sections give 3 + 1 + 1
    // = 5.
    override fun getItemCount(): Int {
        return sectionsList.size + HERO_SIZE + LOADING_SIZE
    }

    var showBottomLoading: Boolean = false
        set(value) {
            field = value
            // The start index sectionsList.size + 1 is the footer position, for example 4 with 3
            // sections. Rebinding from there reapplies the footer's visibility and size.
            notifyItemRangeChanged(sectionsList.size + 1, sectionsList.size + HERO_SIZE + LOADING_SIZE)
        }

    // The holder owns its pager callback so that the next bind can unregister exactly the one it
    // registered.
    inner class HomeHeroViewHolder(val binding: ItemHeroSectionBinding) :
        ViewHolder(binding.root) {
        /**
         * Null until the first bind, so the first bind has nothing to unregister.
         */
        var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    }

    inner class HomeCarrouselViewHolder(val binding: ItemHomeSectionBinding) :
        ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: ItemLoadingBinding) :
        ViewHolder(binding.root)
}
