/*
 * Converts the arguments of a bottom-sheet screen between a typed data class and the two
 * containers navigation uses, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle
 * write each field under a fixed string key, and fromBundle and fromSavedStateHandle read the same
 * keys back, so a key must be spelled identically in all four methods. Only configuration is
 * required; a missing optional key falls back to the constructor default: true for showLike, -1
 * for the ids and null for the callbacks. Object fields are stored as Parcelable or Serializable,
 * chosen at runtime by checking which interface their declared class implements.
 */
package com.telnotia.telnotia.ui.bottomSheetMenu.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnotia.telnotia.ui.bottomSheetMenu.ImagePickerCallback
import com.telnotia.telnotia.ui.itemPage.LikeStatusCallback
import java.io.Serializable

/**
 * mediaId, artistId and playlistId use -1 to mean "not set". Both read methods substitute the same
 * literal when a key is absent, so changing a default here also means changing it in fromBundle
 * and fromSavedStateHandle.
 */
data class WSBottomSheetFragmentArgs(
    val configuration: WSBottomSheetFragment.ConfigurationType,
    val showLike: Boolean = true,
    val mediaId: Int = -1,
    val artistId: Int = -1,
    val callback: LikeStatusCallback? = null,
    val imagePickerCallback: ImagePickerCallback? = null,
    val playlistId: Int = -1
) : NavArgs {
    /**
     * Each cast below runs only inside the branch whose isAssignableFrom check passed, so the
     * warning that the cast can never succeed is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable. Because configuration is required, a type that implements neither throws
        // here instead of being left out.
        if (Parcelable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java)) {
            result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java)) {
            result.putSerializable("configuration", this.configuration as Serializable)
        } else {
            throw UnsupportedOperationException(WSBottomSheetFragment.ConfigurationType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showLike", this.showLike)
        result.putInt("mediaId", this.mediaId)
        result.putInt("artistId", this.artistId)
        // For the nullable callbacks, a null value is still put under its key and reads back as
        // null. If the callback type implements neither interface, no key is written, and the read
        // methods then fall back to null.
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
        result.putInt("playlistId", this.playlistId)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same keys and the same Parcelable-first
     * choice, so fromSavedStateHandle can read the result back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java)) {
            result.set("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java)) {
            result.set("configuration", this.configuration as Serializable)
        } else {
            throw UnsupportedOperationException(WSBottomSheetFragment.ConfigurationType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("showLike", this.showLike)
        result.set("mediaId", this.mediaId)
        result.set("artistId", this.artistId)
        if (Parcelable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
            result.set("callback", this.callback as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
            result.set("callback", this.callback as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
            result.set("imagePickerCallback", this.imagePickerCallback as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
            result.set("imagePickerCallback", this.imagePickerCallback as Serializable?)
        }
        result.set("playlistId", this.playlistId)
        return result
    }

    companion object {
        /**
         * Lets Java code call WSBottomSheetFragmentArgs.fromBundle(bundle) directly, without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WSBottomSheetFragmentArgs {
            // Setting this class's class loader lets the Bundle unmarshal Parcelable or
            // Serializable values of app classes when get is called below.
            bundle.classLoader = WSBottomSheetFragmentArgs::class.java.classLoader
            val __configuration : WSBottomSheetFragment.ConfigurationType?
            if (bundle.containsKey("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java)) {
                    // bundle.get returns the stored object whether it was put as Parcelable or as
                    // Serializable, so one cast covers both branches of toBundle.
                    __configuration = bundle.get("configuration") as WSBottomSheetFragment.ConfigurationType?
                    if (__configuration == null) {
                        throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(WSBottomSheetFragment.ConfigurationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
            }
            val __showLike : Boolean
            // getBoolean returns false for a missing key, so containsKey is checked first to keep
            // the default of true. For example, a Bundle without "showLike" yields showLike =
            // true.
            if (bundle.containsKey("showLike")) {
                __showLike = bundle.getBoolean("showLike")
            } else {
                __showLike = true
            }
            val __mediaId : Int
            // getInt returns 0 for a missing key, which would look like a real id, so the key is
            // checked first and an absent mediaId becomes -1. The same applies to artistId and
            // playlistId.
            if (bundle.containsKey("mediaId")) {
                __mediaId = bundle.getInt("mediaId")
            } else {
                __mediaId = -1
            }
            val __artistId : Int
            if (bundle.containsKey("artistId")) {
                __artistId = bundle.getInt("artistId")
            } else {
                __artistId = -1
            }
            val __callback : LikeStatusCallback?
            if (bundle.containsKey("callback")) {
                if (Parcelable::class.java.isAssignableFrom(LikeStatusCallback::class.java) ||
                        Serializable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
                    __callback = bundle.get("callback") as LikeStatusCallback?
                } else {
                    throw UnsupportedOperationException(LikeStatusCallback::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __callback = null
            }
            val __imagePickerCallback : ImagePickerCallback?
            if (bundle.containsKey("imagePickerCallback")) {
                if (Parcelable::class.java.isAssignableFrom(ImagePickerCallback::class.java) ||
                        Serializable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
                    __imagePickerCallback = bundle.get("imagePickerCallback") as ImagePickerCallback?
                } else {
                    throw UnsupportedOperationException(ImagePickerCallback::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __imagePickerCallback = null
            }
            val __playlistId : Int
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getInt("playlistId")
            } else {
                __playlistId = -1
            }
            return WSBottomSheetFragmentArgs(__configuration, __showLike, __mediaId, __artistId,
                    __callback, __imagePickerCallback, __playlistId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WSBottomSheetFragmentArgs {
            // Reads the same keys as fromBundle. A SavedStateHandle holds boxed values, so the
            // primitive fields are read as nullable and checked explicitly.
            val __configuration : WSBottomSheetFragment.ConfigurationType?
            if (savedStateHandle.contains("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WSBottomSheetFragment.ConfigurationType::class.java)) {
                    __configuration = savedStateHandle.get<WSBottomSheetFragment.ConfigurationType?>("configuration")
                    if (__configuration == null) {
                        throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(WSBottomSheetFragment.ConfigurationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
            }
            val __showLike : Boolean?
            if (savedStateHandle.contains("showLike")) {
                __showLike = savedStateHandle.get<Boolean?>("showLike")
                // Unlike fromBundle, a key that is present with a null value is an error for
                // primitive fields. For example, a handle that maps "showLike" to null throws
                // instead of using true.
                if (__showLike == null) {
                    throw IllegalArgumentException("Argument \"showLike\" of type boolean does not support null values")
                }
            } else {
                __showLike = true
            }
            val __mediaId : Int?
            if (savedStateHandle.contains("mediaId")) {
                __mediaId = savedStateHandle.get<Int?>("mediaId")
                // mediaId, artistId and playlistId follow the same rule. A missing key gives -1,
                // and a key that is present with null throws.
                if (__mediaId == null) {
                    throw IllegalArgumentException("Argument \"mediaId\" of type integer does not support null values")
                }
            } else {
                __mediaId = -1
            }
            val __artistId : Int?
            if (savedStateHandle.contains("artistId")) {
                __artistId = savedStateHandle.get<Int?>("artistId")
                if (__artistId == null) {
                    throw IllegalArgumentException("Argument \"artistId\" of type integer does not support null values")
                }
            } else {
                __artistId = -1
            }
            val __callback : LikeStatusCallback?
            if (savedStateHandle.contains("callback")) {
                if (Parcelable::class.java.isAssignableFrom(LikeStatusCallback::class.java) ||
                        Serializable::class.java.isAssignableFrom(LikeStatusCallback::class.java)) {
                    // Callbacks are nullable, so unlike the primitive fields, a key that is
                    // present with null is accepted and yields null.
                    __callback = savedStateHandle.get<LikeStatusCallback?>("callback")
                } else {
                    throw UnsupportedOperationException(LikeStatusCallback::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __callback = null
            }
            val __imagePickerCallback : ImagePickerCallback?
            if (savedStateHandle.contains("imagePickerCallback")) {
                if (Parcelable::class.java.isAssignableFrom(ImagePickerCallback::class.java) ||
                        Serializable::class.java.isAssignableFrom(ImagePickerCallback::class.java)) {
                    __imagePickerCallback = savedStateHandle.get<ImagePickerCallback?>("imagePickerCallback")
                } else {
                    throw UnsupportedOperationException(ImagePickerCallback::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __imagePickerCallback = null
            }
            val __playlistId : Int?
            if (savedStateHandle.contains("playlistId")) {
                __playlistId = savedStateHandle.get<Int?>("playlistId")
                if (__playlistId == null) {
                    throw IllegalArgumentException("Argument \"playlistId\" of type integer does not support null values")
                }
            } else {
                __playlistId = -1
            }
            // Each path above either threw or assigned a non-null value, so the !! on the ids only
            // converts Int? to Int. showLike and playlistId are passed as they are.
            return WSBottomSheetFragmentArgs(__configuration, __showLike, __mediaId!!, __artistId!!,
                    __callback, __imagePickerCallback, __playlistId)
        }
    }
}
