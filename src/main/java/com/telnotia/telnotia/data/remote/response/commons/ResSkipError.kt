/*
 * Status-and-message response from ResBase carrying one flag that tells whether a trial is
 * available.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResSkipError(val data: Data, status: Int, message: String) :
    ResBase(status, message) {
    data class Data(val hasTrialAvailable: Boolean)
}
