/*
 * Reads the document Version/Android from Firestore and compares its minVersionCode with the
 * build's code, 3005. The asynchronous completion callback then reports the result through one of
 * the three listener methods. The try block covers only building and starting the request, because
 * the callback runs later, outside of it.
 */
package com.telnotia.telnotia.commons

import com.google.firebase.Firebase
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.firestore
import com.telnotia.telnotia.commons.MinVersionManager.VERSION.ANDROID

object MinVersionManager {

    fun checkMinVersion(listener: OnMinVersionListener) {
        try {
            Firebase.firestore.collection(VERSION.NAME)
                .document(ANDROID.NAME).get().addOnCompleteListener {
                    if (it.isSuccessful) {
                        val document = it.result
                        if (document != null) {
                            // If the field is missing or has another type, the value becomes 0, so
                            // the build counts as correct. A numeric string is parsed.
                            val currentMinVersionCode =
                                document.getLongValue(ANDROID.MIN_VERSION_CODE)
                            // 3005 is the version code of this build
                            if (currentMinVersionCode > 3005L) {
                                // The prompt text comes from the map stored under the field "en".
                                // If that field is not a map, both the title and the message are
                                // null.
                                document.getMapValues(ANDROID.DEFAULT_LANG) { title, message ->
                                    listener.onNeedUpdate(title, message)
                                }
                            } else listener.onVersionCorrect()
                        } else listener.onError()
                    } else listener.onError()
                }
        } catch (e: Exception) {
            e.printStackTrace()
            listener.onError()
        }
    }

    interface OnMinVersionListener {
        fun onNeedUpdate(title: String?, message: String?)

        fun onVersionCorrect()

        fun onError()
    }

    /**
     * Passes the title and message of the language map to the action and returns the action's
     * result. A missing key gives null for that value.
     */
    private fun <T> DocumentSnapshot.getMapValues(
        language: String,
        action: (title: String?, message: String?) -> T
    ): T {
        val document = this.get(language)
        return if (document is Map<*, *>) {
            action(document[ANDROID.TITLE] as String?, document[ANDROID.MESSAGE] as String?)
        } else {
            action(null, null)
        }
    }

    private fun DocumentSnapshot.getLongValue(name: String): Long {
        val value = this.get(name)
        return when (value) {
            is Long -> value
            is String -> value.toLong()
            else -> 0
        }
    }

    object VERSION {
        const val NAME = "Version"

        object ANDROID {
            const val NAME = "Android"
            const val MIN_VERSION_CODE = "minVersionCode"
            const val DEFAULT_LANG = "en"
            const val TITLE = "title"
            const val MESSAGE = "message"
        }
    }
}
