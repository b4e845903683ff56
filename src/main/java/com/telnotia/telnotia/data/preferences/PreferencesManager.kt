/*
 * Persists session, account and UI-state values in one private SharedPreferences file, and exposes
 * each value as a Kotlin property. Each getter reads its key with a fixed default, and each setter
 * writes through the KTX edit block, which applies asynchronously but updates the in-memory copy
 * at once, so a later read sees the new value. Nothing is cached here; every read goes to the
 * shared prefs instance, and the singleton scope means all injected users see the same store.
 * isUserLoggedIn derives its answer from accessToken, refreshToken, deviceId and useNewApi
 * together.
 */
package com.telnotia.telnotia.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

// Manages all application preferences using SharedPreferences.
@Singleton
class PreferencesManager @Inject constructor(
    @ApplicationContext context: Context
) {

    // The single instance of SharedPreferences for the entire app.
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    // --- JWT and User Auth ---
    var useNewApi: Boolean
        get() = prefs.getBoolean("useNewApi", false)
        set(value) = prefs.edit { putBoolean("useNewApi", value) }
    
    /**
     * Null until stored; passing null to putString removes the key, so the getter returns null
     * again.
     */
    var accessToken: String?
        get() = prefs.getString(ACCESS_TOKEN_KEY, null)
        set(value) = prefs.edit { putString(ACCESS_TOKEN_KEY, value) }

    var refreshToken: String?
        get() = prefs.getString(REFRESH_TOKEN_KEY, null)
        set(value) = prefs.edit { putString(REFRESH_TOKEN_KEY, value) }

    var deviceId: String?
        get() = prefs.getString(DEVICE_ID_KEY, null)
        set(value) = prefs.edit { putString(DEVICE_ID_KEY, value) }

    /**
     * Reads 0 when absent, so a stored 0 cannot be told apart from a missing user id.
     */
    var userId: Int
        get() = prefs.getInt(USER_ID, 0)
        set(value) = prefs.edit { putInt(USER_ID, value) }
        
    var isArtist: Boolean
        get() = prefs.getBoolean(IS_ARTIST, false)
        set(value) = prefs.edit { putBoolean(IS_ARTIST, value) }
        
    /**
     * Defaults to true, unlike most flags here, so a fresh install reads true until false is
     * written.
     */
    var isFirstPlay: Boolean
        get() = prefs.getBoolean(IS_FIRST_PLAY, true)
        set(value) = prefs.edit { putBoolean(IS_FIRST_PLAY, value) }
        
    var isPublic: Boolean
        get() = prefs.getBoolean(IS_PUBLIC, true)
        set(value) = prefs.edit { putBoolean(IS_PUBLIC, value) }
        
    /**
     * The elvis only narrows the platform return type to String; with a non-null default the read
     * yields a string, and storing "" reads back the same as an absent key.
     */
    var email: String
        get() = prefs.getString(EMAIL, DEFAULT_VALUE) ?: ""
        set(value) = prefs.edit { putString(EMAIL, value) }
        
    var fbToken: String
        get() = prefs.getString(FB_TOKEN, DEFAULT_VALUE) ?: ""
        set(value) = prefs.edit { putString(FB_TOKEN, value) }
        
    var fbTokenNew: String
        get() = prefs.getString(FB_TOKEN_NEW, DEFAULT_VALUE) ?: ""
        set(value) = prefs.edit { putString(FB_TOKEN_NEW, value) }
        
    var fbId: String
        get() = prefs.getString(FB_ID, DEFAULT_VALUE) ?: ""
        set(value) = prefs.edit { putString(FB_ID, value) }
        
    var fbName: String
        get() = prefs.getString(FB_NAME, DEFAULT_VALUE) ?: ""
        set(value) = prefs.edit { putString(FB_NAME, value) }
        
    var rrssType: Int
        get() = prefs.getInt(RRSS_TYPE, 0)
        set(value) = prefs.edit { putInt(RRSS_TYPE, value) }
        
    var password: String
        get() = prefs.getString(PASSWORD, DEFAULT_VALUE) ?: ""
        set(value) = prefs.edit { putString(PASSWORD, value) }
        
    var subscription: Int
        get() = prefs.getInt(SUBSCRIPTION, 0)
        set(value) = prefs.edit { putInt(SUBSCRIPTION, value) }
    
    // --- Subscription Management ---
    var userSubscriptionPlan: SubscriptionPlan
        get() {
            // The plan is stored by enum constant name, and MEMBER is the fallback when the key is
            // absent.
            val planString = prefs.getString(USER_SUBSCRIPTION_PLAN, SubscriptionPlan.MEMBER.name)
            return try {
                // valueOf is case-sensitive: a stored "MEMBER" yields MEMBER, while any string
                // matching no constant exactly throws.
                SubscriptionPlan.valueOf(planString ?: SubscriptionPlan.MEMBER.name)
            } catch (e: IllegalArgumentException) {
                // Catching the exception keeps a stale or unknown stored name from crashing every
                // read of this property.
                SubscriptionPlan.MEMBER // Default to MEMBER when unknown plan is encountered
            }
        }
        set(value) = prefs.edit { putString(USER_SUBSCRIPTION_PLAN, value.name) }

    var updateFragment: Boolean
        get() = prefs.getBoolean(UPDATE, UPDATE_DEFAULT_VALUE)
        set(value) = prefs.edit { putBoolean(UPDATE, value) }
        
    /**
     * Falls back to the literal "default" rather than an empty string, so callers testing for
     * emptiness will not detect a missing deep link.
     */
    var deepLink: String
        get() = prefs.getString(DEEPLINK, DEFAULT) ?: DEFAULT
        set(value) = prefs.edit { putString(DEEPLINK, value) }
        
    /**
     * Reads 0 when nothing has been stored yet.
     */
    var openDate: Long
        get() = prefs.getLong(OPEN_DATE, 0)
        set(value) = prefs.edit { putLong(OPEN_DATE, value) }
        
    var isPushTokenSendToBE: Boolean
        get() = prefs.getBoolean(IS_PUSH_TOKEN_SEND, false)
        set(value) = prefs.edit { putBoolean(IS_PUSH_TOKEN_SEND, value) }

    // --- Tooltips ---
    var isDashboardTooltipsShown: Boolean
        get() = prefs.getBoolean(IS_DASHBOARD_TOOLTIP_SHOWN, TOOLTIPS_DEFAULT_VALUE)
        set(value) = prefs.edit { putBoolean(IS_DASHBOARD_TOOLTIP_SHOWN, value) }

    /**
     * All tooltip flags share TOOLTIPS_DEFAULT_VALUE, so each reads false until its own key is
     * written.
     */
    var isItemTooltipsShown: Boolean
        get() = prefs.getBoolean(IS_ITEM_TOOLTIP_SHOWN, TOOLTIPS_DEFAULT_VALUE)
        set(value) = prefs.edit { putBoolean(IS_ITEM_TOOLTIP_SHOWN, value) }
        
    var isPlaylistTooltipsShown: Boolean
        get() = prefs.getBoolean(IS_PLAYLIST_TOOLTIP_SHOWN, TOOLTIPS_DEFAULT_VALUE)
        set(value) = prefs.edit { putBoolean(IS_PLAYLIST_TOOLTIP_SHOWN, value) }
        
    var isPlayerTooltipsShown: Boolean
        get() = prefs.getBoolean(IS_PLAYER_TOOLTIP_SHOWN, TOOLTIPS_DEFAULT_VALUE)
        set(value) = prefs.edit { putBoolean(IS_PLAYER_TOOLTIP_SHOWN, value) }
    
    var isDeviceLinked: Boolean
        get() = prefs.getBoolean(IS_DEVICE_LINKED, false)
        set(value) = prefs.edit { putBoolean(IS_DEVICE_LINKED, value) }
    
    /**
     * Defaults to true, while isDeviceLinked defaults to false.
     */
    var isFirstTVLinked: Boolean
        get() = prefs.getBoolean(IS_FIRST_TV_LINKED, true)
        set(value) = prefs.edit { putBoolean(IS_FIRST_TV_LINKED, value) }
    
    // --- Permissions ---
    var isNotificationPermAlreadyAsked: Boolean
        get() = prefs.getBoolean(NOTIFICATION_PERM_ASKED, false)
        set(value) = prefs.edit { putBoolean(NOTIFICATION_PERM_ASKED, value) }
    
    /**
     * Independent of the asked flag; the class does not tie the two together, so callers must set
     * each themselves.
     */
    var isNotificationPermIgnored: Boolean
        get() = prefs.getBoolean(NOTIFICATION_PERM_IGNORED, false)
        set(value) = prefs.edit { putBoolean(NOTIFICATION_PERM_IGNORED, value) }

    // --- Helper functions ---
    // With the new API, a refresh token and device id are also required to count as logged in.
    fun isUserLoggedIn(): Boolean {
        // Trace: with useNewApi false and accessToken "abc", this returns true whatever
        // refreshToken holds; with useNewApi true and deviceId null, it returns false. An empty or
        // null accessToken always gives false.
        return accessToken?.isNotEmpty() == true && 
               (if (useNewApi) (refreshToken?.isNotEmpty() == true && deviceId?.isNotEmpty() == true) else true)
    }

    /**
     * These strings are the on-disk keys, so changing any value orphans data already stored under
     * the old key.
     */
    companion object {
        /**
         * Renaming this file name makes every property read its default, because the old file is
         * no longer opened.
         */
        private const val PREFS_FILENAME = "com.telnotia.prefs"
        
        // JWT and User Auth
        private const val ACCESS_TOKEN_KEY = "accessToken"
        private const val REFRESH_TOKEN_KEY = "refreshToken"
        private const val DEVICE_ID_KEY = "deviceId"
        private const val USER_ID = "userId"
        private const val IS_ARTIST = "isArtist"
        private const val IS_FIRST_PLAY = "isFirstPlay"
        private const val IS_PUBLIC = "isPublic"
        private const val EMAIL = "email"
        private const val FB_TOKEN = "fbToken"
        private const val FB_TOKEN_NEW = "fbTokenNew"
        private const val FB_ID = "fbId"
        private const val FB_NAME = "fbName"
        private const val RRSS_TYPE = "rrssType"
        private const val PASSWORD = "password"
        private const val SUBSCRIPTION = "subscription"
        
        // Subscription Management
        private const val USER_SUBSCRIPTION_PLAN = "userSubscriptionPlan"
        
        // App State
        private const val UPDATE = "update"
        private const val DEEPLINK = "deepLink"
        private const val OPEN_DATE = "openDate"
        private const val IS_PUSH_TOKEN_SEND = "isPushTokenSend"
        
        // Tooltips
        private const val IS_DASHBOARD_TOOLTIP_SHOWN = "isDashboardTooltipShown"
        private const val IS_ITEM_TOOLTIP_SHOWN = "isItemTooltipShown"
        private const val IS_PLAYLIST_TOOLTIP_SHOWN = "isPlaylistTooltipShown"
        private const val IS_PLAYER_TOOLTIP_SHOWN = "isPlayerTooltipShown"
        private const val IS_DEVICE_LINKED = "isDeviceLinked"
        private const val IS_FIRST_TV_LINKED = "isFirstTvLinked"
        
        // Permissions
        private const val NOTIFICATION_PERM_ASKED = "NOTIFICATION_PERM_ASKED"
        /**
         * The permission keys use upper-case names, unlike the others, and they must stay exactly
         * as written to match stored data.
         */
        private const val NOTIFICATION_PERM_IGNORED = "NOTIFICATION_PERM_IGNORED"
        
        // Default values
        private const val DEFAULT_VALUE = ""
        /**
         * Used only by deepLink; the other string properties use the empty DEFAULT_VALUE.
         */
        private const val DEFAULT = "default"
        private const val TOOLTIPS_DEFAULT_VALUE = false
        /**
         * Gives updateFragment a false reading when the key is absent.
         */
        private const val UPDATE_DEFAULT_VALUE = false
    }
}
