/*
 * Builds the navigation requests that leave the collection page. Each private data class pairs one
 * action resource id with the arguments for its destination. The companion's factory functions are
 * the only way callers obtain these requests, and they return them typed as NavDirections. The
 * navigation component reads actionId to choose the route and reads arguments to fill the
 * destination's argument bundle. Object arguments go in as Parcelable or Serializable depending on
 * their declared type, and integer ids default to -1 when the caller omits them.
 */
package com.telnotia.telnotia.ui.collectionPage.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.descriptionPage.DescriptionModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.collectionPage.FollowStatusCallback
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment.FollowDataType
import java.io.Serializable

/**
 * The private constructor leaves the companion's factories as the only entry point, and the outer
 * class itself holds no state.
 */
class CollectionPageFragmentDirections private constructor() {
  /**
   * Targets the collection page again under its own action id. Because it is a data class, two
   * requests with the same collection and artist ids compare equal.
   */
  private data class ActionCollectionPageFragmentSelf(
    public val collectionId: Int = -1,
    public val artistId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_collectionPageFragment_self

    /**
     * A new Bundle is built on every read, so changing a returned bundle does not alter the
     * request. The string keys must match the argument names the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  /**
   * Opens the item page for one item. Either id left out is sent as -1.
   */
  private data class ActionCollectionPageFragmentToItemPageFragment(
    public val itemId: Int = -1,
    public val artistId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_collectionPageFragment_to_itemPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("itemId", this.itemId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  /**
   * Both strings may be null, and putString stores a null value as well. If the caller omits tab,
   * it defaults to the text "-1", not to a number.
   */
  private data class ActionCollectionPageFragmentToSearchFragment(
    public val search: String? = null ,
    public val tab: String? = "-1"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_collectionPageFragment_to_searchFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("search", this.search)
        result.putString("tab", this.tab)
        return result
      }
  }

  /**
   * Opens the collection menu sheet. requiredSubscription has no default, so every caller must
   * supply a plan. The callback is optional and starts as null.
   */
  private data class ActionCollectionPageFragmentToBottomSheetMenuCollectionFragment(
    public val requiredSubscription: SubscriptionPlan,
    public val collectionId: Int = -1,
    public val artistId: Int = -1,
    public val callback: FollowStatusCallback? = null ,
    public val showFollow: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_collectionPageFragment_to_bottomSheetMenuCollectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        result.putInt("artistId", this.artistId)
        // The check is made on the declared interface type, not on the runtime object, so the same
        // branch is taken on every read. This branch has no else, so a callback type that is
        // neither Parcelable nor Serializable is left out of the bundle without an error. A null
        // callback is stored as null under either put method.
        if (Parcelable::class.java.isAssignableFrom(FollowStatusCallback::class.java)) {
          result.putParcelable("callback", this.callback as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FollowStatusCallback::class.java)) {
          result.putSerializable("callback", this.callback as Serializable?)
        }
        result.putBoolean("showFollow", this.showFollow)
        // Enums extend java.lang.Enum, which implements Serializable, so an enum plan goes through
        // putSerializable. A plan type that fits neither branch makes every read of arguments
        // throw UnsupportedOperationException, even though collectionId, artistId and showFollow
        // were already written.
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

  /**
   * Opens the description page. The model has no default, so every request carries one.
   */
  private data class ActionCollectionPageFragmentToDescriptionPageFragment(
    public val descriptionModel: DescriptionModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_collectionPageFragment_to_descriptionPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same declared-type check as the other object arguments. If DescriptionModel is
        // neither Parcelable nor Serializable, reading arguments always throws and no bundle is
        // returned.
        if (Parcelable::class.java.isAssignableFrom(DescriptionModel::class.java)) {
          result.putParcelable("descriptionModel", this.descriptionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DescriptionModel::class.java)) {
          result.putSerializable("descriptionModel", this.descriptionModel as Serializable)
        } else {
          throw UnsupportedOperationException(DescriptionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Opens an artist page. If the caller omits currentTab, it is sent as the text "default".
   */
  private data class ActionCollectionPageFragmentToArtistPageFragment(
    public val artistId: Int = -1,
    public val currentTab: String? = "default"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_collectionPageFragment_to_artistPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("artistId", this.artistId)
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  /**
   * Takes the same arguments as the self action and writes an identical bundle. Only the action id
   * differs, so the two remain separate routes in the navigation graph.
   */
  private data class ActionCollectionPageFragmentToCollectionPageFragment(
    public val collectionId: Int = -1,
    public val artistId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_collectionPageFragment_to_collectionPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("collectionId", this.collectionId)
        result.putInt("artistId", this.artistId)
        return result
      }
  }

  /**
   * followDataType is required. userId and mediaId fall back to -1.
   */
  private data class ActionCollectionPageFragmentToUserFollowDataFragment(
    public val followDataType: FollowDataType,
    public val userId: Int = -1,
    public val mediaId: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_collectionPageFragment_to_userFollowDataFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        // If FollowDataType fits neither branch, the throw happens after userId is written but
        // before mediaId, and the partly filled bundle is discarded.
        if (Parcelable::class.java.isAssignableFrom(FollowDataType::class.java)) {
          result.putParcelable("followDataType", this.followDataType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FollowDataType::class.java)) {
          result.putSerializable("followDataType", this.followDataType as Serializable)
        } else {
          throw UnsupportedOperationException(FollowDataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("mediaId", this.mediaId)
        return result
      }
  }

  /**
   * Opens the user's own artist profile. fromNavigation defaults to false and currentTab to the
   * text "default".
   */
  private data class ActionCollectionPageFragmentToMyArtistProfileFragment(
    public val fromNavigation: Boolean = false,
    public val currentTab: String? = "default"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_collectionPageFragment_to_myArtistProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromNavigation", this.fromNavigation)
        result.putString("currentTab", this.currentTab)
        return result
      }
  }

  /**
   * playMode and playType are required. search, compilationOrder and includeList default to the
   * four-letter text "null". As a result, unless a caller passes Kotlin null for search, the
   * destination receives non-null strings.
   */
  private data class ActionCollectionPageFragmentToSearchDevicesBottomSheetFragment(
    public val playMode: PlayMode,
    public val playType: PlayType,
    public val userArtistId: Int = -1,
    public val elementId: Int = -1,
    public val search: String? = "null" ,
    public val compilationOrder: String = "null" ,
    public val includeList: String = "null"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_collectionPageFragment_to_searchDevicesBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The two play arguments are checked in turn. If PlayMode fails the check, the exception
        // is thrown before PlayType is examined.
        if (Parcelable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putParcelable("playMode", this.playMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayMode::class.java)) {
          result.putSerializable("playMode", this.playMode as Serializable)
        } else {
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
        result.putInt("userArtistId", this.userArtistId)
        result.putInt("elementId", this.elementId)
        result.putString("search", this.search)
        result.putString("compilationOrder", this.compilationOrder)
        result.putString("includeList", this.includeList)
        return result
      }
  }

  /**
   * Each factory mirrors its class's parameters and defaults, and returns only the NavDirections
   * interface, so callers cannot read the fields back. For example,
   * actionCollectionPageFragmentToItemPageFragment(42) yields a bundle holding itemId=42 and
   * artistId=-1.
   */
  public companion object {
    public fun actionCollectionPageFragmentToItemPageFragment(
      itemId: Int = -1,
      artistId: Int = -1
    ): NavDirections = ActionCollectionPageFragmentToItemPageFragment(itemId, artistId)

    public fun actionCollectionPageFragmentToSearchFragment(
      search: String? = null ,
      tab: String? = "-1"
    ): NavDirections = ActionCollectionPageFragmentToSearchFragment(search, tab)

    /**
     * requiredSubscription comes first as the only parameter without a default. Callers can
     * therefore pass it by position and name the rest, as in (plan, showFollow = false), which
     * keeps both ids at -1.
     */
    public fun actionCollectionPageFragmentToBottomSheetMenuCollectionFragment(
      requiredSubscription: SubscriptionPlan,
      collectionId: Int = -1,
      artistId: Int = -1,
      callback: FollowStatusCallback? = null ,
      showFollow: Boolean = true
    ): NavDirections = ActionCollectionPageFragmentToBottomSheetMenuCollectionFragment(
        requiredSubscription, collectionId, artistId, callback, showFollow)

    public fun actionCollectionPageFragmentToDescriptionPageFragment(descriptionModel: DescriptionModel):
        NavDirections = ActionCollectionPageFragmentToDescriptionPageFragment(descriptionModel)

    /**
     * Calling this with no arguments gives artistId -1 and currentTab "default".
     */
    public fun actionCollectionPageFragmentToArtistPageFragment(artistId: Int = -1, currentTab: String?
        = "default"): NavDirections = ActionCollectionPageFragmentToArtistPageFragment(artistId,
        currentTab)

    public fun actionCollectionPageFragmentToCollectionPageFragment(collectionId: Int = -1, artistId:
        Int = -1): NavDirections = ActionCollectionPageFragmentToCollectionPageFragment(collectionId, artistId)

    /**
     * Used to reopen the collection page on top of itself with new ids. For example, (7) sends
     * collectionId 7 and artistId -1.
     */
    public fun actionCollectionPageFragmentSelf(collectionId: Int = -1, artistId: Int = -1):
        NavDirections = ActionCollectionPageFragmentSelf(collectionId, artistId)

    public fun actionCollectionPageFragmentToUserFollowDataFragment(
      followDataType: FollowDataType,
      userId: Int = -1,
      mediaId: Int = -1
    ): NavDirections = ActionCollectionPageFragmentToUserFollowDataFragment(followDataType, userId,
        mediaId)

    public fun actionCollectionPageFragmentToMyArtistProfileFragment(fromNavigation: Boolean = false,
        currentTab: String? = "default"): NavDirections =
        ActionCollectionPageFragmentToMyArtistProfileFragment(fromNavigation, currentTab)

    /**
     * Example: passing only playMode and playType gives userArtistId -1, elementId -1, and the
     * text "null" for search, compilationOrder and includeList in the bundle.
     */
    public fun actionCollectionPageFragmentToSearchDevicesBottomSheetFragment(
      playMode: PlayMode,
      playType: PlayType,
      userArtistId: Int = -1,
      elementId: Int = -1,
      search: String? = "null" ,
      compilationOrder: String = "null" ,
      includeList: String = "null"
    ): NavDirections =
        ActionCollectionPageFragmentToSearchDevicesBottomSheetFragment(playMode, playType,
        userArtistId, elementId, search, compilationOrder, includeList)
  }
}
