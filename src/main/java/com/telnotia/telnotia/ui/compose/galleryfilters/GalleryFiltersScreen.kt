/*
 * Shows a scrollable settings screen with three switches for gallery content filters, each with a
 * badge when the user's plan is below the plan that filter requires. GalleryFiltersScreen reads
 * state from GalleryFiltersViewModel and routes each toggle, by FilterType, to the matching view
 * model setter. GalleryFiltersContent draws everything from that state alone and holds no state of
 * its own. When the state carries a popup request, an effect opens PopUpActivity with the matching
 * popup type and required plan, then tells the view model to dismiss the request. A progress
 * indicator is drawn over the list while loading.
 */
package com.telnotia.telnotia.ui.compose.galleryfilters

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.compose.component.TelnoTiaSwitchSettingRow
import com.telnotia.telnotia.ui.compose.component.TelnoTiaTopAppBar
import com.telnotia.telnotia.ui.compose.component.badge.SupporterBadge
import com.telnotia.telnotia.ui.compose.component.badge.SupporterPlusBadge
import com.telnotia.telnotia.ui.popup.PopUpActivity
import com.telnotia.telnotia.ui.popup.PopUpType
import com.telnotia.telnotia.ui.theme.TelnoTiaTheme

/**
 * Log tag used only by the warning in SubscriptionBadge.
 */
private const val TAG = "GalleryFiltersScreen"

/**
 * Entry point for navigation; the view model defaults to a Hilt-provided instance, so callers
 * normally pass only the back callback.
 */
@Composable
fun GalleryFiltersScreen(
    onNavigateBack: () -> Unit,
    model: GalleryFiltersViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle and pauses while the screen is below the started state. The
    // delegated state recomposes the content on each new GalleryFiltersState.
    val state by model.state.collectAsStateWithLifecycle()

    // The view model is not passed down. The content sees only plain callbacks, which keeps it
    // free of view model types.
    GalleryFiltersContent(
        state = state,
        onNavigateBack = onNavigateBack,
        onFilterChanged = { type, isChecked ->
            when (type) {
                // Each filter type goes to exactly one setter, with the new switch value passed
                // through unchanged.
                FilterType.FULLSCREEN_ARTWORKS -> model.setIsOnlyFullScreenArtworks(isChecked)
                FilterType.NUDITY -> model.setIsIncludeNudity(isChecked)
                FilterType.SENSITIVE_SUBJECTS -> model.setIncludeSensitiveSubjects(isChecked)
            }
        },
        onDismissPopup = model::dismissPopup,
    )
}

/**
 * Stateless body of the screen. Every switch position, badge and popup comes from the state
 * argument, and every user action leaves through a callback.
 */
@Composable
private fun GalleryFiltersContent(
    state: GalleryFiltersState,
    onNavigateBack: () -> Unit,
    onFilterChanged: (FilterType, Boolean) -> Unit,
    onDismissPopup: () -> Unit,
) {
    Scaffold(
        topBar = {
            TelnoTiaTopAppBar(
                title = {
                    Text(stringResource(R.string.galleryfilters_top_appbar_title))
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.navigate_back),
                        )
                    }
                }
            )
        }
    ) { innerPaddings ->
        Box(modifier = Modifier.fillMaxSize()) {
            // Scaffold padding comes before the scroll so the list starts below the top bar. The
            // horizontal padding comes after it, so it applies inside the scrolling content.
            Column(
                modifier = Modifier
                    .padding(innerPaddings)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The switch is controlled. Its checked value always comes from state, so a tap
                // only shows up once the view model publishes a new value through onFilterChanged.
                TelnoTiaSwitchSettingRow(
                    text = {
                        Text("Fullscreen artworks")
                    },
                    checked = state.isOnlyFullScreenArtworks,
                    onCheckedChange = { isChecked ->
                        onFilterChanged(FilterType.FULLSCREEN_ARTWORKS, isChecked)
                    },
                    description = {
                        Text("When enabled, displays only artworks that are available in fullscreen. This filter is automatically enabled for AI-generated artworks.")
                    },
                    leadingContent = {
                        SubscriptionBadge(
                            plan = state.userPlan,
                            requiredPlan = state.isOnlyFullScreenArtworksRequiredSubscription
                        )
                    }
                )

                HorizontalDivider()

                TelnoTiaSwitchSettingRow(
                    text = {
                        Text("Include nudity")
                    },
                    checked = state.isIncludeNudity,
                    onCheckedChange = { isChecked ->
                        onFilterChanged(FilterType.NUDITY, isChecked)
                    },
                    description = {
                        Text("When enabled, includes artworks containing nudity and mature you, such as topless or sexually suggestive depictions. Default is disabled.")
                    },
                    leadingContent = {
                        SubscriptionBadge(
                            plan = state.userPlan,
                            requiredPlan = state.isIncludeNudityRequiredSubscription
                        )
                    }
                )

                HorizontalDivider()

                TelnoTiaSwitchSettingRow(
                    text = {
                        Text("Include sensitive subjects")
                    },
                    checked = state.isIncludeSensitiveSubjects,
                    onCheckedChange = { isChecked ->
                        onFilterChanged(FilterType.SENSITIVE_SUBJECTS, isChecked)
                    },
                    description = {
                        Text("When enabled, includes artworks containing sensitive subjects like religion, politics, human trafficking, war, or natural disasters. Default is disabled.")
                    },
                    leadingContent = {
                        SubscriptionBadge(
                            plan = state.userPlan,
                            requiredPlan = state.isIncludeSensitiveSubjectsRequiredSubscription
                        )
                    }
                )
            }

            // The indicator is a later child of the Box, so it is drawn centered on top of the
            // switch list rather than replacing it.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    // The context is read during composition so the effect below can start an activity with it.
    val context = LocalContext.current
    // The effect is keyed on popupState. It restarts only when that value changes, not on every
    // recomposition.
    LaunchedEffect(state.popupState) {
        when (state.popupState) {
            is PopupState.None -> Unit
            is PopupState.FullscreenFilter -> {
                // The popup type and required plan are taken from the FullscreenFilter request, so
                // the popup can name the plan that unlocks the filter.
                context.startActivity(
                    PopUpActivity.getStartIntent(
                        context = context,
                        type = PopUpType.FULLSCREEN_FILTERS,
                        requiredPlan = (state.popupState as PopupState.FullscreenFilter).requiredPlan
                    )
                )
                // Called after the activity is started, so the view model can clear the request
                // and it is handled once.
                onDismissPopup()
            }
            is PopupState.SensitiveFilter -> {
                context.startActivity(
                    PopUpActivity.getStartIntent(
                        context = context,
                        type = PopUpType.SENSITIVE_FILTERS,
                        requiredPlan = (state.popupState as PopupState.SensitiveFilter).requiredPlan
                    )
                )
                onDismissPopup()
            }
        }
    }
}

/**
 * Badge showing which subscription unlocks a filter. It renders nothing when the filter
 * has no requirement or the user's plan already meets it.
 */
@Composable
private fun SubscriptionBadge(
    plan: SubscriptionPlan,
    requiredPlan: SubscriptionPlan?,
    modifier: Modifier = Modifier,
) {
    // Returns early with no badge when the filter has no requirement or the user's plan compares
    // at or above it; an equal plan counts as met.
    if (requiredPlan == null || plan >= requiredPlan) return

    // Only SUPPORTER and SUPPORTER_PLUS have badge composables. Both are drawn at 21 dp on top of
    // the caller's modifier.
    when (requiredPlan) {
        SubscriptionPlan.SUPPORTER -> {
            SupporterBadge(modifier = modifier.size(21.dp))
        }
        SubscriptionPlan.SUPPORTER_PLUS -> {
            SupporterPlusBadge(modifier = modifier.size(21.dp))
        }
        else -> {
            // Keying on Unit logs the unexpected plan once when this branch enters composition,
            // instead of on every recomposition.
            LaunchedEffect(Unit) {
                Log.w(TAG, "SubscriptionBadge: Unexpected subscription plan: $requiredPlan")
            }
        }
    }
}

@Preview
@Composable
fun GalleryFiltersScreenPreview() {
    TelnoTiaTheme {

    }
}
