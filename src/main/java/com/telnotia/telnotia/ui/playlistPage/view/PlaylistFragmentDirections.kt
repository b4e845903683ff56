/*
 * Builds the navigation requests that leave the playlist screen, one per destination plus one that
 * reopens the playlist screen itself. Each companion factory function takes that route's
 * arguments, supplies defaults for those left out, and wraps them in a private data class. Each
 * data class pairs a fixed action id with a Bundle that is rebuilt from its fields each time
 * `arguments` is read. Ints, booleans and strings go straight into the Bundle. Custom object types
 * are checked at runtime: they are stored as Parcelable or Serializable, or an
 * UnsupportedOperationException is thrown. Callers only ever see the `NavDirections` interface,
 * which they pass to the navigation controller.
 */
package com.telnotia.telnotia.ui.playlistPage.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.playlistPage.DeletePlaylistCallback
import com.telnotia.telnotia.ui.playlistPage.FollowPlaylistStatusCallback
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment
import java.io.Serializable

/**
 * The constructor is private and the class has no instance members, so it is never instantiated.
 * Every entry point is a companion function.
 */
class PlaylistFragmentDirections private constructor() {
  public companion object {
    /**
     * Only `backgroundImage` must be given, and it may be null. When `userId` or `playlistId` is
     * omitted, the value -1 is put in the Bundle, never a missing key.
     */
    public fun actionPlaylistFragmentToContenFromFragment(
      backgroundImage: String?,
      userId: Int = -1,
      playlistId: Int = -1,
    ): NavDirections = ActionPlaylistFragmentToContenFromFragment(backgroundImage, userId,
        playlistId)

    /**
     * The two callbacks are nullable, but `requiredSubscription` is not. Nothing is checked here:
     * the Parcelable/Serializable checks on the three object types run only when `arguments` is
     * read, so any exception appears at navigation time, not at this call.
     */
    public fun actionPlaylistFragmentToBottomSheetMenuPlaylistFragment(
      isFollowing: Boolean,
      isPrivate: Boolean,
      isOwn: Boolean,
      callback: FollowPlaylistStatusCallback?,
      callbackDelete: DeletePlaylistCallback?,
      requiredSubscription: SubscriptionPlan,
      userId: Int = -1,
      playlistId: Int = -1,
      isEmpty: Boolean = false,
    ): NavDirections = ActionPlaylistFragmentToBottomSheetMenuPlaylistFragment(isFollowing,
        isPrivate, isOwn, callback, callbackDelete, requiredSubscription, userId, playlistId,
        isEmpty)

    public fun actionPlaylistFragmentToUserPageFragment(userId: Int = -1): NavDirections =
        ActionPlaylistFragmentToUserPageFragment(userId)

    /**
     * The defaults differ on purpose per key: `search` defaults to null, while `tab` defaults to
     * the two-character string "-1", not to null.
     */
    public fun actionPlaylistFragmentToSearchFragment(search: String? = null, tab: String? =
        "-1"): NavDirections = ActionPlaylistFragmentToSearchFragment(search, tab)

    /**
     * Targets the playlist destination again, so a new playlist can be shown on top of the current
     * one. Argument order here is `playlistId` first, the reverse of the content-from route.
     */
    public fun actionPlaylistFragmentSelf(playlistId: Int = -1, userId: Int = -1): NavDirections =
        ActionPlaylistFragmentSelf(playlistId, userId)

    public fun actionPlaylistFragmentToCollectionPageFragment(collectionId: Int = -1, artistId: Int =
        -1): NavDirections = ActionPlaylistFragmentToCollectionPageFragment(collectionId, artistId)

    /**
     * `currentTab` defaults to the literal string "default". An explicit null is still accepted
     * and stored as null.
     */
    public fun actionPlaylistFragmentToArtistPageFragment(artistId: Int = -1, currentTab: String? =
        "default"): NavDirections = ActionPlaylistFragmentToArtistPageFragment(artistId, currentTab)

    /**
     * `playlistName` is a non-null String, while `background` may be null. `isPublic` defaults to
     * false when omitted.
     */
    public fun actionPlaylistFragmentToEditMyselfPlaylistPageFragment(
      playlistName: String,
      background: String?,
      playlistId: Int = -1,
      isPublic: Boolean = false,
      userId: Int = -1,
    ): NavDirections = ActionPlaylistFragmentToEditMyselfPlaylistPageFragment(playlistName,
        background, playlistId, isPublic, userId)

    public fun actionPlaylistFragmentToMyUserProfileFragment(fromNavigation: Boolean = false):
        NavDirections = ActionPlaylistFragmentToMyUserProfileFragment(fromNavigation)

    public fun actionPlaylistFragmentToItemPageFragment(itemId: Int = -1, artistId: Int = -1):
        NavDirections = ActionPlaylistFragmentToItemPageFragment(itemId, artistId)

    /**
     * `followDataType` has no default and must be supplied. `userId` and `mediaId` fall back to
     * -1.
     */
    public fun actionPlaylistFragmentToUserFollowDataFragment(followDataType: UserFollowDataFragment.FollowDataType,
        userId: Int = -1, mediaId: Int = -1): NavDirections =
        ActionPlaylistFragmentToUserFollowDataFragment(followDataType, userId, mediaId)

    public fun actionPlaylistFragmentToMyArtistProfileFragment(fromNavigation: Boolean = false,
        currentTab: String? = "default"): NavDirections =
        ActionPlaylistFragmentToMyArtistProfileFragment(fromNavigation, currentTab)

    /**
     * The three string defaults are the four-character text "null", not Kotlin null. The receiving
     * screen therefore gets the literal word unless the caller overrides it. Only `search` can
     * carry a real null, and only when null is passed explicitly.
     */
    public fun actionPlaylistFragmentToSearchDevicesBottomSheetFragment(
      playMode: PlayMode,
      playType: PlayType,
      userArtistId: Int = -1,
      elementId: Int = -1,
      search: String? = "null",
      compilationOrder: String = "null",
      includeList: String = "null",
    ): NavDirections = ActionPlaylistFragmentToSearchDevicesBottomSheetFragment(playMode, playType,
        userArtistId, elementId, search, compilationOrder, includeList)
  }

  /**
   * Being a data class, two instances with the same field values are equal and hash alike. The
   * action id never takes part in that comparison because it is not a constructor property.
   */
  private data class ActionPlaylistFragmentToContenFromFragment(
    public val backgroundImage: String?,
    public val userId: Int = -1,
    public val playlistId: Int = -1,
  ) : NavDirections {
    /**
     * Fixed per class; it is the resource id of the action in the navigation graph that this route
     * follows.
     */
    public override val actionId: Int = R.id.action_playlistFragment_to_contenFromFragment

    /**
     * The getter has no backing field, so each read builds a fresh Bundle. Changing a returned
     * Bundle never alters this object or later reads.
     */
    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        result.putInt("playlistId", this.playlistId)
        // `putString` accepts null, so a null image is stored under the key rather than skipped.
        // Key strings must match the destination's argument names exactly.
        result.putString("backgroundImage", this.backgroundImage)
        return result
      }
  }

  /**
   * Bundles both plain flags and three object-typed values. Only the object-typed ones can make
   * reading `arguments` fail.
   */
  private data class ActionPlaylistFragmentToBottomSheetMenuPlaylistFragment(
    public val isFollowing: Boolean,
    public val isPrivate: Boolean,
    public val isOwn: Boolean,
    public val callback: FollowPlaylistStatusCallback?,
    public val callbackDelete: DeletePlaylistCallback?,
    public val requiredSubscription: SubscriptionPlan,
    public val userId: Int = -1,
    public val playlistId: Int = -1,
    public val isEmpty: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playlistFragment_to_bottomSheetMenuPlaylistFragment

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFollowing", this.isFollowing)
        result.putBoolean("isPrivate", this.isPrivate)
        result.putInt("userId", this.userId)
        result.putInt("playlistId", this.playlistId)
        result.putBoolean("isOwn", this.isOwn)
        // The test runs on the declared interface class, not on the runtime object. The branch is
        // therefore fixed by whether the interface type itself extends Parcelable or Serializable.
        // The nullable cast lets a null callback be stored as null in either branch.
        if (Parcelable::class.java.isAssignableFrom(FollowPlaylistStatusCallback::class.java)) {
          result.putParcelable("callback", this.callback as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FollowPlaylistStatusCallback::class.java)) {
          result.putSerializable("callback", this.callback as Serializable?)
        } else {
          // If the interface extends neither, every read of `arguments` throws, and no partial
          // Bundle is returned.
          throw UnsupportedOperationException(FollowPlaylistStatusCallback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same decision as for `callback`, made independently. The two callback types could end up
        // stored through different Bundle methods.
        if (Parcelable::class.java.isAssignableFrom(DeletePlaylistCallback::class.java)) {
          result.putParcelable("callbackDelete", this.callbackDelete as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeletePlaylistCallback::class.java)) {
          result.putSerializable("callbackDelete", this.callbackDelete as Serializable?)
        } else {
          throw UnsupportedOperationException(DeletePlaylistCallback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // `isEmpty` is written between the object checks. A failure in the subscription branch
        // below still discards it along with everything else.
        result.putBoolean("isEmpty", this.isEmpty)
        // The cast is non-null because `requiredSubscription` cannot be null. A plan type
        // extending neither interface makes this route unusable.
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
  }

  private data class ActionPlaylistFragmentToUserPageFragment(
    public val userId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playlistFragment_to_userPageFragment

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * Both keys are always written, even when their values are null.
   */
  private data class ActionPlaylistFragmentToSearchFragment(
    public val search: String? = null,
    public val tab: String? = "-1",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playlistFragment_to_searchFragment

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("search", this.search)
        result.putString("tab", this.tab)
        return result
      }
  }

  /**
   * Carries the two ids for the reopened playlist screen. The keys are the same ones the
   * content-from route uses for the same values.
   */
  private data class ActionPlaylistFragmentSelf(
    public val playlistId: Int = -1,
    public val userId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playlistFragment_self

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * Takes two ids, each -1 unless given.
   */
  private data class ActionPlaylistFragmentToCollectionPageFragment(
    public val collectionId: Int = -1,
    public val artistId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playlistFragment_to_collectionPageFragment

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  /**
   * The string tab is stored with `putString`, so null passes through unchanged.
   */
  private data class ActionPlaylistFragmentToArtistPageFragment(
    public val artistId: Int = -1,
    public val currentTab: String? = "default",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playlistFragment_to_artistPageFragment

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("artistId", this.artistId)
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  /**
   * Key order in the Bundle below differs from constructor order. Only key names matter on the
   * receiving side.
   */
  private data class ActionPlaylistFragmentToEditMyselfPlaylistPageFragment(
    public val playlistName: String,
    public val background: String?,
    public val playlistId: Int = -1,
    public val isPublic: Boolean = false,
    public val userId: Int = -1,
  ) : NavDirections {
    /**
     * Resource id of the action that opens the playlist editing screen.
     */
    public override val actionId: Int =
        R.id.action_playlistFragment_to_editMyselfPlaylistPageFragment

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putString("playlistName", this.playlistName)
        result.putBoolean("isPublic", this.isPublic)
        result.putString("background", this.background)
        result.putInt("userId", this.userId)
        return result
      }
  }

  /**
   * Single flag, false unless the caller sets it.
   */
  private data class ActionPlaylistFragmentToMyUserProfileFragment(
    public val fromNavigation: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playlistFragment_to_myUserProfileFragment

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromNavigation", this.fromNavigation)
        return result
      }
  }

  /**
   * Both ids default to -1.
   */
  private data class ActionPlaylistFragmentToItemPageFragment(
    public val itemId: Int = -1,
    public val artistId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playlistFragment_to_itemPageFragment

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  /**
   * Mixes two ints with one object-typed value. The object-typed value decides whether reading
   * `arguments` succeeds.
   */
  private data class ActionPlaylistFragmentToUserFollowDataFragment(
    public val followDataType: UserFollowDataFragment.FollowDataType,
    public val userId: Int = -1,
    public val mediaId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playlistFragment_to_userFollowDataFragment

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        // If `FollowDataType` is a Kotlin enum, it fails the Parcelable test but passes the
        // Serializable one, because java.lang.Enum implements Serializable. The value is then
        // stored with `putSerializable`.
        if (Parcelable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
          result.putParcelable("followDataType", this.followDataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserFollowDataFragment.FollowDataType::class.java)) {
          result.putSerializable("followDataType", this.followDataType as Serializable)
        } else {
          // Thrown only when the type matches neither interface. The `userId` already put above is
          // lost along with the Bundle.
          throw UnsupportedOperationException(UserFollowDataFragment.FollowDataType::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written after the type check, so it is reached only when that check succeeds.
        result.putInt("mediaId", this.mediaId)
        return result
      }
  }

  /**
   * Both defaults match the artist-page route's `currentTab` convention: false and "default".
   */
  private data class ActionPlaylistFragmentToMyArtistProfileFragment(
    public val fromNavigation: Boolean = false,
    public val currentTab: String? = "default",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playlistFragment_to_myArtistProfileFragment

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromNavigation", this.fromNavigation)
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  /**
   * Carries the playback settings and search context for the device-search bottom sheet.
   * `playMode` and `playType` are required, and the rest have defaults.
   */
  private data class ActionPlaylistFragmentToSearchDevicesBottomSheetFragment(
    public val playMode: PlayMode,
    public val playType: PlayType,
    public val userArtistId: Int = -1,
    public val elementId: Int = -1,
    public val search: String? = "null",
    public val compilationOrder: String = "null",
    public val includeList: String = "null",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_playlistFragment_to_searchDevicesBottomSheetFragment

    @get:SuppressLint("RestrictedApi", "VisibleForTests")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // `playMode` is checked before `playType`. If both types were unsupported, the exception
        // would name PlayMode first, and nothing after this point would be written.
        if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putParcelable("playMode", this.playMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putSerializable("playMode", this.playMode as Serializable)
        } else {
          throw UnsupportedOperationException(PlayMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same check as for `playMode`, done separately. The two playback types may be stored
        // through different Bundle methods.
        if (Parcelable::class.java.isAssignableFrom(PlayType::class.java)) {
          result.putParcelable("playType", this.playType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayType::class.java)) {
          result.putSerializable("playType", this.playType as Serializable)
        } else {
          throw UnsupportedOperationException(PlayType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("userArtistId", this.userArtistId)
        result.putInt("elementId", this.elementId)
        // `search` can be null here only if the caller passed null explicitly. `compilationOrder`
        // and `includeList` are non-null and default to the text "null".
        result.putString("search", this.search)
        result.putString("compilationOrder", this.compilationOrder)
        result.putString("includeList", this.includeList)
        return result
      }
  }
}
