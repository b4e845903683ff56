/*
 * Shows a fixed offline screen with a toolbar that has neither a title nor an up arrow. Back
 * presses are ignored, so the screen stays until other code moves away from it.
 */
package com.telnotia.telnotia.ui.noConnection

import com.telnotia.telnotia.ui.commons.base.BaseActivity
import android.os.Bundle
import com.telnotia.telnotia.R
import com.telnotia.telnotia.databinding.ActivityNoConnectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class NoConnectionActivity : Hilt_NoConnectionActivity() {

    private lateinit var binding: ActivityNoConnectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System bar colours are set before the layout is inflated and attached.
        setupSystemBars(R.color.colorPrimaryDark, R.color.dark_gray)
        binding = ActivityNoConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Leaving this empty and skipping super consumes the back press, so the activity is not
     * closed.
     */
    override fun onBackPressed() {
    }
}
