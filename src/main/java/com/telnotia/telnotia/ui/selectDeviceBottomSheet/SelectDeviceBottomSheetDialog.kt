/*
 * Shows a bottom sheet listing the host activity's active devices and lets the user toggle each
 * one or all at once. It then either starts playback on the chosen devices or opens the devices
 * page. Selection lives in each DeviceModel's isSelected flag: the adapter callback and the
 * select-all handler change that flag and then call notifyDataSetChanged. The main button's
 * isSelected flag doubles as its mode. It is set while at least one device is chosen, which means
 * play, and cleared otherwise, which means go to devices.
 */
package com.telnotia.telnotia.ui.selectDeviceBottomSheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.remote.request.player.DeviceRequest
import com.telnotia.telnotia.databinding.DialogSelectDeviceBinding
import com.telnotia.telnotia.ui.commons.player.PlayListener
import com.telnotia.telnotia.ui.selectDeviceBottomSheet.adapter.SelectDeviceBottomSheetDialogAdapter

class SelectDeviceBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: DialogSelectDeviceBinding? = null
    private var adapter: SelectDeviceBottomSheetDialogAdapter? = null
    private var devices: List<DeviceModel> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectDeviceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface -> setupBottomSheet(dialogInterface) }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // design_bottom_sheet is the Material container around this fragment's view. Its
        // background is replaced only when that view is found and a context is attached.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null)
            context?.let { bottomSheet.background = ContextCompat.getDrawable(it, R.drawable.compact_playing_bg) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getDevices casts the activity without a check, so the host must implement PlayListener.
        // The adapter receives the same DeviceModel instances, so a flag changed here shows up in
        // the rows.
        devices = getDevices()
        adapter = SelectDeviceBottomSheetDialogAdapter(devices as ArrayList<DeviceModel>,
            onDeviceClicked = {
            updateDeviceSelectorList(it)
            })
        binding?.rcvSelectDevice?.adapter = adapter
        binding?.rcvSelectDevice?.layoutManager = LinearLayoutManager(context)
        setUpListeners()
    }

    private fun updateDeviceSelectorList(device: DeviceModel){
        device.isSelected = !device.isSelected
        val deviceSelected = devices.filter { it.isSelected }

        // An empty list counts as all selected, because 0 equals 0. Example: with three devices
        // and two selected, toggling the third gives 3 == 3, so the label offers unselect all.
        // Toggling it again gives 2, so the label offers select all.
        if (deviceSelected.size == (devices.size)){
            unselectAllOption()
        } else {
            selectAllOption()
        }

        // This keeps the button's mode in step with the selection, and setUpListeners reads that
        // mode when the button is tapped.
        if (deviceSelected.isNotEmpty()){
            binding?.btnGoToDevices?.isSelected = true
            binding?.btnGoToDevices?.text = getString(R.string.button_play)
        } else {
            binding?.btnGoToDevices?.isSelected = false
            binding?.btnGoToDevices?.text = getString(R.string.button_go_to_devices)
        }

        adapter?.notifyDataSetChanged()
    }

    private fun selectAllOption(){
        val text = getString(R.string.select_all)
        val spannable = SpannableString(text)
        spannable.setSpan(
            UnderlineSpan(),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.tvSelectAllDevices?.text = spannable
    }

    private fun unselectAllOption(){
        val text = getString(R.string.unselect_all)
        val spannable = SpannableString(text)
        spannable.setSpan(
            UnderlineSpan(),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.tvSelectAllDevices?.text = spannable
    }

    private fun setUpListeners() {
        binding?.btnGoBack?.setOnClickListener { dismiss() }
        binding?.btnGoToDevices?.setOnClickListener {
            // A true value means at least one device is selected, as set by
            // updateDeviceSelectorList or the select-all handler.
            if (binding?.btnGoToDevices?.isSelected == true){
                onDeviceClicked(devices.filter { it.isSelected })
            } else {
                navigateToDevices()
            }
        }
        binding?.tvSelectAllDevices?.setOnClickListener {

            val deviceSelected = devices.filter { it.isSelected }

            // The label always shows the next action. Clearing every device leaves select all on
            // offer, and selecting every device offers unselect all.
            if (deviceSelected.size == (devices.size)){
                selectAllOption()
                devices.forEach {
                        device->     device.isSelected = false
                }
                binding?.btnGoToDevices?.isSelected = false
                binding?.btnGoToDevices?.text = getString(R.string.button_go_to_devices)
            } else {
                unselectAllOption()
                devices.forEach {
                        device->     device.isSelected = true
                }
                binding?.btnGoToDevices?.isSelected = true
                binding?.btnGoToDevices?.text = getString(R.string.button_play)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun getDevices(): List<DeviceModel> {
        return (activity as PlayListener).getActiveDevices()
    }

    private fun onDeviceClicked(devices: List<DeviceModel>) {
        // Each chosen device becomes a request carrying its id and web-player flag. The sheet is
        // dismissed before play runs, and no request is sent if the activity is not a
        // PlayListener.
        val requests = devices.map { DeviceRequest(it.id, it.isWebPlayer) }
        dismiss()
        (activity as? PlayListener)?.play(ArrayList(requests))
    }

    private fun navigateToDevices() {
        dismiss()
        context?.let {
            try {
                val navHost = findNavController()
                val action = SelectDeviceBottomSheetDialogDirections
                        .actionSelectDeviceBottomSheetDialogToDevicesPageFragment()
                // navigate throws IllegalArgumentException when the action is unknown from the
                // current destination. That case is only printed, so the sheet closes and no
                // navigation happens.
                navHost.navigate(action)

            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    companion object

}
