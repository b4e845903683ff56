package com.telnotia.telnotia.ui.compose.galleryfilters

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.telnotia.telnotia.commons.firebase.analytics.sensitiveMatureAnalytics
import com.telnotia.telnotia.commons.firebase.analytics.sensitiveNudityAnalytics
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.manager.settings.ApiSettingsManager
import com.telnotia.telnotia.data.remote.request.settings.PutUserSettingsRequestV3
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.compose.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel for the Gallery Filters screen that manages user content filter settings.
 *
 * This class handles:
 * - Loading and applying user settings from the API
 * - Managing content filter states (fullscreen, nudity, sensitive content)
 * - Validating subscription requirements for filter features
 * - Displaying upgrade prompts when filters require higher subscription tiers
 * - Optimistic UI updates with rollback on API failure
 *
 * Filter requirements are based on subscription plans:
 * - Fullscreen filter: Requires subscription level
 * - Sensitive content filter (nudity/mature): Requires subscription level
 */
@HiltViewModel
class GalleryFiltersViewModel @Inject constructor(
    private val apiSettingsManager: ApiSettingsManager,
    private val preferencesManager: PreferencesManager,
) : BaseViewModel<GalleryFiltersState>(initialState = GalleryFiltersState()) {
    companion object {
        private const val TAG = "GalleryFiltersViewModel"
    }

    // Initializes the ViewModel and loads user settings
    init {
        // Toggles made before this first load finishes are checked against the default state.
        refresh()
    }

    // Loads user settings from the API and updates the UI state
    fun refresh() {
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // Analytics fire on every successful load, including repeated refreshes.
            apiSettingsManager.getUserSettings().onSuccess { response ->
                sensitiveMatureAnalytics(value = response.showMatureContent.enabled)
                sensitiveNudityAnalytics(value = response.showNudityContent.enabled)

                setState {
                    // userPlan is read from local preferences at this moment, not from the
                    // settings response.
                    copy(
                        isLoading = false,
                        userPlan = preferencesManager.userSubscriptionPlan,
                        isOnlyFullScreenArtworks = response.showOnlyFullScreenArtworks.enabled,
                        isOnlyFullScreenArtworksRequiredSubscription = response.showOnlyFullScreenArtworks.requiredSubscription,
                        isIncludeNudity = response.showNudityContent.enabled,
                        isIncludeNudityRequiredSubscription = response.showNudityContent.requiredSubscription,
                        isIncludeSensitiveSubjects = response.showMatureContent.enabled,
                        isIncludeSensitiveSubjectsRequiredSubscription = response.showMatureContent.requiredSubscription,
                    )
                }
            }.onFailure { exception ->
                Log.e(TAG, "refresh: failed to refresh user settings", exception)
                // Earlier filter values and userPlan are kept, so later gating uses whatever the
                // state already held.
                setState { copy(isLoading = false) }
            }
        }
    }

    // Sets the fullscreen artworks only filter
    fun setIsOnlyFullScreenArtworks(isEnabled: Boolean) {
        updateFilter(
            filterType = FilterType.FULLSCREEN_ARTWORKS,
            isEnabled = isEnabled,
            currentValue = state.value.isOnlyFullScreenArtworks,
            requiredSubscription = state.value.isOnlyFullScreenArtworksRequiredSubscription,
            popupState = { PopupState.FullscreenFilter(it) },
        ) { value ->
            copy(isOnlyFullScreenArtworks = value)
        }
    }

    // Sets the nudity content filter
    fun setIsIncludeNudity(isEnabled: Boolean) {
        updateFilter(
            filterType = FilterType.NUDITY,
            isEnabled = isEnabled,
            currentValue = state.value.isIncludeNudity,
            requiredSubscription = state.value.isIncludeNudityRequiredSubscription,
            popupState = { PopupState.SensitiveFilter(it) },
        ) { value ->
            copy(isIncludeNudity = value)
        }
    }

    // Sets the sensitive subjects content filter
    fun setIncludeSensitiveSubjects(isEnabled: Boolean) {
        updateFilter(
            filterType = FilterType.SENSITIVE_SUBJECTS,
            isEnabled = isEnabled,
            currentValue = state.value.isIncludeSensitiveSubjects,
            requiredSubscription = state.value.isIncludeSensitiveSubjectsRequiredSubscription,
            popupState = { PopupState.SensitiveFilter(it) },
        ) { value ->
            copy(isIncludeSensitiveSubjects = value)
        }
    }

    /**
     * Only enabling is gated. Turning a filter off, or having a null requiredSubscription, goes
     * straight to the optimistic update. The plan check relies on SubscriptionPlan ordering.
     */
    private fun updateFilter(
        filterType: FilterType,
        isEnabled: Boolean,
        currentValue: Boolean,
        requiredSubscription: SubscriptionPlan?,
        popupState: (SubscriptionPlan) -> PopupState,
        updateState: GalleryFiltersState.(Boolean) -> GalleryFiltersState,
    ) {
        // Check if enabling the filter requires a subscription
        if (isEnabled && requiredSubscription != null) {
            // Check if the user's plan is below the required one
            if (state.value.userPlan < requiredSubscription) {
                // Show upgrade popup for the required plan
                setState { copy(popupState = popupState(requiredSubscription)) }
                // The toggle keeps its old value, and only the upgrade popup changes.
                return
            }
        }

        // Optimistically update UI
        setState { updateState(isEnabled) }

        // Sync with API
        viewModelScope.launch {
            // The request is built after the optimistic setState, so it carries the new value
            // along with the other two current flags. On failure, only this filter is reset to the
            // value captured before the change, and other toggles made meanwhile stay.
            apiSettingsManager.putUserSettings(createPutUserSettingsRequest()).onFailure { exception ->
                Log.e(TAG, "updateFilter: Failed to update $filterType", exception)
                // Rollback on failure
                setState { updateState(currentValue) }
            }
        }
    }

    // Dismisses any active popup states
    fun dismissPopup() {
        setState {
            copy(popupState = PopupState.None)
        }
    }

    /**
     * Sends all three flags from current state, so the server receives a full snapshot rather than
     * a single change.
     */
    private fun createPutUserSettingsRequest() = PutUserSettingsRequestV3(
        showOnlyFullScreenArtworks = state.value.isOnlyFullScreenArtworks,
        showNudityContent = state.value.isIncludeNudity,
        showMatureContent = state.value.isIncludeSensitiveSubjects,
    )
}
