/*
 * Supplies a class-name log tag for any object, and a logger that forwards to Android's Log only
 * when BuildConfig.DEBUG is true.
 */
package com.telnotia.telnotia.commons

import android.util.Log
import com.telnotia.telnotia.BuildConfig

val Any.TAG: String
    get() {
        var name = this::class.java.simpleName
        val tagMaxLength = 23
        // Longer names keep only their first 23 characters.
        if (name.length > tagMaxLength) {
            name = name.substring(0, tagMaxLength)
        }
        return name
    }

/**
 * Debug log, written only in debug builds.
 */
object Dlog {
    fun d(tag: String, message: String) {
        if (BuildConfig.DEBUG) Log.d(tag, message)
    }

    fun w(tag: String, message: String) {
        if (BuildConfig.DEBUG) Log.w(tag, message)
    }
}
