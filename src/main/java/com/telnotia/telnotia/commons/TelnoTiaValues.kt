/*
 * Shared constants: three portal URL templates, each taking three String.format arguments (a host
 * prefix, then two path segments), a media type code and integer user-type codes.
 */
package com.telnotia.telnotia.commons

object TelnoTiaValues {
    const val URL_SELECT_MEMBERSHIP: String =
        "https://%sweb.portal-host.example/settings/select-membership/%s/%s"
    const val URL_UPDATE_PAYMENT: String =
        "https://%sweb.portal-host.example/settings/update-payment-info/%s/%s"
    const val URL_CHANGE_PLAN_TO_PREMIUM: String =
        "https://%sweb.portal-host.example/settings/change-plan/%s/%s?currPlan=3&nextPlan=2"
    const val MEDIA_VIDEO_TYPE: Int = 2

    /**
     * USER_UNKNOWN and USER_RRSS are both 0, so a comparison against either one also matches the
     * other.
     */
    const val USER_UNKNOWN: Int = 0

    const val USER_RRSS: Int = 0

    const val USER_FREE: Int = 1

    const val USER_PREMIUM: Int = 2

    const val USER_BASIC: Int = 3

    /**
     * Static field used to indicate that the user is a business user
     */
    const val USER_BUSINESS: Int = 4
}
