/*
 * Hosts the Compose gallery filters screen inside a fragment, wrapped in TelnoTiaTheme, and pops
 * the navigation back stack when that screen asks to go back.
 */
package com.telnotia.telnotia.ui.sensitiveContent.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.compose.galleryfilters.GalleryFiltersScreen
import com.telnotia.telnotia.ui.theme.TelnoTiaTheme

class SensitiveContentFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(inflater.context).apply {
        setContent {
            TelnoTiaTheme {
                // The nav controller is looked up only when the screen calls back, not when the
                // view is created.
                GalleryFiltersScreen(onNavigateBack = {
                    findNavController().popBackStack()
                })
            }
        }
    }
}
