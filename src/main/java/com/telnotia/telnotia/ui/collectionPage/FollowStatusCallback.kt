/*
 * Receives a changed follow state; instances are Serializable.
 */
package com.telnotia.telnotia.ui.collectionPage

import java.io.Serializable

interface FollowStatusCallback : Serializable {
    fun updateFollowStatus(following: Boolean)
}
