/*
 * Supplies the hero carousel pages. For each HeroModel it inflates a media card, fills in the
 * artwork, video badge, title and artist line, and wires the play and card clicks to the
 * constructor callbacks. Inflated cards are stored by position in a view list, which
 * HeroAdapterInterface exposes so a transformer can scale them while the pager scrolls. Page state
 * is neither saved nor restored.
 */
package com.telnotia.telnotia.ui.home.view.adapter

import android.content.Context
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.home.HeroModel
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners

class HeroViewPagerAdapter(
    context: Context,
    private val heroList: List<HeroModel>,
    private val onCollectionClicked: (CollectionModel) -> Unit = {},
    private val onCollectionPlay: (CollectionModel) -> Unit = {},
    private val onPlayListClicked: () -> Unit
) : PagerAdapter(), HeroAdapterInterface {
    companion object {
        val TAG: String = HeroViewPagerAdapter::class.java.simpleName
    }

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    // Keep all Views in array
    private var mViews: MutableList<View> = ArrayList()

    // Blank placeholder views fill every slot up front, so getViewAt can return a view for any
    // valid position before that page is instantiated.
    init {
        heroList.forEach { _ ->
            mViews.add(View(context))
        }
    }

    override fun getViewAt(position: Int): View {
        return mViews[position]
    }

    override fun getCount(): Int {
        return heroList.size
    }

    // Pages are keyed by the inflated view itself, because instantiateItem returns the layout as
    // its key object.
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        Log.i(TAG, "Loaded collection: ${heroList[position].collection.id}")
        val imageLayout = inflater.inflate(R.layout.ws_media_item, view, false)

        configureCollection(imageLayout, view, heroList[position])

        // The tag is "Hero" plus the position, for example Hero2 for the third item.
        imageLayout.tag = "Hero$position"

        // This replaces the placeholder, so later scaling applies to the visible card.
        mViews[position] = imageLayout

        return imageLayout
    }

    private fun configureCollection(imageLayout: View, view: ViewGroup, hero: HeroModel) {
        // Image view.
        val image: ImageView = imageLayout.findViewById(R.id.igvImageItem)

        //        Icon for videos
        imageLayout.findViewById<View>(R.id.imageVideoIcon)!!.visibility =
            if (hero.collection.isImageVideo())
                View.VISIBLE
            else
                View.GONE

//        Image
        image.loadImageWithRoundedCorners(
            hero.collection.image.getUriOrEmptyUri(),
            view.resources.getDimensionPixelSize(R.dimen.hero_image_corner_radius)
        )

//        Play button
        val playButton: View = imageLayout.findViewById(R.id.lytItemPlay)
        // A play click first runs onPlayListClicked, then onCollectionPlay with this collection.
        playButton.setOnClickListener {
            onPlayListClicked()

            onCollectionPlay(hero.collection)
        }

//        Title
        val title: TextView = imageLayout.findViewById(R.id.txtTitle)
        title.text = hero.collection.title

//        Description text
        val titleRes: Int = if (hero.collection.isCollection)
            (R.string.home_hero_artist_title)
        else
            (R.string.home_hero_artist_title_play)

        val description: TextView = imageLayout.findViewById(R.id.txtDesc)
        // The chosen string is formatted with the collection's artist name.
        description.text = imageLayout.context.getString(titleRes, hero.collection.artistName)

//        Add it to the view
        view.addView(imageLayout, 0)

//        Configure click event
        imageLayout.setOnClickListener {
            onCollectionClicked(hero.collection)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This only removes the page from the container; its entry in mViews stays in place.
        container.removeView(`object` as View)
    }

    // Returning null means the pager keeps no adapter state across recreation.
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Do nothing
    }
}
