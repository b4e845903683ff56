/*
 * Carries the two arguments of the see-all screen, a SeeAllType and a search string, and moves
 * them in and out of a Bundle or a SavedStateHandle under the keys "elementType" and "search". The
 * two writers decide at runtime how to store the type: as Parcelable if SeeAllType implements it,
 * otherwise as Serializable, and they throw if it is neither. The two companion readers take the
 * same keys back. They reject a missing key or a null value with IllegalArgumentException, so
 * anything they read must hold both keys with non-null values.
 */
package com.telnotia.telnotia.ui.seeAllElements.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnotia.telnotia.ui.search.view.SearchFragment.SeeAllType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SeeAllElementsFragmentArgs(

    val elementType: SeeAllType,
    val search: String

) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable; Kotlin enums are Serializable, so an enum without Parcelable takes the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(SeeAllType::class.java)) {
            result.putParcelable("elementType", this.elementType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SeeAllType::class.java)) {
            result.putSerializable("elementType", this.elementType as Serializable)
        } else {
            // This runs only when SeeAllType is neither Parcelable nor Serializable, a fact fixed
            // per class, so every call fails the same way in that case.
            throw UnsupportedOperationException(SeeAllType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null search cannot reach here because the property is non-null.
        result.putString("search", this.search)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SeeAllType::class.java)) {
            // The same type test as in toBundle keeps the stored kind consistent between the two
            // containers.
            result.set("elementType", this.elementType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SeeAllType::class.java)) {
            result.set("elementType", this.elementType as Serializable)
        } else {
            throw UnsupportedOperationException(SeeAllType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("search", this.search)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeAllElementsFragmentArgs {
            // The Bundle is pointed at this class's loader before reading, so SeeAllType values
            // can be unparceled with the app's classes.
            bundle.classLoader = SeeAllElementsFragmentArgs::class.java.classLoader
            val __elementType : SeeAllType?
            if (bundle.containsKey("elementType")) {
                if (Parcelable::class.java.isAssignableFrom(SeeAllType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SeeAllType::class.java)) {
                    // Casting to the nullable type lets a stored null pass the cast, so the check
                    // below reports it as a null argument rather than a cast failure.
                    __elementType = bundle.get("elementType") as SeeAllType?
                } else {
                    throw UnsupportedOperationException(SeeAllType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null fails here, separately from a key that is absent,
                // which fails further down.
                if (__elementType == null) {
                    throw IllegalArgumentException("Argument \"elementType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"elementType\" is missing and does not have an android:defaultValue")
            }
            val __search : String?
            if (bundle.containsKey("search")) {
                // Bundle.getString also gives null when the stored value is not a String, so a
                // wrong type under "search" is rejected as a null value.
                __search = bundle.getString("search")
                if (__search == null) {
                    throw IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every null path above has
            // already thrown.
            return SeeAllElementsFragmentArgs(__elementType, __search)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeeAllElementsFragmentArgs {
            val __elementType : SeeAllType?
            if (savedStateHandle.contains("elementType")) {
                if (Parcelable::class.java.isAssignableFrom(SeeAllType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SeeAllType::class.java)) {
                    __elementType = savedStateHandle.get<SeeAllType?>("elementType")
                } else {
                    throw UnsupportedOperationException(SeeAllType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a null stored under an existing key is treated apart from a
                // missing key.
                if (__elementType == null) {
                    throw IllegalArgumentException("Argument \"elementType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"elementType\" is missing and does not have an android:defaultValue")
            }
            val __search : String?
            if (savedStateHandle.contains("search")) {
                __search = savedStateHandle["search"]
                if (__search == null) {
                    throw IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue")
            }
            // The result holds only values that passed the presence and null checks above.
            return SeeAllElementsFragmentArgs(__elementType, __search)
        }
    }
}
