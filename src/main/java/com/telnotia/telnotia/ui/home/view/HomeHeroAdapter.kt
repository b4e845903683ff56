/*
 * A RecyclerView adapter that shows a list of hero entries. Each row displays its collection's
 * image with rounded corners, its title, a description line built from the artist name, and a
 * video icon when one applies. Clicks on the image, title, description and play area pass the
 * row's collection to the callbacks given at construction. The first row also hands its play view
 * to a callback as soon as it is bound.
 */
package com.telnotia.telnotia.ui.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.home.HeroModel
import com.telnotia.telnotia.databinding.ItemHeroSectionContentBinding
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners

class HomeHeroAdapter(
    private var heroList: List<HeroModel>,
    private val onImageClicked: (CollectionModel) -> Unit = {},
    private val onTitleClicked: (CollectionModel) -> Unit = {},
    private val onArtistClicked: (CollectionModel) -> Unit = {},
    private val onCollectionPlay: (CollectionModel) -> Unit = {},
    private val onPlayListClicked: () -> Unit,
    private val onFirstPlayButtonLoaded: (View) -> Unit
) : RecyclerView.Adapter<HomeHeroAdapter.HomeHeroViewHolder>() {
    // Replaced on every onCreateViewHolder call, so it only ever holds the most recently inflated
    // row; binding uses each holder's own binding instead.
    private lateinit var binding: ItemHeroSectionContentBinding

    // Taken from the parent in onCreateViewHolder and read in onBindViewHolder for resources and
    // strings, so a holder must be created before any bind.
    private lateinit var context: Context

    inner class HomeHeroViewHolder(val binding: ItemHeroSectionContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeHeroViewHolder {
        context = parent.context

        /**
         * attachToRoot is false because RecyclerView attaches the item view to the parent itself.
         */
        binding = ItemHeroSectionContentBinding.inflate(
            (LayoutInflater.from(context)),
            parent,
            false
        )

        return HomeHeroViewHolder(binding)
    }

    override fun getItemCount(): Int = heroList.size


    override fun onBindViewHolder(
        holder: HomeHeroViewHolder,
        position: Int
    ) {
        val collectionModel = heroList[position]
        // Runs on every bind of position 0, including rebinds after scrolling, so the callback can
        // receive the same view or a recycled one more than once.
        if (position == 0) {
            onFirstPlayButtonLoaded(holder.binding.lytItemPlay)
        }
        // Both states are set because recycled holders keep the visibility from their previous
        // item.
        holder.binding.imageVideoIcon.visibility =
            if (collectionModel.collection.isImageVideo()) View.VISIBLE else View.GONE
        holder.binding.igvImageItem.setOnClickListener { onImageClicked(collectionModel.collection) }
        holder.binding.txtTitle.setOnClickListener { onTitleClicked(collectionModel.collection) }
        holder.binding.txtDesc.setOnClickListener { onArtistClicked(collectionModel.collection) }
        
        holder.binding.igvImageItem.loadImageWithRoundedCorners(collectionModel.collection.image.getUriOrEmptyUri(), context.resources.getDimensionPixelSize(R.dimen.hero_image_corner_radius))
        holder.binding.txtTitle.text = collectionModel.collection.title 
        // For example, when isCollection is true the home_hero_artist_title format is used, and
        // artistName is substituted into it on the next line.
        val typeRes = if (collectionModel.collection.isCollection) R.string.home_hero_artist_title else R.string.home_hero_artist_title_play
        holder.binding.txtDesc.text = context.getString(typeRes,collectionModel.collection.artistName)
        
        
        collectionModel.collection.artistName
        // onPlayListClicked runs before onCollectionPlay receives the collection.
        holder.binding.lytItemPlay.setOnClickListener {
            onPlayListClicked()
            onCollectionPlay(collectionModel.collection)
        }
    }

}
