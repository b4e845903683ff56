/*
 * Shows a single full-screen unlock prompt chosen by the caller, then lets the user close it or
 * start an upgrade or add-TVs action. Callers build the launch intent with getStartIntent, and
 * onCreate reads the same two extras back. The pop-up type picks one composable, and the optional
 * plan feeds both that composable and the supporter click. All button actions go to
 * PopUpViewModel. Its uiState drives a loading spinner drawn over the pop-up.
 */
package com.telnotia.telnotia.ui.popup

import androidx.activity.ComponentActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.compose.popup.UnlockArtistPopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockBackgroundPopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockCollectionPopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockCompilationPopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockDisplayTimeFreePopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockDisplayTimeSupporterPopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockFullscreenFiltersPopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockPlaylistPopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockSensitiveFiltersPopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockTitleAndArtistNamePopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockTvsBusinessPopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockTvsFreePopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockTvsSupporterPlusPopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockTvsSupporterPopUp
import com.telnotia.telnotia.ui.compose.popup.UnlockVideoPopUp
import com.telnotia.telnotia.ui.theme.TelnoTiaTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's explicit-base annotation form needs the class to extend Hilt_PopUpActivity, which in turn
 * extends ComponentActivity.
 */
@AndroidEntryPoint(ComponentActivity::class)
class PopUpActivity : Hilt_PopUpActivity() {

    /**
     * Scoped to this activity by the viewModels delegate, so loading state survives configuration
     * changes.
     */
    private val viewModel by viewModels<PopUpViewModel> ()

    companion object {

        private const val TAG = "PopUpActivity"

        const val EXTRA_TYPE = "com.telnotia.telnotia.EXTRA_TYPE"
        const val EXTRA_REQUIRED_PLAN = "com.telnotia.telnotia.EXTRA_REQUIRED_PLAN"

        // Both extras are read back with getSerializableExtra, so PopUpType and SubscriptionPlan
        // must stay Serializable.
        fun getStartIntent(context: Context, type: PopUpType, requiredPlan: SubscriptionPlan? = null): Intent =
            Intent(context, PopUpActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
                // A null plan is left out of the intent, so onCreate falls back to SUPPORTER.
                requiredPlan?.let { putExtra(EXTRA_REQUIRED_PLAN, it) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // IntentCompat returns null when the extra is missing or of another class. Without a type
        // there is nothing to show, so the activity finishes at once.
        val type = IntentCompat.getSerializableExtra(intent, EXTRA_TYPE, PopUpType::class.java)
        if (type == null) {
            Log.e(TAG, "onCreate: missing EXTRA_TYPE")
            finish()
            return
        }
        // For example, starting with only PopUpType.VIDEO yields plan SUPPORTER.
        val plan = IntentCompat.getSerializableExtra(intent, EXTRA_REQUIRED_PLAN, SubscriptionPlan::class.java)
            ?: SubscriptionPlan.SUPPORTER

        setContent {
            TelnoTiaTheme {
                // Collection pauses while the activity is below STARTED and resumes with the
                // latest state.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                // Only the supporter action takes the plan. The supporter-plus and add-TVs actions
                // take no plan argument.
                val onBecomeASupporterClick = { viewModel.onBecomeASupporterClick(plan) }
                val onBecomeASupporterPlusClick = { viewModel.onBecomeASupporterPlusClick() }
                val onAddMoreTvsClick = { viewModel.onAddMoreTvsClick() }
                // Closing only finishes the activity and sets no result for the caller.
                val onClose = { finish() }

                Box(contentAlignment = Alignment.TopStart) {
                    // This when has a PopUpType subject and must cover every constant, so adding a
                    // constant fails compilation until a branch is added. Only ARTIST, BACKGROUND,
                    // FULLSCREEN_FILTERS, PLAYLIST and SENSITIVE_FILTERS receive the plan.
                    when (type) {
                        PopUpType.ARTIST ->
                            UnlockArtistPopUp(plan, onBecomeASupporterClick, onClose)
                        PopUpType.BACKGROUND ->
                            UnlockBackgroundPopUp(plan, onBecomeASupporterClick, onClose)
                        PopUpType.COLLECTION ->
                            UnlockCollectionPopUp(onBecomeASupporterClick, onClose)
                        PopUpType.COMPILATION ->
                            UnlockCompilationPopUp(onBecomeASupporterClick, onClose)
                        PopUpType.DISPLAY_TIME_FREE ->
                            UnlockDisplayTimeFreePopUp(onBecomeASupporterClick, onClose)
                        PopUpType.DISPLAY_TIME_SUPPORTER ->
                            UnlockDisplayTimeSupporterPopUp(onBecomeASupporterPlusClick, onClose)
                        PopUpType.FULLSCREEN_FILTERS ->
                            UnlockFullscreenFiltersPopUp(plan, onBecomeASupporterPlusClick, onClose)
                        PopUpType.PLAYLIST ->
                            UnlockPlaylistPopUp(plan, onBecomeASupporterClick, onClose)
                        PopUpType.SENSITIVE_FILTERS ->
                            UnlockSensitiveFiltersPopUp(
                                plan,
                                onBecomeASupporterPlusClick,
                                onClose
                            )
                        PopUpType.TITLE_AND_ARTIST_NAME ->
                            UnlockTitleAndArtistNamePopUp(onBecomeASupporterClick, onClose)
                        PopUpType.TVS_BUSINESS ->
                            UnlockTvsBusinessPopUp(onAddMoreTvsClick, onClose)
                        PopUpType.TVS_FREE ->
                            UnlockTvsFreePopUp(onBecomeASupporterPlusClick, onClose)
                        PopUpType.TVS_SUPPORTER_PLUS ->
                            UnlockTvsSupporterPlusPopUp(onAddMoreTvsClick, onClose)
                        PopUpType.TVS_SUPPORTER ->
                            UnlockTvsSupporterPopUp(onBecomeASupporterPlusClick, onClose)
                        PopUpType.VIDEO -> UnlockVideoPopUp(onBecomeASupporterClick, onClose)
                    }

                    // The spinner is declared after the pop-up, so the Box draws it on top,
                    // centred.
                    if (uiState.isLoading) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            }
        }
    }
}
