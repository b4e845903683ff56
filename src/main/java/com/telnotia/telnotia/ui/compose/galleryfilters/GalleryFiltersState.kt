/*
 * Holds the gallery filters screen state: the user's plan, three filter flags, a nullable plan
 * stored beside each flag, and the popup state.
 */
package com.telnotia.telnotia.ui.compose.galleryfilters

import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * The defaults start with loading on, the MEMBER plan, every flag off, no required plans and
 * PopupState.None.
 */
data class GalleryFiltersState(
  val isLoading: Boolean = true,
  val userPlan: SubscriptionPlan = SubscriptionPlan.MEMBER,
  val isOnlyFullScreenArtworks: Boolean = false,
  val isOnlyFullScreenArtworksRequiredSubscription: SubscriptionPlan? = null,
  val isIncludeNudity: Boolean = false,
  val isIncludeNudityRequiredSubscription: SubscriptionPlan? = null,
  val isIncludeSensitiveSubjects: Boolean = false,
  val isIncludeSensitiveSubjectsRequiredSubscription: SubscriptionPlan? = null,
  val popupState: PopupState = PopupState.None
)
