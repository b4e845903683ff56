/*
 * Shows an information screen with support, contact, legal and policy entries plus the app's
 * version, and each entry opens an external link in another app. The view binding is created in
 * onCreateView, filled in onViewCreated (labels first, then click listeners), and released in
 * onDestroyView. Every access goes through safe calls, so nothing happens once the binding has
 * been released. The typeUser navigation argument only decides whether the join-as-artist entry is
 * made visible.
 */
package com.telnotia.telnotia.ui.settingsInformation.view

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.databinding.FragmentSettingsInformationBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.settingsInformation.SettingsInformationContract
import com.telnotia.telnotia.ui.views.extensions.visible

class SettingsInformationFragment : BaseFragment(),
    SettingsInformationContract.View {
    companion object {
        /**
         * Compared with the typeUser argument; the default of -1 never matches, so the join entry
         * is shown only when the caller passes 1.
         */
        const val USER = 1
    }

    /**
     * Nulled in onDestroyView so the fragment holds no views between view destructions and
     * recreations.
     */
    private var binding: FragmentSettingsInformationBinding? = null
    private val args: SettingsInformationFragmentArgs by navArgs()
    /**
     * Reads the typeUser argument bundle key once, on first use, and keeps that value for the
     * fragment's lifetime.
     */
    private val typeUser: Int by lazy { args.typeUser }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsInformationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * This runs after onViewCreated, so the toolbar already exists. The default action bar title
     * is hidden because onViewCreated writes the title into the toolbar's own title view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getWSActivity()?.setSupportActionBar(binding?.SettingsInformationToolbar?.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.SettingsInformationToolbar?.title?.text =
            getString(R.string.settings_information_title)
        setUpTextViews()
        setUpListeners()
    }


    private fun setUpListeners() {
        // Each listener passes a base address as a format argument to its string resource and
        // opens the formatted result through navigateTo.
        binding?.btnSupport?.settingItemContent?.setOnClickListener {
            navigateTo((getString(R.string.support, "https://vendor.example/")))
        }
        binding?.btnContact?.settingItemContent?.setOnClickListener {
            navigateTo((getString(R.string.contact_us, "https://vendor.example/")))
        }
        binding?.btnAbout?.settingItemContent?.setOnClickListener {
            navigateTo((getString(R.string.about_us, "https://vendor.example/")))
        }
        binding?.btnJoin?.settingItemContent?.setOnClickListener {
            navigateTo((getString(R.string.join_as_artist, "https://web.vendor.example")))
        }
        binding?.btnLegal?.settingItemContent?.setOnClickListener {
            navigateTo((getString(R.string.legal_advice, "https://vendor.example/")))
        }
        binding?.btnTermsAndConds?.settingItemContent?.setOnClickListener {
            navigateTo((getString(R.string.terms_and_conditions, "https://vendor.example/")))
        }
        binding?.btnTermsOfUse?.settingItemContent?.setOnClickListener {
            navigateTo((getString(R.string.terms_of_use, "https://vendor.example/")))
        }
        binding?.btnPrivacy?.settingItemContent?.setOnClickListener {
            navigateTo((getString(R.string.privacy_policy, "https://vendor.example/")))
        }
    }

    private fun setUpTextViews() {
        // Without an attached context no label or version text is set.
        context?.let {
            binding?.apply {
                btnSupport?.txtSettings?.text = it.getString(R.string.settings_support)
                btnContact?.txtSettings?.text = it.getString(R.string.settings_contact_us)
                btnAbout?.txtSettings?.text = it.getString(R.string.settings_about_us)
                // Only when typeUser equals USER is the join entry made visible and labelled;
                // otherwise it keeps the visibility set in its layout.
                if (typeUser == USER) {
                    btnJoin?.settingItemContent?.visible()
                    btnJoin?.txtSettings?.text = it.getString(R.string.settings_join_as_artist)
                }
                btnLegal?.txtSettings?.text = it.getString(R.string.settings_legal_advice)
                btnTermsAndConds?.txtSettings?.text =
                    it.getString(R.string.settings_terms_and_conditions)
                btnTermsOfUse?.txtSettings?.text = it.getString(R.string.settings_terms_of_use)
                btnPrivacy?.txtSettings?.text = it.getString(R.string.settings_privacy_policy)
                // For example, a versionName of 2.3 and a versionCode of 45 give the pair ("2.3",
                // "45"), which are formatted into the version text.
                val (versionName, buildNumber) = getVersionInfo()
                txtVersionSoftware?.text =
                    it.getString(R.string.settings_version_software, versionName, buildNumber)
            }
        }
    }

    private fun navigateTo(link: String) {
        // The string is converted with getUriOrEmptyUri, and an ACTION_VIEW intent then lets the
        // system pick an app to open it.
        val uri = link.getUriOrEmptyUri()
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }


    private fun getVersionInfo(): Pair<String, String> {
        return try {
            context?.let {
                // Flag 0 asks only for basic package information about this app's own package.
                val packageInfo = it.packageManager.getPackageInfo(it.packageName, 0)
                val versionName = packageInfo.versionName.toString()
                @Suppress("DEPRECATION")
                val versionCode = packageInfo.versionCode.toString()
                Pair(versionName, versionCode)
            } ?: Pair("", "")

        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
            Log.d("Information", "PackageManager Catch : $ex")
            Pair("", "")
        }
    }

    /**
     * The view contract's progress and message callbacks are left empty here, so calls to them
     * change nothing on screen.
     */
    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showMessage(title: String?, message: String) {
    }
}
