/*
 * Exposes one shared PlayerHandler through the companion's INSTANCE; the class has no other
 * members.
 */
package com.telnotia.telnotia.commons

class PlayerHandler {

    companion object {
        private const val TAG = "PlayerHandler"
        val INSTANCE = PlayerHandler()
    }
}
