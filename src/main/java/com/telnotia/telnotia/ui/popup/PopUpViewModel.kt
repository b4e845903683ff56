/*
 * Backs the supporter pop-up: a plan button starts a checkout through SubscriptionRepository and,
 * on success, opens the returned session URL in an external viewer. The add-TVs button instead
 * opens the signed-in membership page in a dark Custom Tab and never touches the state. Both
 * launches use the injected application context, so each intent carries FLAG_ACTIVITY_NEW_TASK.
 * uiState exposes a read-only view of the same flow that the click handlers update.
 */
package com.telnotia.telnotia.ui.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnotia.telnotia.commons.TelnoTiaValues
import com.telnotia.telnotia.commons.getWebUrlLogged
import com.telnotia.telnotia.data.remote.manager.subscription.SubscriptionRepository
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PopUpViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(PopUpUiState())
    val uiState: StateFlow<PopUpUiState> = _uiState.asStateFlow()

    fun onBecomeASupporterClick(requiredPlan: SubscriptionPlan) {
        Log.d(TAG, "onBecomeASupporterClick")
        // Loading is set before the coroutine starts so the UI reflects it at once, not only after
        // the first suspension.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            subscriptionRepository.checkout(requiredPlan)
                .onSuccess {
                    // A success without a sessionUrl is handled like a failure: it logs and shows
                    // the same short toast.
                    it.sessionUrl?.let { sessionUrl ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(sessionUrl))
                        // The context is the application context, so a new task is required
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } ?: run {
                        Log.e(TAG, "onBecomeASupporterClick: sessionUrl is null")
                        Toast.makeText(
                            context,
                            "Something went wrong. Try again later.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                .onFailure {
                    Log.e(TAG, "onBecomeASupporterClick: failed to retrieve sessionUrl", it)
                    Toast.makeText(
                        context,
                        "Something went wrong. Try again later.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            // Runs after the success branch and the failure branch alike, so loading is cleared
            // whatever the checkout outcome was.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Same flow as onBecomeASupporterClick, with the plan fixed to SUPPORTER_PLUS.
     */
    fun onBecomeASupporterPlusClick() {
        Log.d(TAG, "onBecomeASupporterPlusClick")
        onBecomeASupporterClick(SubscriptionPlan.SUPPORTER_PLUS)
    }

    /**
     * Opens the membership page of the web site, signed in as this user, as BaseActivity.onMaxTVs
     * does for its upgrade button.
     */
    fun onAddMoreTvsClick() {
        Log.d(TAG, "onAddMoreTvsClick")
        // The logged-in URL is built from the membership page constant so the site opens already
        // signed in.
        val url = getWebUrlLogged(context, TelnoTiaValues.URL_SELECT_MEMBERSHIP)
        val customTabsIntent = CustomTabsIntent.Builder()
            .setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
            .build()
        // The context is the application context, so a new task is required
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    companion object {
        private const val TAG = "PopUpViewModel"
    }

}
