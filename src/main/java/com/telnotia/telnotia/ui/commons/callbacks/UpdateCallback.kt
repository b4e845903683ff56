/*
 * Serializable callback that reports one boolean status through update.
 */
package com.telnotia.telnotia.ui.commons.callbacks

import java.io.Serializable

interface UpdateCallback : Serializable {
    fun update(status: Boolean)
}
