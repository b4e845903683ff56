/*
 * Converts the arguments of the collection menu bottom sheet between a typed data class and the
 * two containers navigation uses, a Bundle and a SavedStateHandle. The writers store each field
 * under a fixed string key, and the readers look up the same keys, so a key renamed on one side
 * must be renamed on the other. When a key is absent, the readers fall back to -1 for the ids,
 * null for the callback and true for showFollow. The one exception is requiredSubscription, which
 * makes the readers throw. For object fields, a runtime check of whether the class implements
 * Parcelable or Serializable picks how the value is stored.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuCollection.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.collectionPage.FollowStatusCallback
import java.io.Serializable

/**
 * requiredSubscription is the only parameter without a default, and both readers throw when its
 * key is missing; the other defaults equal the fallbacks the readers use for absent keys.
 */
data class BottomSheetMenuCollectionFragmentArgs(
  val requiredSubscription: SubscriptionPlan,
  val collectionId: Int = -1,
  val artistId: Int = -1,
  val callback: FollowStatusCallback? = null,
  val showFollow: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("collectionId", this.collectionId)
    result.putInt("artistId", this.artistId)
    // If FollowStatusCallback implements neither interface, no "callback" key is written at all,
    // so fromBundle later sees the key as absent and returns a null callback instead of failing.
    if (Parcelable::class.java.isAssignableFrom(FollowStatusCallback::class.java)) {
      result.putParcelable("callback", this.callback as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FollowStatusCallback::class.java)) {
      result.putSerializable("callback", this.callback as Serializable?)
    }
    result.putBoolean("showFollow", this.showFollow)
    // Unlike the callback, this field cannot simply be skipped, because fromBundle throws when
    // "requiredSubscription" is absent; an unstorable type therefore fails here, at write time.
    if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
      result.putParcelable("requiredSubscription", this.requiredSubscription as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
      result.putSerializable("requiredSubscription", this.requiredSubscription as Serializable)
    } else {
      throw UnsupportedOperationException(SubscriptionPlan::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, so fromSavedStateHandle can read back exactly
   * what this writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("collectionId", this.collectionId)
    result.set("artistId", this.artistId)
    if (Parcelable::class.java.isAssignableFrom(FollowStatusCallback::class.java)) {
      result.set("callback", this.callback as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FollowStatusCallback::class.java)) {
      result.set("callback", this.callback as Serializable?)
    }
    result.set("showFollow", this.showFollow)
    if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
      result.set("requiredSubscription", this.requiredSubscription as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
      result.set("requiredSubscription", this.requiredSubscription as Serializable)
    } else {
      throw UnsupportedOperationException(SubscriptionPlan::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BottomSheetMenuCollectionFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the app's own Parcelable classes when
      // "callback" and "requiredSubscription" are read below.
      bundle.classLoader = BottomSheetMenuCollectionFragmentArgs::class.java.classLoader
      val __collectionId : Int
      // For example, a Bundle holding only "requiredSubscription" gives collectionId -1, artistId
      // -1, a null callback and showFollow true.
      if (bundle.containsKey("collectionId")) {
        __collectionId = bundle.getInt("collectionId")
      } else {
        __collectionId = -1
      }
      val __artistId : Int
      if (bundle.containsKey("artistId")) {
        __artistId = bundle.getInt("artistId")
      } else {
        __artistId = -1
      }
      val __callback : FollowStatusCallback?
      if (bundle.containsKey("callback")) {
        if (Parcelable::class.java.isAssignableFrom(FollowStatusCallback::class.java) ||
            Serializable::class.java.isAssignableFrom(FollowStatusCallback::class.java)) {
          // The cast is to a nullable type, so a stored null passes through as a null callback
          // without an exception.
          __callback = bundle.get("callback") as FollowStatusCallback?
        } else {
          throw UnsupportedOperationException(FollowStatusCallback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __callback = null
      }
      val __showFollow : Boolean
      if (bundle.containsKey("showFollow")) {
        __showFollow = bundle.getBoolean("showFollow")
      } else {
        __showFollow = true
      }
      val __requiredSubscription : SubscriptionPlan?
      if (bundle.containsKey("requiredSubscription")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
          __requiredSubscription = bundle.get("requiredSubscription") as SubscriptionPlan?
        } else {
          throw UnsupportedOperationException(SubscriptionPlan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // constructor parameter is non-null.
        if (__requiredSubscription == null) {
          throw IllegalArgumentException("Argument \"requiredSubscription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requiredSubscription\" is missing and does not have an android:defaultValue")
      }
      return BottomSheetMenuCollectionFragmentArgs(__requiredSubscription, __collectionId,
          __artistId, __callback, __showFollow)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BottomSheetMenuCollectionFragmentArgs {
      // Declared Int? because the handle can hold a null under a present key; for example, a
      // handle mapping "collectionId" to null throws below rather than falling back to -1, while a
      // handle without that key yields -1.
      val __collectionId : Int?
      if (savedStateHandle.contains("collectionId")) {
        __collectionId = savedStateHandle.get<Int?>("collectionId")
        if (__collectionId == null) {
          throw IllegalArgumentException("Argument \"collectionId\" of type integer does not support null values")
        }
      } else {
        __collectionId = -1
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
      val __callback : FollowStatusCallback?
      if (savedStateHandle.contains("callback")) {
        if (Parcelable::class.java.isAssignableFrom(FollowStatusCallback::class.java) ||
            Serializable::class.java.isAssignableFrom(FollowStatusCallback::class.java)) {
          // Unlike the Bundle path, there is no explicit cast; get returns the stored object as
          // FollowStatusCallback?, and a stored null becomes a null callback.
          __callback = savedStateHandle.get<FollowStatusCallback?>("callback")
        } else {
          throw UnsupportedOperationException(FollowStatusCallback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __callback = null
      }
      val __showFollow : Boolean?
      if (savedStateHandle.contains("showFollow")) {
        // A present key holding null throws, while an absent key gives true, matching the
        // constructor default.
        __showFollow = savedStateHandle.get<Boolean?>("showFollow")
        if (__showFollow == null) {
          throw IllegalArgumentException("Argument \"showFollow\" of type boolean does not support null values")
        }
      } else {
        __showFollow = true
      }
      val __requiredSubscription : SubscriptionPlan?
      if (savedStateHandle.contains("requiredSubscription")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
          __requiredSubscription = savedStateHandle.get<SubscriptionPlan?>("requiredSubscription")
        } else {
          throw UnsupportedOperationException(SubscriptionPlan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present but null value is rejected here, as in fromBundle, because the data class
        // requires a non-null plan.
        if (__requiredSubscription == null) {
          throw IllegalArgumentException("Argument \"requiredSubscription\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requiredSubscription\" is missing and does not have an android:defaultValue")
      }
      return BottomSheetMenuCollectionFragmentArgs(__requiredSubscription, __collectionId,
          __artistId, __callback, __showFollow)
    }
  }
}
