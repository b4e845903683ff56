/*
 * Declares SettingsPresenter as a class implementing SettingsContract, with no body.
 */
package com.telnotia.telnotia.ui.settings.presenter

import com.telnotia.telnotia.ui.settings.SettingsContract

class SettingsPresenter : SettingsContract
