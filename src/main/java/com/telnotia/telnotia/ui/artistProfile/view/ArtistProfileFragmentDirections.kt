/*
 * Builds the navigation action from the artist profile screen to the bottom sheet and packs its
 * arguments into a Bundle. Callers get a NavDirections from the companion factory. The private
 * data class holds the values and rebuilds the Bundle under fixed string keys each time arguments
 * is read, so the destination must read back with the same keys. Ids default to -1 and showLike to
 * true when the caller leaves them out.
 */
package com.telnotia.telnotia.ui.artistProfile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.bottomSheetMenu.ImagePickerCallback
import com.telnotia.telnotia.ui.bottomSheetMenu.view.WSBottomSheetFragment.ConfigurationType
import com.telnotia.telnotia.ui.itemPage.LikeStatusCallback
import java.io.Serializable

/**
 * The private constructor means callers only ever reach this class through the companion factory.
 */
class ArtistProfileFragmentDirections private constructor() {
  companion object {
    /**
     * Returns the private data class typed as NavDirections, so callers cannot read back the
     * values it holds.
     */
    fun actionArtistProfileFragmentToWsBottomSheetFragment(configuration: ConfigurationType,
        showLike: Boolean = true, mediaId: Int = -1, artistId: Int = -1, callback: LikeStatusCallback? =
        null, imagePickerCallback: ImagePickerCallback? = null, playlistId: Int = -1): NavDirections =
        ActionArtistProfileFragmentToWsBottomSheetFragment(configuration, showLike, mediaId, artistId,
        callback, imagePickerCallback, playlistId)
  }

  private data class ActionArtistProfileFragmentToWsBottomSheetFragment(
    val configuration: ConfigurationType,
    val showLike: Boolean = true,
    val mediaId: Int = -1,
    val artistId: Int = -1,
    val callback: LikeStatusCallback? = null,
    val imagePickerCallback: ImagePickerCallback? = null,
    val playlistId: Int = -1
  ) : NavDirections {
    /**
     * Navigation looks up the destination by this action id, not by the argument values.
     */
    override val actionId: Int = R.id.action_artistProfileFragment_to_wsBottomSheetFragment

    /**
     * A fresh Bundle is built on every read, so later changes to the held values would show in the
     * next read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime object. If ConfigurationType
        // implements neither interface, reading arguments throws every time.
        if (Parcelable::class.java.isAssignableFrom(ConfigurationType::class.java)) {
          result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigurationType::class.java)) {
          result.putSerializable("configuration", this.configuration as Serializable)
        } else {
          throw UnsupportedOperationException(ConfigurationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showLike", this.showLike)
        result.putInt("mediaId", this.mediaId)
        result.putInt("artistId", this.artistId)
        // There is no else branch here. If LikeStatusCallback implements neither interface, the
        // "callback" key is left out even when a callback was passed. A null callback is stored as
        // a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
          result.putParcelable("callback", this.callback as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
          result.putSerializable("callback", this.callback as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
          result.putParcelable("imagePickerCallback", this.imagePickerCallback as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
          result.putSerializable("imagePickerCallback", this.imagePickerCallback as Serializable?)
        }
        // All three ids go in as plain ints, so the -1 defaults reach the destination unchanged.
        result.putInt("playlistId", this.playlistId)
        return result
      }
  }
}
