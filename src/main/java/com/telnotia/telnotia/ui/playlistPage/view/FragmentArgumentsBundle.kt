/*
 * Supplies the fragment's argument Bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package com.telnotia.telnotia.ui.playlistPage.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsBundle(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
