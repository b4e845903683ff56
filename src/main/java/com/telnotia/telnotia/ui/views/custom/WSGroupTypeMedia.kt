/*
 * Shows a media item in the shared group-type layout as a title, an artist name, a rounded image,
 * and a video badge when isVideoType is true. The binding is inflated in init, before any setup
 * call can happen.
 */
package com.telnotia.telnotia.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.databinding.WsGroupTypeBinding
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners

class WSGroupTypeMedia @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = WSGroupTypeMedia::class.java.simpleName
    }

    private var binding: WsGroupTypeBinding ?= null

    init {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        binding = WsGroupTypeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUpGroupTypeMedia(media: MediaModel) {
        binding?.txtGroupTypeTitle?.text = media.title
        binding?.txtGroupTypeSubtitle?.text = media.artistName
        // image is used unless it is null, and in that case imageMasonry is used, even if it is
        // null as well.
        val url = media.image ?: media.imageMasonry
        binding?.igvGroupTypeImage?.loadImageWithRoundedCorners(
            url.getUriOrEmptyUri(),
            context.resources.getDimension(R.dimen.avatar_corner_radius).toInt()
        )
        // The badge is set on every call, so a reused view drops any badge left from an earlier
        // video item.
        binding?.lytVideoIcon?.visibility = if (media.isVideoType) View.VISIBLE else View.GONE
    }
}
