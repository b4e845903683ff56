/*
 * Drives the now-playing filters screen: it loads a device's player settings, applies each
 * accepted control change to a local copy and sends that copy to the server. Accepted changes go
 * through updateCurrentSettings, which stores the model and redraws the view, and then through
 * savePlayerSettings. A server reply replaces both the current and original settings, while an
 * error or suspension rolls back to the last settings the server returned. getPlayerSettings must
 * run first, since it records the device id that saves need and supplies the settings every
 * handler starts from. Frequency choices are clamped to userMin and userMax, and some color and
 * info choices depend on the subscription plan.
 */
package com.telnotia.telnotia.ui.nowPlayingFilters.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.commons.PlayerSettingsModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.player.CallbackPlayerSettings
import com.telnotia.telnotia.data.remote.manager.player.ApiPlayerManager
import com.telnotia.telnotia.data.remote.response.user.BackgroundColorMode
import com.telnotia.telnotia.data.remote.response.user.DisplayArtworkInfo
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.nowPlayingFilters.NowPlayingFiltersContract

class NowPlayingFiltersPresenter(
    private val context: Context,
    private val view: NowPlayingFiltersContract.View
) : NowPlayingFiltersContract.Presenter {

    companion object {
        private val TAG: String = "NowPlayingFiltersPresenter"
    }

    /**
     * Stays null until getPlayerSettings runs, and savePlayerSettings sends nothing while it is
     * null.
     */
    private var deviceId: Int? = null
    private var isWebPlayer: Boolean = false
    /**
     * Holds what the view shows and what a save sends; it changes before the server answers, so it
     * can run ahead of originalSettings.
     */
    private var currentSettings: PlayerSettingsModel? = null
    /**
     * Holds the last settings the server returned, kept as the rollback point when an update fails
     * or the account is suspended.
     */
    private var originalSettings: PlayerSettingsModel? = null
    /**
     * Set just before checkLimitNotifications, which shows the warnings once and clears both
     * flags.
     */
    private var showUserMinNotification: Boolean = false
    private var showUserMaxNotification: Boolean = false

    override fun getPlayerSettings(deviceId: Int, isWebPlayer: Boolean) {
        this.deviceId = deviceId
        this.isWebPlayer = isWebPlayer

        view.showProgressFilters()
        ApiPlayerManager.INSTANCE.getPlayerSettings(deviceId, object : CallbackPlayerSettings {
            override fun onSuccess(data: PlayerSettingsModel) {
                view.hideProgressFilters()
                originalSettings = data.copy()
                updateCurrentSettings(data)
            }

            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                view.hideProgressFilters()
                Log.e(TAG, "Get Player Settings. ERROR: $errorCode - $message")
                view.showMessage(TAG, message)
            }

            override fun onSuspended(message: String?) {
                view.hideProgressFilters()
                view.onSuspended(message)
            }
        })
    }

    override fun onArtworkChangeFrequencyChanged(stepIndex: Int) {
        val currentSettings = currentSettings ?: return

        val artworkChangeFrequency = currentSettings.artworkChangeFrequency
        val steps = artworkChangeFrequency.steps
        val userMax = artworkChangeFrequency.userMax

        // An index at or past the end of steps selects userMax when one is set, and clears the
        // selection otherwise; with three steps, stepIndex 3 takes this branch.
        if (stepIndex >= steps.size) {
            if (userMax != null) {
                showUserMaxNotification = true
                val maxIndex = steps.indexOf(userMax)
                checkLimitNotifications()
                updateCurrentSettings(
                    currentSettings.copy(
                        artworkChangeFrequency = artworkChangeFrequency.copy(
                            selected = userMax,
                        )
                    )
                )
                // Clamped choices are saved and return here, so they skip the burn-in check.
                savePlayerSettings()
                return
            } else {
                // With no userMax the selection becomes null, which checkBurnInTime treats as
                // Int.MAX_VALUE, so the burn-in warning appears whenever burnInMax is below that.
                updateCurrentSettings(
                    currentSettings.copy(
                        artworkChangeFrequency = artworkChangeFrequency.copy(
                            selected = null,
                        )
                    )
                )
            }
        } else {
            val newSelectedValue = steps[stepIndex]
            val userMin = artworkChangeFrequency.userMin
            // Below userMin the choice is clamped up: with steps 10, 30, 60 and userMin 30,
            // stepIndex 0 gives 10, so 30 is selected and the limit warning and upgrade prompt are
            // shown.
            when ((newSelectedValue < userMin)) {
                true -> {
                    showUserMinNotification = true
                    val minIndex = steps.indexOf(userMin)
                    checkLimitNotifications()
                    updateCurrentSettings(
                        currentSettings.copy(
                            artworkChangeFrequency = artworkChangeFrequency.copy(
                                selected = userMin,
                            )
                        )
                    )
                    savePlayerSettings()
                    return
                }

                // A null userMax means no upper limit applies to in-range steps.
                false -> when ((userMax != null && newSelectedValue > userMax)) {
                    true -> {
                        showUserMaxNotification = true
                        val maxIndex = steps.indexOf(userMax)
                        checkLimitNotifications()
                        updateCurrentSettings(
                            currentSettings.copy(
                                artworkChangeFrequency = artworkChangeFrequency.copy(
                                    selected = userMax,
                                )
                            )
                        )
                        savePlayerSettings()
                        return
                    }

                    false -> updateCurrentSettings(
                        currentSettings.copy(
                            artworkChangeFrequency = artworkChangeFrequency.copy(
                                selected = newSelectedValue,
                            )
                        )
                    )
                }
            }
        }
        // Only unclamped choices and a cleared selection reach the burn-in check.
        checkBurnInTime()
        savePlayerSettings()
    }

    override fun onBackgroundColorChanged(colorValue: Long) {
        val currentSettings = currentSettings ?: return

        val backgroundColor = currentSettings.backgroundColor
        val availableColors = backgroundColor.available
        // A value not among the available colors is ignored, with no redraw or save.
        val color = availableColors.find { it.value == colorValue } ?: return

        val preferencesManager = PreferencesManager(context)
        val userPlan = preferencesManager.userSubscriptionPlan

        if (userPlan.isAtLeast(color.requiredSubscription)) {
            updateCurrentSettings(
                currentSettings.copy(
                    backgroundColor = backgroundColor.copy(
                        selected = colorValue,
                    ),
                )
            )
            savePlayerSettings()
        } else {
            // Redraws the unchanged settings before the prompt, so the view is reset to the stored
            // selection.
            view.showSettings(currentSettings)
            view.showSubscriptionUpgradePopUp(color.requiredSubscription)
        }
    }


    override fun onApplyToChanged(mode: BackgroundColorMode) {
        val currentSettings = currentSettings ?: return

        val backgroundColor = currentSettings.backgroundColor
        updateCurrentSettings(
            currentSettings.copy(
                backgroundColor = backgroundColor.copy(
                    mode = mode,
                ),
            )
        )
        savePlayerSettings()
    }

    override fun onDisplayArtworkInfoChanged(displayInfo: DisplayArtworkInfo) {
        val currentSettings = currentSettings ?: return

        // Hiding the title and artist (NEVER) needs at least the SUPPORTER plan; otherwise the
        // popup is shown and the view is redrawn from the unchanged settings.
        if(displayInfo == DisplayArtworkInfo.NEVER &&
            !PreferencesManager(context).userSubscriptionPlan.isAtLeast(SubscriptionPlan.SUPPORTER)) {
            view.showTitleAndArtistNamePopUp()
            view.showSettings(currentSettings)
        } else {
            updateCurrentSettings(
                currentSettings.copy(
                    displayArtworkInfo = displayInfo,
                ),
            )
            savePlayerSettings()
        }
    }

    // Private helper methods

    private fun updateCurrentSettings(newSettings: PlayerSettingsModel) {
        // Every local or server-driven change passes through here, which keeps currentSettings and
        // the view in step.
        currentSettings = newSettings
        view.showSettings(newSettings)
    }

    private fun checkLimitNotifications() {
        // Both flags are cleared before anything is shown, so one clamp produces one limit warning
        // and one upgrade prompt.
        if(showUserMinNotification || showUserMaxNotification) {
            showUserMinNotification = false
            showUserMaxNotification = false
            view.showLimitWarning()
            view.showDisplayTimeUpgradePopUp()
        }
    }

    private fun checkBurnInTime() {
        currentSettings?.let { settings ->
            val artworkChangeFrequency = settings.artworkChangeFrequency
            // A null selection counts as the largest Int, so it exceeds any smaller burnInMax.
            val selectedValue = artworkChangeFrequency.selected ?: Int.MAX_VALUE
            val burnInMax = artworkChangeFrequency.burnInMax

            if (selectedValue > burnInMax) {
                view.showBurnInWarning()
            }
        }
    }

    private fun savePlayerSettings() {
        currentSettings?.let { settings ->
            deviceId?.let { id ->
                view.showProgress()

                ApiPlayerManager.INSTANCE.updatePlayerSettings(id, settings, object : CallbackPlayerSettings {
                    override fun onSuccess(data: PlayerSettingsModel) {
                        view.hideProgress()
                        originalSettings = data.copy()
                        // The server's reply becomes both the confirmed copy and what is shown.
                        updateCurrentSettings(data)
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Update Player Settings. ERROR: $errorCode - $message" )
                        view.hideProgress()
                        // The local change is undone by redrawing the last settings the server
                        // confirmed.
                        revertToOriginalSettings()
                        view.showMessage(TAG, message)
                    }

                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        revertToOriginalSettings()
                        view.onSuspended(message)
                    }

                })
            }
        }
    }

    private fun revertToOriginalSettings() {
        // If nothing was ever loaded there is nothing to restore, and the view keeps the failed
        // change.
        originalSettings?.let { original ->
            updateCurrentSettings(original)
        }
    }

}
