/*
 * Screen that adds a scanned TV, taking tvId from navigation arguments and handing the request to
 * ScanAddDevicePresenter. With the new API it sends the request as soon as the view is created;
 * with the old one it waits until the user has typed a name and taps done. The presenter reports
 * back through onDeviceAdded, which passes the id to the host ScanResult, or through showError,
 * whose retry resends, and showErrorConnecting, which pops back past the scan screen. The host
 * activity must implement ScanResult and be a ScanActivity.
 */
package com.telnotia.telnotia.ui.scan.scanAddDevice.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.hideKeyboard
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager
import com.telnotia.telnotia.databinding.FragmentScanAddDeviceBinding
import com.telnotia.telnotia.ui.scan.ScanResult
import com.telnotia.telnotia.ui.scan.common.BaseScanFragment
import com.telnotia.telnotia.ui.scan.scanAddDevice.ScanAddDeviceContract
import com.telnotia.telnotia.ui.scan.scanAddDevice.presenter.ScanAddDevicePresenter
import com.telnotia.telnotia.ui.views.extensions.makeClearableEditText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseScanFragment::class)
class ScanAddDeviceFragment : Hilt_ScanAddDeviceFragment(), ScanAddDeviceContract.View {

    companion object {

        private const val TAG = "ScanAddDeviceFragment"
    }

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var apiDevicesManager: ApiDevicesManager

    private lateinit var binding: FragmentScanAddDeviceBinding

    /**
     * Navigation arguments are read when first used, so tvId needs the fragment's arguments to be
     * set.
     */
    val args: ScanAddDeviceFragmentArgs by navArgs()

    private val tvId by lazy { args.tvId }

    /**
     * Lazy so it is built on first use, after injection has filled the lateinit fields; touching
     * them earlier throws UninitializedPropertyAccessException.
     */
    val presenter: ScanAddDeviceContract.Presenter by lazy {
        ScanAddDevicePresenter(this, preferencesManager, apiDevicesManager)
    }

    /**
     * Mirror of the name box, set only by the text watcher, so it stays empty until the user
     * types.
     */
    private var deviceName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentScanAddDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar from this layout becomes the action bar, and its title view replaces the
        // default title, which is hidden.
        wsActivity?.setSupportActionBar(binding.toolbarAddDevice.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarAddDevice.titleToolbarEdit.text = getString(R.string.scan_info_title)

        setUpEditListener()

        binding.toolbarAddDevice.buttonDoneToolbarEdit.setOnClickListener { addDevice() }
        // Cancel hands control to the host; the cast throws if the activity does not implement
        // ScanResult.
        binding.toolbarAddDevice.buttonCancelToolbarEdit.setOnClickListener {
            (activity as ScanResult).onScanCancelled()
        }

        // The new API needs no name, so the request starts here without waiting for a tap on done.
        if (preferencesManager.useNewApi) {
            addDevice()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Requests may still be in flight when the view goes, so any progress shown for them is
        // hidden here.
        hideProgress()
    }

    override fun showError(error: String) {
        Log.e(TAG, "Description data ERROR: $error")
        AlertDialog.Builder(requireContext(), R.style.WSDialogTheme)
            .setTitle(getString(R.string.scan_section_error_title))
            .setMessage(getString(R.string.scan_page_error, error))
            .setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                dialog.dismiss()
                // Retry resends through the call matching the API in use. The old call uses tvId
                // and the current edit text.
                if (preferencesManager.useNewApi) {
                    // With the new API the tvId is sent as the user code.
                    presenter.addDeviceNew(tvId)
                } else {
                    presenter.addDevice(tvId, binding.lytDeviceNameBox.etDeviceName.text.toString())
                }
            }
            .create().show()
    }

    override fun showErrorConnecting() {
        activity?.let {
            // Posted to the UI thread so callers on any thread can show the dialog.
            it.runOnUiThread {
                AlertDialog.Builder(context, R.style.WSDialogTheme)
                    .setTitle(getString(R.string.connection_app_tv_error_title))
                    .setMessage(getString(R.string.connection_app_tv_error))
                    .setPositiveButton(getString(R.string.connection_app_tv_error_cta)) { dialog, _ ->
                        dialog.dismiss()
                        // The fragment may have left by the time the button is tapped; the check
                        // avoids calling findNavController on a detached fragment.
                        if (isAdded) {
                            // Pops up to and including scanDeviceFragment, so the user lands on
                            // the screen before the scan.
                            findNavController().popBackStack(R.id.scanDeviceFragment, true)
                        }
                    }
                    .create().show()
            }
        }
    }

    private fun addDevice() {
        if (preferencesManager.useNewApi) {
            presenter.addDeviceNew(tvId)
        } else {
            // With the old API a blank or whitespace-only name makes the tap do nothing, and the
            // keyboard is hidden only once a request is sent.
            if (!deviceName.isBlank()) {
                presenter.addDevice(tvId, binding.lytDeviceNameBox.etDeviceName.text.toString())
                activity?.let { act -> hideKeyboard(act) }
            }
        }
    }

    private fun setUpEditListener() {
        // Runs only while a context exists; the done icon starts grey and turns active once text
        // is present.
        context?.let { context ->
            binding.toolbarAddDevice.buttonDoneToolbarEdit.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_check_grey
                )
            )
            binding.lytDeviceNameBox.etDeviceName.requestFocus()
            // Fires on both gaining and losing focus, scrolling 200 pixels down each time.
            binding.lytDeviceNameBox.etDeviceName.setOnFocusChangeListener { _, _ ->
                binding.scrollAddDevice.scrollBy(0, 200)
            }
            // The cast to a non-null type throws if the activity is null.
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.lytDeviceNameBox.etDeviceName, InputMethodManager.SHOW_IMPLICIT)
            binding.lytDeviceNameBox.etDeviceName.makeClearableEditText(null, null)
            binding.lytDeviceNameBox.etDeviceName.addTextChangedListener(object : TextWatcher {

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // For example typing "a" switches to ic_check, and deleting it back to empty
                    // returns ic_check_grey.
                    if (!s.isNullOrEmpty()) {
                        binding.toolbarAddDevice.buttonDoneToolbarEdit.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_check
                            )
                        )
                    } else {
                        binding.toolbarAddDevice.buttonDoneToolbarEdit.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_check_grey
                            )
                        )
                    }
                    // Stored on every change so addDevice can check for a blank name without
                    // reading the view.
                    deviceName = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }
            })
        }
    }

    /*
     * ScanAddDeviceContract.View
     */

    override fun onDeviceAdded(deviceId: Int) {
        (activity as? ScanResult)?.onScanSuccess(deviceId)
    }

    // Ignored on this screen instead of being passed on to the activity
    override fun onMaxTVs(message: String) {
    }

    /**
     * Empty, so suspension notices from the presenter are not forwarded to the activity as
     * BaseScanFragment would do.
     */
    override fun onSuspended(message: String?) {
    }
}
