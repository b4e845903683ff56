/*
 * Shows the settings menu, whose rows and destinations depend on whether the user is an artist,
 * read once from the navigation argument isArtist. After the view is inflated, setUpTextViews
 * labels each row and hides the billing row for non-artists. setUpListeners then wires each row to
 * log a "click_setting_pages" analytics event with its page name before navigating. The log-out
 * row asks for confirmation and only then runs logout, which clears the session and restarts at
 * SplashActivity. All view access goes through the nullable binding, so calls made after the view
 * is destroyed do nothing.
 */
package com.telnotia.telnotia.ui.settings.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.EventsManager
import com.telnotia.telnotia.commons.NavigationUtils
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.commons.socialauth.FirebaseUtils
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentSettingsBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.splash.view.SplashActivity

class SettingsFragment : BaseFragment() {
    /**
     * Codes passed to the information settings destination to say which kind of user is viewing
     * it: 2 for an artist, 1 for everyone else.
     */
    companion object {
        const val ARTIST: Int = 2
        const val USER: Int = 1
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use is a safe call for that
     * reason.
     */
    private var binding: FragmentSettingsBinding? = null
    private val args: SettingsFragmentArgs by navArgs()
    /**
     * Evaluated on first use; navArgs throws if the fragment's arguments lack isArtist, because
     * SettingsFragmentArgs.fromBundle requires it.
     */
    private val isArtist: Boolean by lazy {
        args.isArtist
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference so the fragment, which can outlive its view, does not
        // hold it.
        binding = null
    }

    /**
     * Runs after onViewCreated, so the binding already exists here and its toolbar can become the
     * activity's support action bar.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getWSActivity()?.setSupportActionBar(binding?.SettingsToolbar?.toolbar)
        // Hiding the action bar's own title leaves only the custom title text set in onViewCreated
        // visible.
        getSupportActionBar()?.apply {
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.SettingsToolbar?.apply {
            this.title?.text = getString(R.string.settings_title_page)
        }
        // Labels are set before listeners; both read isArtist, so the billing row is hidden and
        // left without a listener for the same users.
        setUpTextViews()
        setUpListeners()
    }

    /**
     * Each click logs first and then acts. For example, tapping profile as an artist logs page
     * name "Artist_Profile" and opens the artist profile, while a non-artist gets "Public_Profile"
     * and the user profile.
     */
    private fun setUpListeners() {
        binding?.btnPersonalInfo?.apply {
            root?.setOnClickListener {
                AnalyticsManager().logEvent("click_setting_pages", AnalyticsManager().getBundleDestinationPageName("Personal_Info"))
                navigateToPersonalInformation()
            }
        }
        binding?.btnProfile?.apply {
            root?.setOnClickListener {
                AnalyticsManager().logEvent(
                    "click_setting_pages",
                    AnalyticsManager().getBundleDestinationPageName(if (isArtist) "Artist_Profile" else "Public_Profile")
                )
                navigateToProfile()
            }
        }
        binding?.btnDevices?.apply {
            root?.setOnClickListener {
                AnalyticsManager().logEvent("click_setting_pages", AnalyticsManager().getBundleDestinationPageName("Devices"))
                navigateToDevices()
            }
        }
        binding?.btnSensitiveContent?.apply {
            root?.setOnClickListener {
                AnalyticsManager().logEvent("click_setting_pages", AnalyticsManager().getBundleDestinationPageName("Sensitive_Content"))
                navigateToSensitiveContent()
            }
        }
        binding?.btnAccount?.apply {
            root?.setOnClickListener {
                AnalyticsManager().logEvent("click_setting_pages", AnalyticsManager().getBundleDestinationPageName("Account"))
                navigateToAccount()
            }
        }
        // For non-artists the billing row is hidden in setUpTextViews, so it gets no click
        // handler.
        if(isArtist) {
            binding?.btnBilling?.apply {
                root?.setOnClickListener {
                    AnalyticsManager().logEvent("click_setting_pages", AnalyticsManager().getBundleDestinationPageName("Billing"))
                    navigateToBilling()
                }
            }
        }
        binding?.btnMailingPreferences?.apply {
            root?.setOnClickListener {
                AnalyticsManager().logEvent("click_setting_pages", AnalyticsManager().getBundleDestinationPageName("Mailing_Preferences"))
                navigateToMailingPreferences()
            }
        }
        binding?.btnInformation?.apply {
            root?.setOnClickListener {
                AnalyticsManager().logEvent("click_setting_pages", AnalyticsManager().getBundleDestinationPageName("Information"))
                navigateToInformationSettings()
            }
        }
        binding?.btnLogOut?.apply {
            root?.setOnClickListener {
                // Logged on tap, before the dialog, so it is recorded even if the user then
                // cancels; the separate "logout" event is logged only on confirm.
                AnalyticsManager().logEvent("click_setting_pages", AnalyticsManager().getBundleDestinationPageName("Log_Out"))
                logOutDialog()
            }
        }
    }

    /**
     * Confirming dismisses the dialog and then runs logout; cancelling only dismisses it.
     */
    private fun logOutDialog() {
        val builder = AlertDialog.Builder(this.activity, R.style.WSDialogTheme)
        builder.setTitle(getString(R.string.settings_log_out))
        builder.setMessage(R.string.settings_are_you_sure_log_out)
        builder.setPositiveButton(getString( R.string.settings_log_out)) { dialog, _ ->
            dialog.dismiss()
            logout()
        }
        builder.setNegativeButton(getString(R.string.button_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * The profile row's label switches between artist and public profile text, and for non-artists
     * the billing row's root is set to GONE instead of getting a label.
     */
    private fun setUpTextViews() {
        binding?.btnPersonalInfo?.apply {
            txtSettings?.text = getString(R.string.settings_personal_info)
        }
        binding?.btnDevices?.apply {
            txtSettings?.text = getString(R.string.settings_devices)
        }
        binding?.btnSensitiveContent?.apply {
            txtSettings?.text = getString(R.string.settings_sensitive_content)
        }
        binding?.btnAccount?.apply {
            txtSettings?.text = getString(R.string.settings_account)
        }
        if(isArtist) {
            binding?.btnProfile?.apply {
                txtSettings?.text = getString(R.string.settings_artist_profile)
            }
            binding?.btnBilling?.apply{
                txtSettings?.text = getString(R.string.settings_billing)
            }
        } else {
            binding?.btnProfile?.apply {
                txtSettings?.text = getString(R.string.settings_public_profile)
            }
            binding?.btnBilling?.apply{
                root?.visibility = View.GONE
            }
        }
        binding?.btnMailingPreferences?.apply {
            txtSettings?.text = getString(R.string.settings_mailing_preferences)
        }
        binding?.btnInformation?.apply {
            txtSettings?.text = getString(R.string.settings_information)
        }
        binding?.btnLogOut?.apply {
            txtSettings?.text = getString(R.string.settings_log_out)
        }
    }

    /**
     * These destinations go through NavigationUtils.navigateWithSingleClick with the fragment's
     * nav controller and a generated direction.
     */
    private fun navigateToPersonalInformation() {
        val direction = SettingsFragmentDirections.actionSettingsFragmentToPersonalInfoFragment()
        NavigationUtils.navigateWithSingleClick(this.findNavController(), direction)
    }

    private fun navigateToDevices() {
        val direction = SettingsFragmentDirections.actionUserSettingsFragmentToDevicesPageFragment()
        NavigationUtils.navigateWithSingleClick(this.findNavController(), direction)
    }

    private fun navigateToMailingPreferences() {
        val direction = SettingsFragmentDirections.actionSettingsFragmentToMailingPreferencesFragment()
        NavigationUtils.navigateWithSingleClick(this.findNavController(), direction)
    }

    private fun navigateToSensitiveContent() {
        val direction = SettingsFragmentDirections.actionSettingsFragmentToSensitiveContentFragment()
        NavigationUtils.navigateWithSingleClick(this.findNavController(), direction)
    }

    private fun navigateToAccount() {
        val direction = SettingsFragmentDirections.actionSettingsFragmentToAccountFragment()
        NavigationUtils.navigateWithSingleClick(this.findNavController(), direction)
    }

    private fun navigateToBilling() {
        val direction = SettingsFragmentDirections.actionSettingsFragmentToBillingFragment()
        NavigationUtils.navigateWithSingleClick(this.findNavController(), direction)
    }

    /**
     * Calls navigate on the controller directly, choosing the artist or user profile action from
     * isArtist.
     */
    private fun navigateToProfile() {
        if (isArtist) {
            findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToArtistProfileFragment())
        } else {
            findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToUserProfileFragment())
        }
    }

    /**
     * Same action either way; only the argument differs, ARTIST (2) or USER (1).
     */
    private fun navigateToInformationSettings() {
        if (isArtist) {
            findNavController().navigate(SettingsFragmentDirections.actionUserSettingsFragmentToSettingsInformationFragment(ARTIST))
        } else {
            findNavController().navigate(SettingsFragmentDirections.actionUserSettingsFragmentToSettingsInformationFragment(USER))
        }
    }

    /**
     * Does nothing if the fragment has no context or the host is not returned by getWSActivity.
     * Otherwise it signs out of Firebase, clears all preferences, disconnects events, starts
     * SplashActivity and finishes the host activity, in that order.
     */
    private fun logout() {
        AnalyticsManager().logEvent("logout")
        context?.let {
            getWSActivity()?.apply {
                FirebaseUtils.signOut()
                val preferences = PreferencesManager(it).prefs
                // clear() then apply() wipes every stored preference and writes the change
                // asynchronously.
                preferences.edit().apply {
                    clear()
                    apply()
                }
                EventsManager.disconnectAll()
                // Qualified so the fragment's startActivity is used rather than the activity
                // receiver's from the surrounding apply.
                this@SettingsFragment.startActivity(Intent(requireContext(), SplashActivity::class.java))
                // Resolves to the host activity's finish, closing it so the settings screen is not
                // left behind SplashActivity.
                finish()
            }
        }
    }
}
