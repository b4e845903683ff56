/*
 * Callback contract that reports a boolean result through updateListStatus; implementations must
 * be serializable.
 */
package com.telnotia.telnotia.ui.commons.callbacks

import java.io.Serializable

interface CreatePLaylistStatusCallback : Serializable {
    fun updateListStatus(result: Boolean)
}
