/*
 * Shows a playlist as a title, the playlist's userName and four rounded images, each with its own
 * video badge. It uses its own playlist binding rather than the shared group-type layout. That
 * binding is inflated in init, so setUpGroupTypePlaylist works right after construction. Each of
 * the four image slots is filled in the same way, independently of the others.
 */
package com.telnotia.telnotia.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.databinding.WsGroupTypePlaylistBinding
import com.telnotia.telnotia.ui.views.extensions.loadImageWithRoundedCorners

class WSGroupTypePlaylist @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = WSGroupTypePlaylist::class.java.simpleName
    }

    private var binding: WsGroupTypePlaylistBinding ?= null

    init {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        binding = WsGroupTypePlaylistBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * For example, if only isImage2Video returns true, the second badge is VISIBLE and the other
     * three are GONE. Every badge is set on each call, so a reused view shows no stale badges.
     */
    fun setUpGroupTypePlaylist(playlist: PlaylistModel) {
        binding?.txtGroupTypeTitle?.text = playlist.title
        binding?.txtGroupTypeSubtitle?.text = playlist.userName

        val image1 = playlist.image1
        // All four images read their radius from the same dimension, so every slot gets the same
        // corners.
        binding?.igvPlaylistImage1?.loadImageWithRoundedCorners(
            image1.getUriOrEmptyUri(),
            context.resources.getDimension(R.dimen.avatar_corner_radius).toInt()
        )
        binding?.lytVideoIconImage1?.visibility = if (playlist.isImage1Video()) View.VISIBLE else View.GONE

        val image2 = playlist.image2
        binding?.igvPlaylistImage2?.loadImageWithRoundedCorners(
            image2.getUriOrEmptyUri(),
            context.resources.getDimension(R.dimen.avatar_corner_radius).toInt()
        )
        binding?.lytVideoIconImage2?.visibility = if (playlist.isImage2Video()) View.VISIBLE else View.GONE

        val image3 = playlist.image3
        binding?.igvPlaylistImage3?.loadImageWithRoundedCorners(
            image3.getUriOrEmptyUri(),
            context.resources.getDimension(R.dimen.avatar_corner_radius).toInt()
        )
        binding?.lytVideoIconImage3?.visibility = if (playlist.isImage3Video()) View.VISIBLE else View.GONE

        val image4 = playlist.image4
        binding?.igvPlaylistImage4?.loadImageWithRoundedCorners(
            image4.getUriOrEmptyUri(),
            context.resources.getDimension(R.dimen.avatar_corner_radius).toInt()
        )
        binding?.lytVideoIconImage4?.visibility = if (playlist.isImage4Video()) View.VISIBLE else View.GONE
    }
}
