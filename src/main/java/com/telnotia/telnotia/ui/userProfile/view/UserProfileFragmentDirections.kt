/*
 * Builds the navigation action from the user profile screen to the bottom sheet screen. The
 * companion factory fills a private data class that carries the seven destination arguments. Each
 * time the `arguments` getter is read, it copies those values into a new Bundle under fixed string
 * keys. For object-typed values, it decides between Parcelable and Serializable storage at runtime
 * by checking the argument's declared class.
 */
package com.telnotia.telnotia.ui.userProfile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.ui.bottomSheetMenu.ImagePickerCallback
import com.telnotia.telnotia.ui.bottomSheetMenu.view.WSBottomSheetFragment
import com.telnotia.telnotia.ui.itemPage.LikeStatusCallback
import java.io.Serializable

class UserProfileFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same seven values are equal. Omitted ids default to
     * -1, and showLike defaults to true.
     */
    private data class ActionUserProfileFragmentToWsBottomSheetFragment(
        val configuration: WSBottomSheetFragment.ConfigurationType,
        val showLike: Boolean = true,
        val mediaId: Int = -1,
        val artistId: Int = -1,
        val callback: LikeStatusCallback? = null,
        val imagePickerCallback: ImagePickerCallback? = null,
        val playlistId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_userProfileFragment_to_wsBottomSheetFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // with putParcelable. The check uses the declared class, not the runtime class of
                // the value.
                if (Parcelable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java)) {
                    putParcelable("configuration", this@ActionUserProfileFragmentToWsBottomSheetFragment.configuration as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java)) {
                    putSerializable("configuration", this@ActionUserProfileFragmentToWsBottomSheetFragment.configuration as Serializable)
                } else {
                    // configuration is the only required object argument, so a type that is
                    // neither Parcelable nor Serializable throws. The throw happens each time
                    // `arguments` is read, not when the action is built.
                    throw UnsupportedOperationException(WSBottomSheetFragment.ConfigurationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                putBoolean("showLike", this@ActionUserProfileFragmentToWsBottomSheetFragment.showLike)
                putInt("mediaId", this@ActionUserProfileFragmentToWsBottomSheetFragment.mediaId)
                putInt("artistId", this@ActionUserProfileFragmentToWsBottomSheetFragment.artistId)
                // Both callbacks use nullable casts, so a null callback is stored under its key as
                // null. If the callback type is neither Parcelable nor Serializable, the key is
                // left out of the Bundle without an error.
                if (Parcelable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
                    putParcelable("callback", this@ActionUserProfileFragmentToWsBottomSheetFragment.callback as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
                    putSerializable("callback", this@ActionUserProfileFragmentToWsBottomSheetFragment.callback as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
                    putParcelable("imagePickerCallback", this@ActionUserProfileFragmentToWsBottomSheetFragment.imagePickerCallback as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
                    putSerializable("imagePickerCallback", this@ActionUserProfileFragmentToWsBottomSheetFragment.imagePickerCallback as Serializable?)
                }
                putInt("playlistId", this@ActionUserProfileFragmentToWsBottomSheetFragment.playlistId)
            }
    }

    companion object {
        /**
         * Because both classes have private constructors, this factory is the only way to get the
         * action, and callers see it only as NavDirections.
         */
        fun actionUserProfileFragmentToWsBottomSheetFragment(
            configuration: WSBottomSheetFragment.ConfigurationType,
            showLike: Boolean = true,
            mediaId: Int = -1,
            artistId: Int = -1,
            callback: LikeStatusCallback? = null,
            imagePickerCallback: ImagePickerCallback? = null,
            playlistId: Int = -1
        ): NavDirections = ActionUserProfileFragmentToWsBottomSheetFragment(configuration,
                showLike, mediaId, artistId, callback, imagePickerCallback, playlistId)
    }
}
