package com.telnotia.telnotia.ui.signup.view

/**
 * Private to this file, so other files in the package may declare their own TAG.
 */
private const val TAG = "SignupActivity"
