/*
 * Carries the seven arguments of the search-devices bottom sheet and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write
 * every field, and fromBundle and fromSavedStateHandle read them back, so the key names must match
 * on both sides. playMode and playType are required and must be non-null. The other five fall back
 * to defaults when their key is absent. Each of PlayMode and PlayType is stored as Parcelable if
 * its class implements Parcelable, otherwise as Serializable, and otherwise an
 * UnsupportedOperationException is thrown.
 */
package com.telnotia.telnotia.ui.searchDevicesBottomSheet.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import java.io.Serializable

/**
 * The Int defaults of -1 and the String defaults of the literal text "null" (not a null reference)
 * are the same values the two from-methods use when a key is missing. Of the five optional fields,
 * only search may hold an actual null.
 */
data class SearchDevicesBottomSheetFragmentArgs(
    val playMode: PlayMode,
    val playType: PlayType,
    val userArtistId: Int = -1,
    val elementId: Int = -1,
    val search: String? = "null",
    val compilationOrder: String = "null",
    val includeList: String = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable. The test depends only on the class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
            result.putParcelable("playMode", this.playMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
            result.putSerializable("playMode", this.playMode as Serializable)
        } else {
            // Reached only when PlayMode implements neither interface; the partly filled Bundle is
            // then dropped and nothing is returned.
            throw UnsupportedOperationException(PlayMode::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PlayType::class.java)) {
            result.putParcelable("playType", this.playType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayType::class.java)) {
            result.putSerializable("playType", this.playType as Serializable)
        } else {
            throw UnsupportedOperationException(PlayType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Ints are stored as they are, so a -1 default round-trips to -1 through fromBundle.
        result.putInt("userArtistId", this.userArtistId)
        result.putInt("elementId", this.elementId)
        // A null search is stored as a null entry under a present key, so fromBundle gives back
        // null rather than the "null" text default.
        result.putString("search", this.search)
        result.putString("compilationOrder", this.compilationOrder)
        result.putString("includeList", this.includeList)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild an equal object; values
     * are set directly instead of through typed Bundle puts.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
            result.set("playMode", this.playMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
            result.set("playMode", this.playMode as Serializable)
        } else {
            throw UnsupportedOperationException(PlayMode::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PlayType::class.java)) {
            result.set("playType", this.playType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayType::class.java)) {
            result.set("playType", this.playType as Serializable)
        } else {
            throw UnsupportedOperationException(PlayType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Ints are boxed here, which is why fromSavedStateHandle reads them back as Int? and
        // rejects a stored null.
        result.set("userArtistId", this.userArtistId)
        result.set("elementId", this.elementId)
        result.set("search", this.search)
        result.set("compilationOrder", this.compilationOrder)
        result.set("includeList", this.includeList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchDevicesBottomSheetFragmentArgs {
            // Sets the class loader before any read so that Parcelable or Serializable values of
            // the app's own types can be unmarshalled from the Bundle.
            bundle.classLoader = SearchDevicesBottomSheetFragmentArgs::class.java.classLoader
            // Required argument: a missing key and a stored null both throw
            // IllegalArgumentException, because the constructor takes a non-null PlayMode.
            val __playMode : PlayMode?
            if (bundle.containsKey("playMode")) {
                if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
                    // The cast fails with ClassCastException if the key holds a value of another
                    // type.
                    __playMode = bundle.get("playMode") as PlayMode?
                } else {
                    throw UnsupportedOperationException(PlayMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__playMode == null) {
                    throw IllegalArgumentException("Argument \"playMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playMode\" is missing and does not have an android:defaultValue")
            }
            // Same rules as playMode: the key must be present and its value non-null.
            val __playType : PlayType?
            if (bundle.containsKey("playType")) {
                if (Parcelable::class.java.isAssignableFrom(PlayType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PlayType::class.java)) {
                    __playType = bundle.get("playType") as PlayType?
                } else {
                    throw UnsupportedOperationException(PlayType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__playType == null) {
                    throw IllegalArgumentException("Argument \"playType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playType\" is missing and does not have an android:defaultValue")
            }
            // Optional Int: an absent key yields -1, while a present key is read with getInt,
            // which gives 0 if the stored value is null or not an Int.
            val __userArtistId : Int
            if (bundle.containsKey("userArtistId")) {
                __userArtistId = bundle.getInt("userArtistId")
            } else {
                __userArtistId = -1
            }
            val __elementId : Int
            if (bundle.containsKey("elementId")) {
                __elementId = bundle.getInt("elementId")
            } else {
                __elementId = -1
            }
            // Unlike compilationOrder and includeList, a present key with a null value is accepted
            // here because search is nullable; only an absent key gives the "null" text.
            val __search : String?
            if (bundle.containsKey("search")) {
                __search = bundle.getString("search")
            } else {
                __search = "null"
            }
            // A missing key and a null value are treated differently: no key gives "null", but a
            // key mapped to null throws IllegalArgumentException.
            val __compilationOrder : String?
            if (bundle.containsKey("compilationOrder")) {
                __compilationOrder = bundle.getString("compilationOrder")
                if (__compilationOrder == null) {
                    throw IllegalArgumentException("Argument \"compilationOrder\" is marked as non-null but was passed a null value.")
                }
            } else {
                __compilationOrder = "null"
            }
            // Follows the same missing-versus-null rule as compilationOrder.
            val __includeList : String?
            if (bundle.containsKey("includeList")) {
                __includeList = bundle.getString("includeList")
                if (__includeList == null) {
                    throw IllegalArgumentException("Argument \"includeList\" is marked as non-null but was passed a null value.")
                }
            } else {
                __includeList = "null"
            }
            // Arguments are positional and must follow the constructor order: playMode, playType,
            // userArtistId, elementId, search, compilationOrder, includeList.
            return SearchDevicesBottomSheetFragmentArgs(__playMode, __playType, __userArtistId,
                    __elementId, __search, __compilationOrder, __includeList)
        }

        /**
         * Applies the same defaults and null rules as fromBundle, except that the Int fields are
         * read as Int? and a stored null throws instead of turning into a number.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SearchDevicesBottomSheetFragmentArgs {
            // No class loader is set here, because the handle holds the objects themselves rather
            // than a parcel to unmarshal.
            val __playMode : PlayMode?
            if (savedStateHandle.contains("playMode")) {
                if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
                    __playMode = savedStateHandle.get<PlayMode?>("playMode")
                } else {
                    throw UnsupportedOperationException(PlayMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__playMode == null) {
                    throw IllegalArgumentException("Argument \"playMode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playMode\" is missing and does not have an android:defaultValue")
            }
            val __playType : PlayType?
            if (savedStateHandle.contains("playType")) {
                if (Parcelable::class.java.isAssignableFrom(PlayType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PlayType::class.java)) {
                    __playType = savedStateHandle.get<PlayType?>("playType")
                } else {
                    throw UnsupportedOperationException(PlayType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__playType == null) {
                    throw IllegalArgumentException("Argument \"playType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playType\" is missing and does not have an android:defaultValue")
            }
            // Read as Int? so that a stored null can be detected: a present key holding null
            // throws, and an absent key yields -1.
            val __userArtistId : Int?
            if (savedStateHandle.contains("userArtistId")) {
                __userArtistId = savedStateHandle["userArtistId"]
                if (__userArtistId == null) {
                    throw IllegalArgumentException("Argument \"userArtistId\" of type integer does not support null values")
                }
            } else {
                __userArtistId = -1
            }
            // Same rule as userArtistId: present but null throws, absent gives -1.
            val __elementId : Int?
            if (savedStateHandle.contains("elementId")) {
                __elementId = savedStateHandle["elementId"]
                if (__elementId == null) {
                    throw IllegalArgumentException("Argument \"elementId\" of type integer does not support null values")
                }
            } else {
                __elementId = -1
            }
            // Of the optional fields, only search may come back as null, when its key is present
            // with a null value.
            val __search : String?
            if (savedStateHandle.contains("search")) {
                __search = savedStateHandle["search"]
            } else {
                __search = "null"
            }
            // Present but null throws, and absent gives the "null" text, exactly as in fromBundle.
            val __compilationOrder : String?
            if (savedStateHandle.contains("compilationOrder")) {
                __compilationOrder = savedStateHandle["compilationOrder"]
                if (__compilationOrder == null) {
                    throw IllegalArgumentException("Argument \"compilationOrder\" is marked as non-null but was passed a null value")
                }
            } else {
                __compilationOrder = "null"
            }
            val __includeList : String?
            if (savedStateHandle.contains("includeList")) {
                __includeList = savedStateHandle["includeList"]
                if (__includeList == null) {
                    throw IllegalArgumentException("Argument \"includeList\" is marked as non-null but was passed a null value")
                }
            } else {
                __includeList = "null"
            }
            // Builds the result with the same argument order as fromBundle.
            return SearchDevicesBottomSheetFragmentArgs(__playMode, __playType, __userArtistId,
                    __elementId, __search, __compilationOrder, __includeList)
        }
    }
}
