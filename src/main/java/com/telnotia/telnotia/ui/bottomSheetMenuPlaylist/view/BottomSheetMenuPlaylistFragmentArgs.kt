/*
 * Carries the arguments of the playlist bottom-sheet menu and converts them to and from the two
 * containers Android Navigation uses, a Bundle and a SavedStateHandle. The writers put each field
 * under a fixed string key, and the companion readers look up the same keys, so renaming a key on
 * one side breaks the round trip. isFollowing, isPrivate and isOwn are required booleans, while
 * userId and playlistId default to -1 and isEmpty to false when their keys are absent. The two
 * callbacks and the subscription plan are stored as Parcelable or Serializable, chosen by testing
 * their declared classes, and both readers reject a plan that is null.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuPlaylist.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.playlistPage.DeletePlaylistCallback
import com.telnotia.telnotia.ui.playlistPage.FollowPlaylistStatusCallback
import java.io.Serializable

/**
 * Immutable holder for the menu's arguments, with the defaulted parameters placed last. Callers
 * can omit userId, playlistId and isEmpty and get the same defaults the readers apply when a key
 * is missing. Both callbacks may be null, but requiredSubscription may not.
 */
data class BottomSheetMenuPlaylistFragmentArgs(
    val isFollowing: Boolean,
    val isPrivate: Boolean,
    val isOwn: Boolean,
    val callback: FollowPlaylistStatusCallback?,
    val callbackDelete: DeletePlaylistCallback?,
    val requiredSubscription: SubscriptionPlan,
    val userId: Int = -1,
    val playlistId: Int = -1,
    val isEmpty: Boolean = false
) : NavArgs {
    /**
     * Writes every field into a new Bundle under a key named after it. A Bundle built here
     * therefore holds every key that fromBundle requires, including the callback keys when their
     * values are null, because putting a null value still records the key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFollowing", this.isFollowing)
        result.putBoolean("isPrivate", this.isPrivate)
        result.putInt("userId", this.userId)
        result.putInt("playlistId", this.playlistId)
        result.putBoolean("isOwn", this.isOwn)
        // The branch depends only on the declared interface type, not on the object passed in, so
        // it takes the same path on every call. The cast then hands the possibly null callback to
        // the matching Bundle method.
        if (Parcelable::class.java.isAssignableFrom(FollowPlaylistStatusCallback::class.java)) {
            result.putParcelable("callback", this.callback as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FollowPlaylistStatusCallback::class.java)) {
            result.putSerializable("callback", this.callback as Serializable?)
        } else {
            // Reached only if the declared type is neither Parcelable nor Serializable. The
            // booleans and ints already put into the local Bundle are lost, since the exception
            // leaves the method before it returns.
            throw UnsupportedOperationException(FollowPlaylistStatusCallback::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The delete callback goes through the same type test and cast as the follow callback,
        // under the key callbackDelete that fromBundle looks for.
        if (Parcelable::class.java.isAssignableFrom(DeletePlaylistCallback::class.java)) {
            result.putParcelable("callbackDelete", this.callbackDelete as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeletePlaylistCallback::class.java)) {
            result.putSerializable("callbackDelete", this.callbackDelete as Serializable?)
        } else {
            throw UnsupportedOperationException(DeletePlaylistCallback::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isEmpty", this.isEmpty)
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
            // Unlike the callbacks, the plan is cast to a non-null type, matching its non-null
            // property, so fromBundle's null check never fires for a Bundle written here.
            result.putParcelable("requiredSubscription", this.requiredSubscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
            result.putSerializable("requiredSubscription", this.requiredSubscription as Serializable)
        } else {
            throw UnsupportedOperationException(SubscriptionPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, storing values through the handle's set operator so
     * fromSavedStateHandle can read them back; the same type tests and exceptions apply.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isFollowing"] = this.isFollowing
        result["isPrivate"] = this.isPrivate
        result["userId"] = this.userId
        result["playlistId"] = this.playlistId
        result["isOwn"] = this.isOwn
        if (Parcelable::class.java.isAssignableFrom(FollowPlaylistStatusCallback::class.java)) {
            // Assigning null still records the key. fromSavedStateHandle needs this, because it
            // rejects a missing callback key but accepts a null value.
            result["callback"] = this.callback as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(FollowPlaylistStatusCallback::class.java)) {
            result["callback"] = this.callback as Serializable?
        } else {
            throw UnsupportedOperationException(FollowPlaylistStatusCallback::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DeletePlaylistCallback::class.java)) {
            result["callbackDelete"] = this.callbackDelete as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(DeletePlaylistCallback::class.java)) {
            result["callbackDelete"] = this.callbackDelete as Serializable?
        } else {
            throw UnsupportedOperationException(DeletePlaylistCallback::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["isEmpty"] = this.isEmpty
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
            result["requiredSubscription"] = this.requiredSubscription as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
            result["requiredSubscription"] = this.requiredSubscription as Serializable
        } else {
            throw UnsupportedOperationException(SubscriptionPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Readers that rebuild the arguments. Each throws IllegalArgumentException for a missing
     * required key and UnsupportedOperationException when a declared type is neither Parcelable
     * nor Serializable.
     */
    companion object {
        /**
         * The untyped Bundle.get used below is deprecated on newer Android versions, and this
         * annotation silences that warning.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomSheetMenuPlaylistFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel the custom
            // callback and plan classes. Without it, a Bundle that arrives parcelled may fail to
            // find those classes.
            bundle.classLoader = BottomSheetMenuPlaylistFragmentArgs::class.java.classLoader
            val `__isFollowing`: Boolean
            // getBoolean alone would return false for a missing key. The explicit containsKey
            // check is what makes isFollowing required rather than silently false.
            if (bundle.containsKey("isFollowing")) {
                `__isFollowing` = bundle.getBoolean("isFollowing")
            } else {
                throw IllegalArgumentException("Required argument \"isFollowing\" is missing and does not have an android:defaultValue")
            }
            val `__isPrivate`: Boolean
            if (bundle.containsKey("isPrivate")) {
                `__isPrivate` = bundle.getBoolean("isPrivate")
            } else {
                throw IllegalArgumentException("Required argument \"isPrivate\" is missing and does not have an android:defaultValue")
            }
            val `__userId`: Int
            // Optional: an absent key yields -1, the same value as the constructor default. For
            // example, a Bundle holding only the required keys gives userId -1, playlistId -1 and
            // isEmpty false.
            `__userId` = if (bundle.containsKey("userId")) {
                bundle.getInt("userId")
            } else {
                -1
            }
            val `__playlistId`: Int
            `__playlistId` = if (bundle.containsKey("playlistId")) {
                bundle.getInt("playlistId")
            } else {
                -1
            }
            val `__isOwn`: Boolean
            if (bundle.containsKey("isOwn")) {
                `__isOwn` = bundle.getBoolean("isOwn")
            } else {
                throw IllegalArgumentException("Required argument \"isOwn\" is missing and does not have an android:defaultValue")
            }
            val `__callback`: FollowPlaylistStatusCallback?
            if (bundle.containsKey("callback")) {
                // The type test is the same as in the writers. The value itself is read untyped
                // and cast to the nullable interface, so a present key holding null produces a
                // null callback.
                if (Parcelable::class.java.isAssignableFrom(FollowPlaylistStatusCallback::class.java) || Serializable::class.java.isAssignableFrom(FollowPlaylistStatusCallback::class.java)) {
                    `__callback` = bundle.get("callback") as FollowPlaylistStatusCallback?
                } else {
                    throw UnsupportedOperationException(FollowPlaylistStatusCallback::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must exist even though its value may be null, and toBundle writes it
                // whenever it completes.
                throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
            }
            val `__callbackDelete`: DeletePlaylistCallback?
            if (bundle.containsKey("callbackDelete")) {
                if (Parcelable::class.java.isAssignableFrom(DeletePlaylistCallback::class.java) || Serializable::class.java.isAssignableFrom(DeletePlaylistCallback::class.java)) {
                    `__callbackDelete` = bundle.get("callbackDelete") as DeletePlaylistCallback?
                } else {
                    throw UnsupportedOperationException(DeletePlaylistCallback::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callbackDelete\" is missing and does not have an android:defaultValue")
            }
            val `__isEmpty`: Boolean
            `__isEmpty` = if (bundle.containsKey("isEmpty")) {
                bundle.getBoolean("isEmpty")
            } else {
                false
            }
            // Declared nullable only so the stored value can be checked. The null test below is
            // what lets it pass as the non-null constructor argument.
            val `__requiredSubscription`: SubscriptionPlan?
            if (bundle.containsKey("requiredSubscription")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java) || Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    `__requiredSubscription` = bundle.get("requiredSubscription") as SubscriptionPlan?
                } else {
                    throw UnsupportedOperationException(SubscriptionPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is refused here, whereas the two callbacks above
                // accept null.
                if (`__requiredSubscription` == null) {
                    throw IllegalArgumentException("Argument \"requiredSubscription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requiredSubscription\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional and follow the constructor's order, not the read order, so
            // userId, playlistId and isEmpty go last. Swapping two same-typed Ints or Booleans
            // here would still compile but mix up the values.
            return BottomSheetMenuPlaylistFragmentArgs(`__isFollowing`, `__isPrivate`, `__isOwn`, `__callback`, `__callbackDelete`, `__requiredSubscription`, `__userId`, `__playlistId`, `__isEmpty`)
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BottomSheetMenuPlaylistFragmentArgs {
            // The handle returns boxed values, so each primitive is read as nullable and checked.
            // A key present with null throws here, where fromBundle's getBoolean would have
            // returned false.
            val `__isFollowing` : Boolean?
            if (savedStateHandle.contains("isFollowing")) {
                `__isFollowing` = savedStateHandle["isFollowing"]
                if (`__isFollowing` == null) {
                    throw IllegalArgumentException("Argument \"isFollowing\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFollowing\" is missing and does not have an android:defaultValue")
            }
            val `__isPrivate` : Boolean?
            if (savedStateHandle.contains("isPrivate")) {
                `__isPrivate` = savedStateHandle["isPrivate"]
                if (`__isPrivate` == null) {
                    throw IllegalArgumentException("Argument \"isPrivate\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isPrivate\" is missing and does not have an android:defaultValue")
            }
            val `__userId` : Int?
            if (savedStateHandle.contains("userId")) {
                `__userId` = savedStateHandle["userId"]
                if (`__userId` == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                // A missing userId falls back to -1, matching fromBundle and the constructor
                // default.
                `__userId` = -1
            }
            val `__playlistId` : Int?
            if (savedStateHandle.contains("playlistId")) {
                `__playlistId` = savedStateHandle["playlistId"]
                if (`__playlistId` == null) {
                    throw IllegalArgumentException("Argument \"playlistId\" of type integer does not support null values")
                }
            } else {
                `__playlistId` = -1
            }
            val `__isOwn` : Boolean?
            if (savedStateHandle.contains("isOwn")) {
                `__isOwn` = savedStateHandle["isOwn"]
                if (`__isOwn` == null) {
                    throw IllegalArgumentException("Argument \"isOwn\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isOwn\" is missing and does not have an android:defaultValue")
            }
            val `__callback` : FollowPlaylistStatusCallback?
            if (savedStateHandle.contains("callback")) {
                if (Parcelable::class.java.isAssignableFrom(FollowPlaylistStatusCallback::class.java) || Serializable::class.java.isAssignableFrom(FollowPlaylistStatusCallback::class.java)) {
                    // A stored null is accepted as a null callback, as in fromBundle; only a
                    // missing key is an error.
                    `__callback` = savedStateHandle["callback"]
                } else {
                    throw UnsupportedOperationException(FollowPlaylistStatusCallback::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
            }
            val `__callbackDelete` : DeletePlaylistCallback?
            if (savedStateHandle.contains("callbackDelete")) {
                if (Parcelable::class.java.isAssignableFrom(DeletePlaylistCallback::class.java) || Serializable::class.java.isAssignableFrom(DeletePlaylistCallback::class.java)) {
                    `__callbackDelete` = savedStateHandle["callbackDelete"]
                } else {
                    throw UnsupportedOperationException(DeletePlaylistCallback::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callbackDelete\" is missing and does not have an android:defaultValue")
            }
            val `__isEmpty` : Boolean?
            if (savedStateHandle.contains("isEmpty")) {
                `__isEmpty` = savedStateHandle["isEmpty"]
                if (`__isEmpty` == null) {
                    throw IllegalArgumentException("Argument \"isEmpty\" of type boolean does not support null values")
                }
            } else {
                // An absent isEmpty becomes false, the same default as the constructor and
                // fromBundle.
                `__isEmpty` = false
            }
            val `__requiredSubscription` : SubscriptionPlan?
            if (savedStateHandle.contains("requiredSubscription")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPlan::class.java) || Serializable::class.java.isAssignableFrom(SubscriptionPlan::class.java)) {
                    `__requiredSubscription` = savedStateHandle["requiredSubscription"]
                } else {
                    throw UnsupportedOperationException(SubscriptionPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same rule as fromBundle: a present but null plan is rejected with
                // IllegalArgumentException.
                if (`__requiredSubscription` == null) {
                    throw IllegalArgumentException("Argument \"requiredSubscription\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requiredSubscription\" is missing and does not have an android:defaultValue")
            }
            // Same positional order as fromBundle. Smart casts from the null checks above let the
            // nullable Boolean and Int locals pass as non-null arguments.
            return BottomSheetMenuPlaylistFragmentArgs(`__isFollowing`, `__isPrivate`, `__isOwn`, `__callback`, `__callbackDelete`, `__requiredSubscription`, `__userId`, `__playlistId`, `__isEmpty`)
        }
    }
}
