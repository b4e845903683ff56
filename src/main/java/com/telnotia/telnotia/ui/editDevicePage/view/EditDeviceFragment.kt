/*
 * Shows a screen for renaming or deleting one device, whose id, current name, web-player flag and
 * web-player id come from navigation arguments. Those arguments are copied into fields in
 * onAttach, and the view is then built in this order: toolbar, listeners, visibility, and finally
 * the name field is filled. A text watcher keeps the latest typed name in `name` and greys or
 * colours the Done icon. Done, Cancel and the delete dialog either pop back or hand the request to
 * the presenter. The contract callbacks at the end show feedback, set `updateFragment` in the
 * preferences and leave the screen.
 */
package com.telnotia.telnotia.ui.editDevicePage.view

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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.EventsManager
import com.telnotia.telnotia.commons.showSnackBar
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentEditDeviceBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.editDevicePage.EditDeviceContract
import com.telnotia.telnotia.ui.editDevicePage.presenter.EditDevicePresenter
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.makeClearableEditText
import com.telnotia.telnotia.ui.views.extensions.visible

class EditDeviceFragment : BaseFragment(), EditDeviceContract.View {

    /**
     * Null until onCreateView inflates it, which is why every view access goes through safe calls.
     */
    private var binding: FragmentEditDeviceBinding? = null
    private var isWebPlayer : Boolean = false
    private var deviceName: String = ""
    private var webPlayerId: String = ""

    /**
     * Lazy, so the navigation arguments are read on first use rather than at construction, when
     * the fragment has no arguments yet.
     */
    private val tvId by lazy{ args.tvId }

    /**
     * Latest text of the name field, written only by the text watcher; the Done handler compares
     * it against deviceName.
     */
    private var name = ""

    /**
     * Lazy, so the presenter is built on first use and receives the context the fragment has at
     * that moment.
     */
    private val presenter: EditDeviceContract.Presenter by lazy {
        EditDevicePresenter(context, this)
    }
    private val args: EditDeviceFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Copies the arguments once at attach time, so initUI and the listeners can use plain
        // fields.
        deviceName = args.deviceName
        isWebPlayer = args.isWebPlayer
        webPlayerId = args.webPlayerId
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditDeviceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbar()
        setUpListeners()
        initUI()
        // The text watcher is attached in setUpListeners before this call, so setting the text
        // also runs onTextChanged. That seeds `name` with the original device name and greys the
        // Done icon.
        binding?.lytDeviceNameBox?.etDeviceName?.setText(deviceName)

        setEnable(context, true)


        val fragment  = requireActivity().supportFragmentManager.findFragmentById(R.id.homeFragment)
        if (fragment !is NavHostFragment) {
            Log.d("Testing", "No hostFragment")
        } else {
            Log.d("Testing", "Si hostFragmentb")
        }
    }

    private fun initUI() {
        // Web players get no delete button, so the delete dialog can only be opened for other
        // devices; their id is shown instead.
        if (isWebPlayer) {
            binding?.btnDeleteDevice?.gone()
            binding?.webPlayerId?.visible()
            binding?.webPlayerId?.text = getString(R.string.edit_device_web_player_id, webPlayerId)
        } else {
            binding?.btnDeleteDevice?.visible()
            binding?.webPlayerId?.gone()
        }

    }

    private fun configureToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding?.toolbar?.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding?.toolbar?.titleToolbarEdit?.text = getString(R.string.edit_device_toolbar_title)
    }


    private fun setUpListeners() {
        setUpEditListener()
        setUpDoneListener()
        setupCancelListener()
        setUpDeleteDeviceListener()
    }


    private fun setUpDoneListener() {
        binding?.toolbar?.buttonDoneToolbarEdit?.setOnClickListener {
            // Blank text does nothing. Text equal to the original name just closes the screen.
            // Only a real change is sent to the presenter, together with the web-player flag.
            if(name.isNotBlank()) {
                if(name != deviceName) {
                    presenter.editDevice(tvId, name, isWebPlayer)
                } else {
                    findNavController().popBackStack()
                }

            }
        }
    }



    private fun setupCancelListener() {
        binding?.toolbar?.buttonCancelToolbarEdit?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setUpDeleteDeviceListener() {
        binding?.btnDeleteDevice?.setOnClickListener {
            showDeleteDialog()
        }
    }

    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        builder.setTitle(getString(R.string.confirm_delete_device_title))
        builder.setMessage(getString(R.string.confirm_delete_device_subtitle))

        // The dialog is dismissed before the delete request, so it never stays on screen while the
        // result arrives.
        builder.setPositiveButton(getString(R.string.button_delete)) { dialog, _ ->
            dialog.dismiss()
            presenter.deleteDevice(tvId)

        }

        builder.setNegativeButton(getString(R.string.button_cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        val alertDialog = builder.create()
        alertDialog.show()

    }

    private fun setUpEditListener() {

        // Runs on both gaining and losing focus, scrolling down by 200 pixels each time.
        binding?.lytDeviceNameBox?.etDeviceName?.setOnFocusChangeListener { _, _ ->
            binding?.nScrollEditDevice?.scrollBy(0, 200)
        }

        // The cast is not null-safe, so this would throw if the fragment had no activity when
        // listeners are set up.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding?.lytDeviceNameBox?.etDeviceName, InputMethodManager.SHOW_IMPLICIT)

        binding?.lytDeviceNameBox?.etDeviceName?.makeClearableEditText(null, null)
        binding?.lytDeviceNameBox?.etDeviceName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The context is captured so that nothing is touched after the fragment detaches
                // while text is still changing.
                val context = context
                if (context != null) {
                    when {
                        // For example, with deviceName "Kitchen", both "" and "Kitchen" give the
                        // grey icon, while "Kitchen 2" gives the coloured one.
                        s.isNullOrEmpty() || s.toString() == deviceName -> {
                            setEnable(context, false)
                        }
                        else -> {
                            setEnable(context, true)
                        }
                    }
                    // Stored even when empty or unchanged, so the Done handler always sees the
                    // current text.
                    name = s.toString()


                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Only swaps the icon drawable; the click listener stays active, and the Done handler does its
     * own checks.
     */
    private fun setEnable(context: Context?, value: Boolean) {
        context?.let {
            binding?.toolbar?.buttonDoneToolbarEdit?.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    if (value) R.drawable.ic_check else R.drawable.ic_check_grey
                )
            )
        }
    }

    override fun showError(error: String) {
        Log.e(TAG, "Edit Device data ERROR: $error")
        // Logged first, but the dialog is skipped when the fragment is detached, because getString
        // needs an attached fragment.
        if (!isAdded) return
        AlertDialog.Builder(context, R.style.WSDialogTheme)
                .setTitle(getString(R.string.Collection_section_error_title))
                .setMessage(getString(R.string.devices_page_error, error))
                .setPositiveButton(getString(R.string.button_retry)) { dialog, _ -> dialog.dismiss() }
                .create().show()
    }

    override fun deviceDeleted() {
        // Disconnects the device through EventsManager before leaving, a step deviceEdited does
        // not take.
        EventsManager.disconnectDevice(tvId, null)
        view?.let { v ->
            val message: String = getString(R.string.device_deleted_dialog)
            showSnackBar(message, v)
        }
        context?.let {
            val preferencesManager: PreferencesManager = PreferencesManager(it)
            // Set after deletion, edit or not-found, so the flag is left for whichever screen
            // reads it next.
            preferencesManager.updateFragment = true
        }
        findNavController().popBackStack()
    }

    override fun deviceNotExists(error: String) {
        // Handled like a deletion, except the snackbar shows the given error text instead of a
        // fixed message.
        EventsManager.disconnectDevice(tvId, null)
        view?.let { v ->
            showSnackBar(error, v)
        }
        context?.let {
            val preferencesManager: PreferencesManager = PreferencesManager(it)
            preferencesManager.updateFragment = true
        }
        findNavController().popBackStack()
    }

    /**
     * The device stays connected here, and only the success message and the preference flag differ
     * from the delete path.
     */
    override fun deviceEdited() {
        view?.let { v ->
            val message: String = getString(R.string.device_updated_dialog)
            showSnackBar(message, v)
        }
        context?.let {
            val preferencesManager: PreferencesManager = PreferencesManager(it)
            preferencesManager.updateFragment = true
        }
        findNavController().popBackStack()
    }

    companion object {
        private const val TAG = "EditDeviceFragment"
    }
}
