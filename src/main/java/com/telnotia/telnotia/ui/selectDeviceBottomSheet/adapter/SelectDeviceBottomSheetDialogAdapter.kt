/*
 * Shows a list of devices as rows with a name, a selection check and a status line, and passes a
 * tapped device to the caller's callback. Each holder inflates one row layout and is bound by
 * position from the list passed in. The adapter keeps no selection state of its own, so the caller
 * must update the models and notify the adapter before changes appear.
 */
package com.telnotia.telnotia.ui.selectDeviceBottomSheet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.DeviceModel

class SelectDeviceBottomSheetDialogAdapter(
    private val devices: ArrayList<DeviceModel>,
    private val onDeviceClicked: (DeviceModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    override fun getItemCount(): Int = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ws_device_item, parent, false)
        return DeviceVH(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as? DeviceVH)?.bindViewHolder(devices[position])
    }

    inner class DeviceVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val checkDevice: ImageView = itemView.findViewById(R.id.checkDevice)
        private val deviceName: TextView = itemView.findViewById(R.id.tvDeviceName)
        private val deviceState: TextView = itemView.findViewById(R.id.tvDeviceState)

        fun bindViewHolder(device: DeviceModel) {
            deviceName.text = device.name

            checkDevice.isSelected = device.isSelected
            // Name colour and status text depend on whether the device is active and playing
            val (deviceNameColor, deviceStateText) = when {
                // An inactive device is blue grey and marked not running, whatever its playing
                // flag; an active one is orange-red when playing and white otherwise.
                device.active -> {
                    if (device.playing) {
                        ContextCompat.getColor(itemView.context, R.color.orangey_red_two) to R.string.displaying_artworks
                    } else {
                        ContextCompat.getColor(itemView.context, R.color.white) to R.string.ready_not_displaying
                    }
                }

                else -> ContextCompat.getColor(itemView.context, R.color.blue_grey) to R.string.tv_not_running
            }
            deviceName.setTextColor(deviceNameColor)
            deviceState.setText(deviceStateText)

            // The listener is set on every bind so that a recycled row reports the device it now
            // shows.
            itemView.setOnClickListener { onDeviceClicked(device) }
        }
    }

}
