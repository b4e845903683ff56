package com.telnotia.telnotia.ui.myArtistProfile.view

/**
 * Exactly 23 characters, the longest log tag older Android versions accept.
 */
private const val TAG = "MyArtistProfileFragment"
