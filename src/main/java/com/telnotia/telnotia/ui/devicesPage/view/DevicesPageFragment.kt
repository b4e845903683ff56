/*
 * Shows the user's devices in a list, hands loading to the presenter and reacts to its callbacks.
 * Once the activity is created, it sets up the toolbar, the list and pull-to-refresh, registers
 * listeners, observes app-wide events and asks for devices. A refresh, a scan result, an event or
 * a preferences flag on resume each force a reload through updateData. The error dialog's retry
 * uses getDevices instead. Tapping a device opens the edit screen, and the add item launches the
 * scanner for a result.
 */
package com.telnotia.telnotia.ui.devicesPage.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.EventsManager
import com.telnotia.telnotia.commons.showSnackBar
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentDevicesPageBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.devicesPage.DevicesPageContract
import com.telnotia.telnotia.ui.devicesPage.presenter.DevicesPagePresenter
import com.telnotia.telnotia.ui.devicesPage.view.adapter.DevicesPageAdapter
import com.telnotia.telnotia.ui.scan.view.ScanActivity
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.setAppPosition
import com.telnotia.telnotia.ui.views.extensions.visible

class DevicesPageFragment : BaseFragment(), DevicesPageContract.View {
    /**
     * Created on first use, which is in onActivityCreated, so the context passed in is already
     * set.
     */
    val presenter:com.telnotia.telnotia.ui.devicesPage.DevicesPageContract.Presenter by lazy { DevicesPagePresenter(context,this) }
    val adapter:DevicesPageAdapter by lazy { DevicesPageAdapter { onEditDeviceClicked(it) } }

    /**
     * Holds the view binding only between onCreateView and onDestroyView. Every use goes through
     * the nullable getter, so calls that arrive after the view is gone are skipped.
     */
    private var _binding: FragmentDevicesPageBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        _binding = FragmentDevicesPageBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val wsActivity = getWSActivity()
        if (wsActivity != null) {
            wsActivity.setSupportActionBar(binding?.toolbarDevices?.root)
        }
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        binding?.toolbarDevices?.title?.text = this@DevicesPageFragment.getString(R.string.devices_toolbar_title)

        binding?.rcvMyDevices?.adapter = adapter
        binding?.rcvMyDevices?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.swRefreshDevices?.setAppPosition()

        setUpListeners()
        observeData()

        presenter.getDevices()
    }

    private fun setUpListeners() {
        binding?.addDeviceItem?.root?.setOnClickListener {
            navigateToAddDevice()
        }
        // setUpDevices turns the spinner off once a list arrives.
        binding?.swRefreshDevices?.setOnRefreshListener {
            binding?.swRefreshDevices?.isRefreshing = true
            presenter.updateData()
        }
    }

    private fun observeData() {
        // Any live event forces a server reload. Observation is tied to viewLifecycleOwner, so it
        // stops when the view is destroyed.
        EventsManager.liveEvent.observe(viewLifecycleOwner) {
            presenter.updateData()
        }
    }

    override fun setUpDevices(devices: List<DeviceModel>) {
        binding?.swRefreshDevices?.isRefreshing = false
        context?.let {
            // An empty list hides the recycler and shows the no-devices text. The adapter is not
            // updated in that case, so it keeps its previous items.
            if(devices.isNotEmpty()){
                adapter.onItems(devices)
                binding?.rcvMyDevices?.visible()
                binding?.tvNoDevicesFound?.gone()
                EventsManager.reload()
            }else{
                binding?.rcvMyDevices?.gone()
                binding?.tvNoDevicesFound?.visible()
            }
        }
    }

    override fun showError(error: String) {
        Log.e(TAG, "Description data ERROR: $error")
        // The error is logged even when the fragment is detached, but the dialog is only built
        // while it is added, because the dialog needs a context.
        if (!isAdded) return
        AlertDialog.Builder(context,R.style.WSDialogTheme).apply {
            setTitle(this@DevicesPageFragment.getString(R.string.Collection_section_error_title))
            setMessage(this@DevicesPageFragment.getString(R.string.devices_page_error, error))
            setPositiveButton(this@DevicesPageFragment.getString(R.string.button_retry)) { d, _ ->
                d.dismiss()
                // Retry calls getDevices. After an error, firstCall is still true, so this goes to
                // the server again.
                presenter.getDevices()
            }
        }.create().show()
    }

    private fun onEditDeviceClicked(item: DeviceModel) {
        // A missing webPlayerId is passed as an empty string, so the edit screen always receives a
        // non-null id.
        item.webPlayerId?.let {
            val action = DevicesPageFragmentDirections.actionDevicesPageFragmentToEditDevicesFragment(item.name,item.isWebPlayer,it,item.id)
            findNavController().navigate(action)
        }?:run{
            val action = DevicesPageFragmentDirections.actionDevicesPageFragmentToEditDevicesFragment(item.name,item.isWebPlayer,"",item.id)
            findNavController().navigate(action)
        }
    }

    private fun navigateToAddDevice() {
        val intent = Intent(context, ScanActivity::class.java)
        startActivityForResult(intent,QR_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 200 under the QR_CODE request counts as an added device. Any other
        // result, including a cancel, is ignored.
        if(requestCode == QR_CODE && resultCode == RESULT_CODE ){
            presenter.updateData()
            this@DevicesPageFragment.view?.let { view ->
                showSnackBar(getString(R.string.device_added_dialog), view)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // When the stored updateFragment flag is set, coming back to the screen reloads
            // devices. The flag is only read here and is not cleared.
            if(PreferencesManager(it).updateFragment){
                presenter.updateData()
            }
        }
    }

    companion object {
        private const val TAG = "DevicesPageFragment"
        const val QR_CODE = 123
        const val RESULT_CODE = 200
    }
}
