/*
 * Checks login form fields. A password or name only needs to be non-empty, while an email must
 * also match Android's Patterns.EMAIL_ADDRESS.
 */
package com.telnotia.telnotia.ui.login

import android.util.Patterns

fun isPassValid(pass: String): Boolean{
    return pass.isNotEmpty()
}

fun isEmailValid(email: String): Boolean{
    if (email.isEmpty()) {
        return false
    }
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

fun isNameValid(name: String): Boolean{
    return name.isNotEmpty()
}
