package com.telnotia.telnotia.ui.main.view

/**
 * File-private, so other files can declare their own TAG without a clash.
 */
private const val TAG = "MainActivity"
