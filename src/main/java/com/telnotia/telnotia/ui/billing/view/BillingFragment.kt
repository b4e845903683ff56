/*
 * Shows the billing settings screen. It inflates its layout through view binding and writes the
 * billing title into the included toolbar's text view. It then installs that toolbar as the
 * activity's support action bar with the default title turned off, so only the custom title text
 * shows. The title is set in onViewCreated, which runs before onActivityCreated installs the
 * toolbar.
 */
package com.telnotia.telnotia.ui.billing.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnotia.telnotia.R
import com.telnotia.telnotia.databinding.FragmentBillingBinding
import com.telnotia.telnotia.ui.billing.BillingContract
import com.telnotia.telnotia.ui.commons.base.BaseFragment

class BillingFragment : BaseFragment(), BillingContract.View {

    private var _binding: FragmentBillingBinding? = null
    private val binding get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBillingBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //Toolbar
        getWSActivity()?.setSupportActionBar(binding?.SettingsBillingToolbar?.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.SettingsBillingToolbar?.title?.text= getString(R.string.settings_billing)
        super.onViewCreated(view, savedInstanceState)
    }
}
