package com.telnotia.telnotia.ui.compose.galleryfilters

import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Sealed interface defining the different popup states that can be shown in the gallery filters screen.
 * Used to represent subscription-related popups based on filter requirements.
 */
sealed interface PopupState {
    /**
     * This means no popup is shown, and dismissPopup returns here.
     */
    data object None : PopupState
    data class FullscreenFilter(val requiredPlan: SubscriptionPlan) : PopupState
    /**
     * This is shared by the nudity and sensitive-subjects filters.
     */
    data class SensitiveFilter(val requiredPlan: SubscriptionPlan) : PopupState
}
