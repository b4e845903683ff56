/*
 * Shows a list of social network entries, each row with a name and an icon loaded from its URL,
 * and reports taps through the constructor callback. Callers replace the whole list with onItems.
 * Binding and click handling both read the same items list by adapter position, so they always
 * refer to the current list.
 */
package com.telnotia.telnotia.ui.aboutArtistPage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.SocialNetworkModel
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition
import com.telnotia.telnotia.ui.views.extensions.loadImage

class AboutArtistAdapter(private val onSocialNetworkClicked: (SocialNetworkModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any; onBindViewHolder fills in only SocialNetworkModel entries and leaves any other
     * row unbound.
     */
    private var items: List<Any> = emptyList()

    /**
     * Stores a new copy of the list and redraws every row, since no diff is computed.
     */
    fun onItems(newItems: List<Any>) {
        items = newItems.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is ignored, so every row inflates the same layout and becomes a
        // SocialNetworkVH.
        return SocialNetworkVH(LayoutInflater.from(parent.context).inflate(R.layout.social_network_item, parent, false))

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as? SocialNetworkVH)?.let { vh ->
            (items[position] as? SocialNetworkModel)?.let { socialNetworkModel -> vh.bindViewHolder(socialNetworkModel) }
        }
    }

    inner class SocialNetworkVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val name: TextView = itemView.findViewById(R.id.socialNetworkName)
        private val icon: ImageView = itemView.findViewById(R.id.imgSocialNetwork)

        init {
            // The listener is set once per holder and looks up the item when tapped rather than
            // when bound, so a recycled holder reports the entry it currently shows.
            itemView.setOnClickListener {
                if (hasValidPosition) {
                    onSocialNetworkClicked(items[adapterPosition] as SocialNetworkModel)
                }
            }
        }

        fun bindViewHolder(socialNetworkModel: SocialNetworkModel) {
            name.text = socialNetworkModel.name
            icon.loadImage(uri = socialNetworkModel.iconUrl.getUriOrEmptyUri())
        }
    }

}
