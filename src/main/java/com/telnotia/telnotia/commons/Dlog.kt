package com.telnotia.telnotia.commons

/**
 * Cut to 23 characters, the longest log tag older Android versions accept.
 */
val Any.TAG: String
    get() {
        var name = this::class.java.simpleName
        val tagMaxLength = 23
        if (name.length > tagMaxLength) {
            name = name.substring(0, tagMaxLength)
        }
        return name
    }
