package com.telnotia.telnotia.ui.artistPage.view

/**
 * Log tag, private so it stays scoped to this file.
 */
private const val TAG = "ArtistPageFragment"
