/*
 * Shows a list of social networks, each row with a name, an icon and an editable url field, and
 * writes edits back into the list items. onItems swaps in a copy of the list and refreshes every
 * row. Each view holder registers one text watcher when it is created. On every change, the
 * watcher sets url on the item at the holder's current adapter position. getItems returns this
 * same list, so readers see the edited urls.
 */
package com.telnotia.telnotia.ui.artistProfile.view.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.SocialNetworkModel
import com.telnotia.telnotia.ui.views.extensions.loadImage
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition

class ArtistProfileSocialMediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * toMutableList copies only the list, not its elements. Url edits therefore change the same
     * SocialNetworkModel objects the caller passed to onItems.
     */
    private var socialMediaList: List<SocialNetworkModel> = mutableListOf()
    
    fun getItems() = socialMediaList
    
    /**
     * notifyDataSetChanged rebinds every visible row, which resets each field's text from the
     * models.
     */
    fun onItems(newItems: List<SocialNetworkModel>) {
        socialMediaList = newItems.toMutableList()
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SocialMediaVH(
            inflater.inflate(R.layout.view_social_media_field, parent, false)
        )
    }
    
    override fun getItemCount(): Int {
        return socialMediaList.size
    }
    
    /**
     * Only SocialMediaVH holders are bound; any other holder is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SocialMediaVH)
            ?.bindViewHolder(socialMediaList[position] as? SocialNetworkModel ?: return)
    }
    
    inner class SocialMediaVH(v: View): RecyclerView.ViewHolder(v) {
        
        private val name = itemView.findViewById<TextView>(R.id.txtFieldTitle)
        private val icon = itemView.findViewById<ImageView>(R.id.imgSocialNetwork)
        private val editText = itemView.findViewById<EditText>(R.id.editField)
        private var id: Int = 0
        
        fun bindViewHolder(socialNetworkModel: SocialNetworkModel) {
            // For example, "FACEBOOK" becomes "Facebook". A null name leaves the title empty.
            name.text = socialNetworkModel.name?.lowercase()?.replaceFirstChar { char -> char.uppercase() }
            // setText fires the watcher registered in init, which writes this same url back to the
            // item at the holder's position.
            editText.setText(socialNetworkModel.url)
            icon.loadImage(getUriOrEmptyUri(socialNetworkModel.iconUrl))
            id = socialNetworkModel.id
        }
        
        /**
         * init runs once per holder, so each EditText keeps exactly one watcher no matter how
         * often the holder is rebound.
         */
        init {
            // Keeps the bound model's url in sync with the edited text
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }
    
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        // Text changes made while the holder has no valid position are dropped and
                        // do not reach any list item.
                        if (!hasValidPosition) return
                        // This runs on every keystroke, so the item always holds the field's
                        // latest full text.
                        socialMediaList[adapterPosition].url = s.toString()
                    }
                }
    
                override fun afterTextChanged(s: Editable?) {  }
    
            })
        }
    }
}
