package com.telnotia.telnotia.ui.login.view

/**
 * File-private log tag, so other files in this package can declare their own TAG without a clash.
 */
private const val TAG = "LoginActivity"
