/*
 * Shows a fixed list of related tags in a RecyclerView; each row's text view displays a tag name
 * and passes that tag to the click callback when tapped.
 */
package com.telnotia.telnotia.ui.commons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel
import com.telnotia.telnotia.databinding.RelatedTagItemBinding

class TagsAdapter(
    private val tags: List<RelatedTagsModel>,
    private val itemClick: (RelatedTagsModel) -> Unit

) : RecyclerView.Adapter<TagsAdapter.ViewHolder>() {

    /**
     * Inflates without attaching to the parent because RecyclerView attaches the row itself; every
     * holder shares the same click callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.related_tag_item, parent, false)
        return ViewHolder(v, itemClick)
    }

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.load(tags[position])


    class ViewHolder(view: View, private val itemClick: (RelatedTagsModel) -> Unit) :
        RecyclerView.ViewHolder(view) {
        private val binding = RelatedTagItemBinding.bind(view)

        fun load(relatedTag: RelatedTagsModel) {
            binding.test.text = relatedTag.name
            // Binding again replaces the earlier listener, so a recycled row reports the tag it
            // currently shows.
            binding.test.setOnClickListener { itemClick.invoke(relatedTag) }
        }
    }
}
