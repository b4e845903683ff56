package com.telnotia.telnotia.ui.nowPlaying.view

/**
 * Log tag for messages written from the now-playing view.
 */
private const val TAG = "NowPlayingView"
