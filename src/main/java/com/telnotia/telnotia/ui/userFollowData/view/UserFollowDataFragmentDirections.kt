/*
 * Builds the navigation actions that lead from the user-follow-data screen to four destinations:
 * user page, artist page, own user profile and own artist profile. Callers use only the companion
 * factory methods, which return private data classes typed as NavDirections. Each class pairs a
 * fixed action resource id with a Bundle of its constructor values, which a navigation controller
 * reads when the action is followed.
 */
package com.telnotia.telnotia.ui.userFollowData.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnotia.telnotia.R

/**
 * The private constructor means no instance of the outer class is ever made, so only the companion
 * methods are used.
 */
class UserFollowDataFragmentDirections private constructor() {
    private data class ActionUserFollowDataFragmentToUserPageFragment(
        val userId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_userFollowDataFragment_to_userPageFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so changing a returned Bundle does not
                // affect later reads.
                val result = Bundle()
                // The key strings must match the argument names the destination reads, or it will
                // not find the value.
                result.putInt("userId", this.userId)
                return result
            }
    }

    private data class ActionUserFollowDataFragmentToArtistPageFragment(
        val artistId: Int = -1,
        val currentTab: String? = "default"
    ) : NavDirections {
        override val actionId: Int = R.id.action_userFollowDataFragment_to_artistPageFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("artistId", this.artistId)
                // A null currentTab is stored as a null string, not left out of the Bundle.
                result.putString("currentTab", this.currentTab)
                return result
            }
    }

    private data class ActionUserFollowDataFragmentToMyUserProfileFragment(
        val fromNavigation: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_userFollowDataFragment_to_myUserProfileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromNavigation", this.fromNavigation)
                return result
            }
    }

    private data class ActionUserFollowDataFragmentToMyArtistProfileFragment(
        val fromNavigation: Boolean = false,
        val currentTab: String? = "default"
    ) : NavDirections {
        override val actionId: Int = R.id.action_userFollowDataFragment_to_myArtistProfileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromNavigation", this.fromNavigation)
                result.putString("currentTab", this.currentTab)
                return result
            }
    }

    companion object {
        /**
         * Omitting userId gives -1; for example, calling this with no argument yields a Bundle
         * holding userId = -1.
         */
        fun actionUserFollowDataFragmentToUserPageFragment(userId: Int = -1): NavDirections =
                ActionUserFollowDataFragmentToUserPageFragment(userId)

        fun actionUserFollowDataFragmentToArtistPageFragment(artistId: Int = -1, currentTab: String?
                = "default"): NavDirections = ActionUserFollowDataFragmentToArtistPageFragment(artistId,
                currentTab)

        fun actionUserFollowDataFragmentToMyUserProfileFragment(fromNavigation: Boolean = false):
                NavDirections = ActionUserFollowDataFragmentToMyUserProfileFragment(fromNavigation)

        /**
         * Omitting both arguments gives fromNavigation = false and currentTab = "default" in the
         * Bundle.
         */
        fun actionUserFollowDataFragmentToMyArtistProfileFragment(fromNavigation: Boolean = false,
                currentTab: String? = "default"): NavDirections =
                ActionUserFollowDataFragmentToMyArtistProfileFragment(fromNavigation, currentTab)
    }
}
