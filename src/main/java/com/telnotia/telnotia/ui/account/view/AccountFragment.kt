/*
 * Account screen that inflates its layout through view binding. It installs the binding's toolbar
 * as the activity's action bar with the built-in title hidden, and writes the page title into the
 * toolbar's own text view. The binding is held only between onCreateView and onDestroyView.
 */
package com.telnotia.telnotia.ui.account.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnotia.telnotia.R
import com.telnotia.telnotia.databinding.FragmentAccountBinding
import com.telnotia.telnotia.ui.account.AccountContract
import com.telnotia.telnotia.ui.commons.base.BaseFragment

class AccountFragment : BaseFragment(), AccountContract.View {

    private var binding: FragmentAccountBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If getWSActivity() returns null, no toolbar is installed and the title call below does
        // nothing.
        getWSActivity()?.setSupportActionBar(binding?.AccountToolbar?.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.AccountToolbar?.title?.text = getString(R.string.account_title_page)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view; later binding?. accesses
        // become no-ops.
        binding = null
    }

}
