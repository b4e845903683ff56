package com.telnotia.telnotia.ui.nowPlayingOpened.view

// Log tag for the now-playing view
private const val TAG = "NowPlayingOpenedView"
