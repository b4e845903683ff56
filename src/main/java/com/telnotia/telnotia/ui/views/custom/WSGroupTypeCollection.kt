/*
 * Shows a collection in the shared group-type layout as a title, an artist name, an image with
 * rounded corners and a video badge. The binding is inflated into this view at construction, so
 * setUpGroupTypeCollection can be called right after the view is created.
 */
package com.telnotia.telnotia.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.databinding.WsGroupTypeBinding
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners

class WSGroupTypeCollection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = WSGroupTypeCollection::class.java.simpleName
    }

    private var binding: WsGroupTypeBinding ?= null

    init {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        binding = WsGroupTypeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUpGroupTypeCollection(collection: CollectionModel) {
        binding?.txtGroupTypeTitle?.text = collection.title
        binding?.txtGroupTypeSubtitle?.text = collection.artistName
        // getDimension converts the corner radius dimension to pixels, and toInt drops any
        // fraction.
        binding?.igvGroupTypeImage?.loadImageWithRoundedCorners(
            collection.image.getUriOrEmptyUri(),
            context.resources.getDimension(R.dimen.avatar_corner_radius).toInt()
        )
        // GONE, unlike INVISIBLE, makes the badge take up no space. The badge is set on every
        // call, so a reused view loses any stale badge.
        binding?.lytVideoIcon?.visibility = if (collection.isImageVideo()) View.VISIBLE else View.GONE
    }
}
