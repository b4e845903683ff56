/*
 * Declares SettingsInformationPresenter as a class with no members or supertypes.
 */
package com.telnotia.telnotia.ui.settingsInformation.presenter

class SettingsInformationPresenter
