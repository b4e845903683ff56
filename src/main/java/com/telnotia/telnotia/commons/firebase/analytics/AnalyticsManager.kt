/*
 * Sends events and user properties to Firebase Analytics, and builds the parameter Bundles that go
 * with events. Each getBundle function fills a new Bundle with keys from AnalyticsConstants. The
 * caller then passes that Bundle to logEvent(event, bundle), which hands it to the
 * FirebaseAnalytics instance resolved from the app context.
 */
package com.telnotia.telnotia.commons.firebase.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.EV_PRO_COMPILATION_ID
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.EV_PRO_COMPILATION_NAME
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.EV_PRO_DESTINATION_PAGE_NAME
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.EV_PRO_PAGE_NAME
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.EV_PRO_SHARE_CONTENT_ID
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.EV_PRO_SHARE_OWNER_ID
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsConstants.EV_PRO_SHARE_OWNER_NAME

/**
 * Stateless wrapper. Every call looks up FirebaseAnalytics.getInstance, which returns one shared
 * instance per process, so extra AnalyticsManager objects cost only that lookup. TelnoTiaApp's
 * instance must exist before the first call.
 */
class AnalyticsManager {
    // -- Events
    fun logEvent(event: String) {
        // Passes a null Bundle, so the event is logged with no custom parameters.
        FirebaseAnalytics.getInstance(TelnoTiaApp.instance.context).logEvent(event, null)
    }
    fun logEvent(event: String, bundle: Bundle) {
        FirebaseAnalytics.getInstance(TelnoTiaApp.instance.context).logEvent(event, bundle)
    }


    // -- User Properties
    fun userProperty(property: String, value: String) {
        // Setting a property that already has a value replaces it; there is no history of earlier
        // values.
        FirebaseAnalytics.getInstance(TelnoTiaApp.instance.context).setUserProperty(property, value)
    }



    /*****************************************************************
     ** MARK: - BUNDLES
     *****************************************************************/
    fun getBundlePageName(pageName: String): Bundle{
        val params = Bundle()
        params.putString(EV_PRO_PAGE_NAME, pageName)
        return params
    }

    fun getBundleCustomPageName(page: String, pageName: String): Bundle {
        val params = Bundle()
        // The caller's string becomes the key, so it must meet Firebase's parameter-key rules
        // itself. For example, page "slide_page" with pageName "first" gives {slide_page=first}.
        params.putString(page, pageName)
        return params
    }

    fun getBundleShare(pageName: String, content_id: String, owner_id: String, owner_name: String?): Bundle {
        val params = Bundle()
        params.putString(EV_PRO_PAGE_NAME, pageName)
        params.putString(EV_PRO_SHARE_CONTENT_ID, content_id)
        // An empty owner_id leaves its key out, and a null owner_name leaves its key out too, so
        // the Bundle holds two to four entries. An empty owner_name is still sent.
        if(owner_id.isNotEmpty()) {
            params.putString(EV_PRO_SHARE_OWNER_ID, owner_id)
        }
        if (owner_name != null) {
            params.putString(EV_PRO_SHARE_OWNER_NAME, owner_name)
        }
        return params
    }

    fun getBundleDestinationPageName(pageName: String): Bundle{
        val params = Bundle()
        params.putString(EV_PRO_DESTINATION_PAGE_NAME, pageName)
        return params
    }

    fun getBundleCompilation(id: String, name: String): Bundle {
        val params = Bundle()
        // Both keys are written on every call, with no check for empty or null-like input.
        params.putString(EV_PRO_COMPILATION_ID, id)
        params.putString(EV_PRO_COMPILATION_NAME, name)

        return params
    }
}
