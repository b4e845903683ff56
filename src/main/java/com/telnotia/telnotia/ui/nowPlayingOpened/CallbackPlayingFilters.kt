/*
 * Serializable callback that lets the filter settings collapse the expanded now-playing panel.
 */
package com.telnotia.telnotia.ui.nowPlayingOpened

import java.io.Serializable

interface CallbackPlayingFilters : Serializable {
    fun collapseNowPlayingOpened()
}
