/*
 * Holds the now-playing menu's four navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle. The callback and isFollowing arguments are required, while artistId and
 * itemId fall back to -1 when absent. How the callback is stored is chosen by reflection on its
 * declared interface: as Parcelable if it implements that, otherwise as Serializable, and
 * otherwise an UnsupportedOperationException is thrown. Reading throws IllegalArgumentException
 * when a required key is missing or, for a SavedStateHandle, when an argument of primitive type
 * holds null.
 */
package com.telnotia.telnotia.ui.bottomSheetPlayingOptions.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnotia.telnotia.ui.nowPlayingOpened.CallbackCallAddtoPlaylist
import java.io.Serializable

data class BottomSheetMenuNowPlayingFragmentArgs(
	val callback: CallbackCallAddtoPlaylist?,
	val isFollowing: Boolean,
	val artistId: Int = -1,
	val itemId: Int = -1
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		// The check looks at the interface type, not the instance, so a null callback still passes
		// the check and is written under "callback" as null. fromBundle then finds the key and
		// returns a null callback.
		if (Parcelable::class.java.isAssignableFrom(CallbackCallAddtoPlaylist::class.java)) {
			result.putParcelable("callback", this.callback as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(CallbackCallAddtoPlaylist::class.java)) {
			result.putSerializable("callback", this.callback as Serializable?)
		} else {
			throw UnsupportedOperationException(CallbackCallAddtoPlaylist::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
		}
		result.putBoolean("isFollowing", this.isFollowing)
		result.putInt("artistId", this.artistId)
		result.putInt("itemId", this.itemId)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(CallbackCallAddtoPlaylist::class.java)) {
			result.set("callback", this.callback as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(CallbackCallAddtoPlaylist::class.java)) {
			result.set("callback", this.callback as Serializable?)
		} else {
			throw UnsupportedOperationException(CallbackCallAddtoPlaylist::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
		}
		result.set("isFollowing", this.isFollowing)
		result.set("artistId", this.artistId)
		result.set("itemId", this.itemId)
		return result
	}

	companion object {
		@kotlin.jvm.JvmStatic
		fun fromBundle(bundle: Bundle): BottomSheetMenuNowPlayingFragmentArgs {
			// The class loader must be set before any value is read, so that a parcelled callback
			// can be rebuilt with this app's classes.
			bundle.classLoader = BottomSheetMenuNowPlayingFragmentArgs::class.java.classLoader
			val __callback : CallbackCallAddtoPlaylist?
			if (bundle.containsKey("callback")) {
				if (Parcelable::class.java.isAssignableFrom(CallbackCallAddtoPlaylist::class.java) ||
                    Serializable::class.java.isAssignableFrom(CallbackCallAddtoPlaylist::class.java)) {
					// bundle.get returns the value whether it was stored as a Parcelable or as a
					// Serializable, and the cast accepts null.
					__callback = bundle.get("callback") as CallbackCallAddtoPlaylist?
				} else {
					throw UnsupportedOperationException(CallbackCallAddtoPlaylist::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
			}
			val __isFollowing : Boolean
			if (bundle.containsKey("isFollowing")) {
				// getBoolean is reached only after containsKey, so its false default never hides a
				// missing key.
				__isFollowing = bundle.getBoolean("isFollowing")
			} else {
				throw IllegalArgumentException("Required argument \"isFollowing\" is missing and does not have an android:defaultValue")
			}
			val __artistId : Int
			if (bundle.containsKey("artistId")) {
				__artistId = bundle.getInt("artistId")
			} else {
				// This default matches the constructor's. In the fragment, -1 also equals the
				// unset user id, which hides both follow options.
				__artistId = -1
			}
			val __itemId : Int
			if (bundle.containsKey("itemId")) {
				__itemId = bundle.getInt("itemId")
			} else {
				__itemId = -1
			}
			return BottomSheetMenuNowPlayingFragmentArgs(__callback, __isFollowing, __artistId, __itemId)
		}

		@kotlin.jvm.JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            BottomSheetMenuNowPlayingFragmentArgs {
			val __callback : CallbackCallAddtoPlaylist?
			if (savedStateHandle.contains("callback")) {
				if (Parcelable::class.java.isAssignableFrom(CallbackCallAddtoPlaylist::class.java) ||
                    Serializable::class.java.isAssignableFrom(CallbackCallAddtoPlaylist::class.java)) {
					__callback = savedStateHandle.get<CallbackCallAddtoPlaylist?>("callback")
				} else {
					throw UnsupportedOperationException(CallbackCallAddtoPlaylist::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
			}
			// This is nullable because a SavedStateHandle can hold null under a present key. Such
			// a null is rejected rather than turned into a default.
			val __isFollowing : Boolean?
			if (savedStateHandle.contains("isFollowing")) {
				__isFollowing = savedStateHandle["isFollowing"]
				if (__isFollowing == null) {
					throw IllegalArgumentException("Argument \"isFollowing\" of type boolean does not support null values")
				}
			} else {
				throw IllegalArgumentException("Required argument \"isFollowing\" is missing and does not have an android:defaultValue")
			}
			val __artistId : Int?
			if (savedStateHandle.contains("artistId")) {
				__artistId = savedStateHandle["artistId"]
				if (__artistId == null) {
					throw IllegalArgumentException("Argument \"artistId\" of type integer does not support null values")
				}
			} else {
				// As with the Bundle, an absent artistId becomes -1. A present key holding null,
				// however, throws instead.
				__artistId = -1
			}
			val __itemId : Int?
			if (savedStateHandle.contains("itemId")) {
				__itemId = savedStateHandle["itemId"]
				if (__itemId == null) {
					throw IllegalArgumentException("Argument \"itemId\" of type integer does not support null values")
				}
			} else {
				__itemId = -1
			}
			// The null checks above let these nullable locals be smart-cast to the non-null
			// constructor parameters.
			return BottomSheetMenuNowPlayingFragmentArgs(__callback, __isFollowing, __artistId, __itemId)
		}
	}
}
