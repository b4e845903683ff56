/*
 * Converts the description page's single required argument, a DescriptionModel, between a typed
 * object and either a Bundle or a SavedStateHandle. Writing stores it under the key
 * "descriptionModel" as Parcelable or Serializable, depending on which interface the class
 * implements. Reading looks up the same key, and throws if the key is missing, the value is null,
 * or the class implements neither interface. DescriptionFragment gets an instance through navArgs,
 * which reads its arguments Bundle.
 */
package com.telnotia.telnotia.ui.descriptionPage.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnotia.telnotia.data.models.descriptionPage.DescriptionModel
import java.io.Serializable

data class DescriptionFragmentArgs(
    val descriptionModel: DescriptionModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance. If DescriptionModel implements
        // both interfaces, Parcelable is chosen.
        if (Parcelable::class.java.isAssignableFrom(DescriptionModel::class.java)) {
            result.putParcelable("descriptionModel", this.descriptionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DescriptionModel::class.java)) {
            result.putSerializable("descriptionModel", this.descriptionModel as Serializable)
        } else {
            // The write throws rather than leaving the argument out, since readers treat a missing
            // key as an error.
            throw UnsupportedOperationException(
                    DescriptionModel::class.java.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DescriptionModel::class.java)) {
            // The same Parcelable-before-Serializable order as toBundle, so both containers hold
            // the value the same way.
            result.set("descriptionModel", this.descriptionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DescriptionModel::class.java)) {
            result.set("descriptionModel", this.descriptionModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                    DescriptionModel::class.java.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DescriptionFragmentArgs {
            // The Bundle is given the app's class loader so that a parcelled DescriptionModel
            // class can be resolved when the value is read.
            bundle.classLoader = DescriptionFragmentArgs::class.java.classLoader
            val __descriptionModel : DescriptionModel?
            if (bundle.containsKey("descriptionModel")) {
                if (Parcelable::class.java.isAssignableFrom(DescriptionModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DescriptionModel::class.java)) {
                    // If the key holds a value of some other type, this cast throws
                    // ClassCastException instead of returning null.
                    __descriptionModel =
                            bundle.get("descriptionModel") as DescriptionModel?
                } else {
                    throw UnsupportedOperationException(DescriptionModel::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key,
                // keeping descriptionModel non-null.
                if (__descriptionModel == null) {
                    throw IllegalArgumentException("Argument \"descriptionModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"descriptionModel\" is missing and does not have an android:defaultValue")
            }
            return DescriptionFragmentArgs(__descriptionModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DescriptionFragmentArgs {
            val __descriptionModel : DescriptionModel?
            if (savedStateHandle.contains("descriptionModel")) {
                if (Parcelable::class.java.isAssignableFrom(DescriptionModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DescriptionModel::class.java)) {
                    // No class loader is set on this path; the handle returns the object it
                    // already holds.
                    __descriptionModel =
                            savedStateHandle.get<DescriptionModel?>("descriptionModel")
                } else {
                    throw UnsupportedOperationException(DescriptionModel::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                if (__descriptionModel == null) {
                    throw IllegalArgumentException("Argument \"descriptionModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"descriptionModel\" is missing and does not have an android:defaultValue")
            }
            return DescriptionFragmentArgs(__descriptionModel)
        }
    }
}
