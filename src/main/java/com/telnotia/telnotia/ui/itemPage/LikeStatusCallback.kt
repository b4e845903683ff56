/*
 * Receives a changed like state; extends Serializable so instances can be serialized.
 */
package com.telnotia.telnotia.ui.itemPage

import java.io.Serializable

interface LikeStatusCallback: Serializable {
    fun updateLikeStatus(liked: Boolean)
}
