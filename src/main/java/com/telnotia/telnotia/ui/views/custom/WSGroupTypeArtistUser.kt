/*
 * Shows an artist or a user in the shared group-type layout. The layout is inflated once, at
 * construction, so either setup method can be called right after the view is created. The artist
 * setup fills the title, the subtitle and a circular avatar, while the user setup fills only the
 * title and the avatar.
 */
package com.telnotia.telnotia.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.databinding.WsGroupTypeBinding
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage

class WSGroupTypeArtistUser @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = WSGroupTypeArtistUser::class.java.simpleName
    }

    private var binding: WsGroupTypeBinding ?= null

    init {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        // With attachToParent set to true, the inflated views become children of this layout.
        binding = WsGroupTypeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUpGroupTypeArtist(artist: ArtistModel) {
        binding?.txtGroupTypeTitle?.text = artist.artistName
        binding?.txtGroupTypeSubtitle?.text = artist.headLine
        val avatar = artist.avatar
        binding?.igvGroupTypeImage?.loadCircularImage(avatar.getUriOrEmptyUri())
    }

    /**
     * The subtitle is not touched here, so a view that was set up earlier with an artist keeps
     * that artist's headline.
     */
    fun setUpGroupTypeUser(user: UserModel) {
        binding?.txtGroupTypeTitle?.text = user.userName
        val avatar = user.avatar
        binding?.igvGroupTypeImage?.loadCircularImage(avatar.getUriOrEmptyUri())
    }
}
