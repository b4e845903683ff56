/*
 * Pushes user properties and navigation events to Firebase Analytics through AnalyticsManager.
 * Extension functions on the user, login and device models read model values and set the matching
 * properties. Standalone functions cover the two sensitive-content toggles, device and app
 * details, and navigation destinations. Each call creates a new AnalyticsManager, which holds no
 * state, so call order matters only inside soAnalytics: there the stored first-open date must be
 * read before it is written on first launch.
 */
package com.telnotia.telnotia.commons.firebase.analytics

import android.content.Context
import android.os.Build
import com.telnotia.telnotia.BuildConfig
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.EV_NAVBAR_HOME
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.EV_NAVBAR_LIBRARY
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.EV_NAVBAR_PROFILE
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.EV_NAVBAR_SEARCH
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_AGE
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_COUNTRY
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_GENDER
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_MEMBERSHIP_TYPE
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_MEMBER_TYPE
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_OS_APP_VERSION
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_OS_DEVICE_MODEL
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_OS_LANGUAGE
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_OS_MEMBER_ANTIQUITY
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_OS_OPERATIVE_SYSTEM
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_OS_VERSION
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_SENSITIVE_MATURE
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_SENSITIVE_NUDITY
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_TV_SYNC
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UP_WS_ID
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UV_ACTIVE
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UV_ANTIQUITY_NEW
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UV_ANTIQUITY_OLD
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UV_DAYS_OLDER
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UV_DISACTIVE
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UV_OPERATIVE_SYSTEM
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.UV_UNKNOWN
import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.models.user.CurrentUserModel
import com.telnotia.telnotia.data.models.user.UserInfoModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import java.util.Locale
import java.util.concurrent.TimeUnit

fun CurrentUserModel.analytics() {
    // Gender is lowercased with the device's default locale, so "Male" is sent as "male". A null
    // gender is sent as "unknown", and a null country is sent as "".
    AnalyticsManager().userProperty(UP_GENDER, gender?.lowercase(Locale.getDefault()) ?: UV_UNKNOWN)
    AnalyticsManager().userProperty(UP_AGE, getAge())
    AnalyticsManager().userProperty(UP_COUNTRY, country?:"")
    AnalyticsManager().userProperty(UP_WS_ID, id.toString())

}

/**
 * Sets age and gender again, this time taking gender from getGenderLabel. Whichever of this
 * function and CurrentUserModel.analytics runs last decides the stored values.
 */
fun UserInfoModel.analytics(){
    AnalyticsManager().userProperty(UP_AGE, getAge())
    AnalyticsManager().userProperty(UP_GENDER, getGenderLabel())
}

fun UserLoggedModel.analytics(){
    // membership_type and member_type are separate properties, one filled from getMemberShip and
    // the other from getMemebarType.
    AnalyticsManager().userProperty(UP_MEMBERSHIP_TYPE, getMemberShip())
    AnalyticsManager().userProperty(UP_MEMBER_TYPE, this.getMemebarType())
}

fun List<DeviceModel>.analytics(){
    // Sends the number of devices, not their ids. An empty list sends "0".
    AnalyticsManager().userProperty(UP_TV_SYNC, this.size.toString())
}

fun sensitiveMatureAnalytics(value: Boolean) {
    AnalyticsManager().userProperty(UP_SENSITIVE_MATURE, if (value) UV_ACTIVE else UV_DISACTIVE)
}

fun sensitiveNudityAnalytics(value: Boolean){
    AnalyticsManager().userProperty(UP_SENSITIVE_NUDITY, if (value) UV_ACTIVE else UV_DISACTIVE)
}

fun soAnalytics(context: Context) {
    AnalyticsManager().userProperty(UP_OS_OPERATIVE_SYSTEM, UV_OPERATIVE_SYSTEM)
    AnalyticsManager().userProperty(UP_OS_DEVICE_MODEL, "${Build.MANUFACTURER} ${Build.MODEL}")
    // SDK_INT is the API level number, so a device on API level 34 sends "34".
    AnalyticsManager().userProperty(UP_OS_VERSION, Build.VERSION.SDK_INT.toString())
    // VERSION_CODE is the integer build number, not the version name.
    AnalyticsManager().userProperty(UP_OS_APP_VERSION, BuildConfig.VERSION_CODE.toString())
    // displayLanguage is written in the default locale's own language, so a device set to German
    // sends "Deutsch".
    AnalyticsManager().userProperty(UP_OS_LANGUAGE, Locale.getDefault().displayLanguage)

    // Read before the write below so that the first launch reports new: openDate is still 0 at
    // this point, and isNew treats 0 as new.
    val openDate = PreferencesManager(context).openDate
    AnalyticsManager().userProperty(UP_OS_MEMBER_ANTIQUITY, if (openDate.isNew()) UV_ANTIQUITY_NEW else UV_ANTIQUITY_OLD)

    // First launch: remember when the app was first opened
    if (openDate == 0L) {
        PreferencesManager(context).openDate = System.currentTimeMillis()
    }
}

/**
 * Returns true when no date is stored, or when the stored time is later than now minus 7 days.
 * Example: an app first opened 3 days ago has a stored time after the cutoff of now minus
 * 604,800,000 ms, so it is new; after day 7 it reports established.
 */
private fun Long.isNew(): Boolean {
    return this == 0L || this > System.currentTimeMillis() - TimeUnit.DAYS.toMillis(UV_DAYS_OLDER)
}

fun navigationAnalytics(id: Int) {
    // Destination ids outside the five listed fragments log nothing, and both profile fragments
    // log the same event.
    when (id) {
        R.id.myArtistProfileFragment, R.id.myUserProfileFragment -> AnalyticsManager().logEvent(EV_NAVBAR_PROFILE)
        R.id.homeFragment -> AnalyticsManager().logEvent(EV_NAVBAR_HOME)
        R.id.searchFragment -> AnalyticsManager().logEvent(EV_NAVBAR_SEARCH)
        R.id.myLibraryFragment -> AnalyticsManager().logEvent(EV_NAVBAR_LIBRARY)
    }
}
