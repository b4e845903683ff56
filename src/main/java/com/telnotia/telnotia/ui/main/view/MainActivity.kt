package com.telnotia.telnotia.ui.main.view

import com.telnotia.telnotia.ui.commons.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * File-private, so other files can declare their own TAG without a clash.
 */
private const val TAG = "MainActivity"

/**
 * The signed-in app: the home, search, library and profile tabs and the TVs' player.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {
    var deepLinkExploreTabSelected: String? = null
}
