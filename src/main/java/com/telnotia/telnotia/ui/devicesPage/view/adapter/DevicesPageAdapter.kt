/*
 * Shows a list of devices in a RecyclerView, with one row layout per device. Each row shows the
 * device name, plus a colour and status text taken from the device's active and playing flags.
 * Tapping a row passes that row's DeviceModel to the onDeviceEdit callback from the constructor.
 * The list is swapped as a whole through onItems, which refreshes every row.
 */
package com.telnotia.telnotia.ui.devicesPage.view.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.databinding.WsDeviceItemEditBinding
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition

class DevicesPageAdapter(private val onDeviceEdit: (DeviceModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as List<Any>, so rows are only drawn for entries that are DeviceModel instances.
     */
    var items: List<Any> = emptyList()

    fun onItems(newItems: List<Any>) {
        // Stores a copy, so later changes to the caller's list do not reach the adapter without
        // another call.
        this.items = newItems.toMutableList()
        // Redraws every row, because no item-level diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DeviceVH(WsDeviceItemEditBinding.inflate(inflater, parent, false))
    }

    /**
     * Returns early for any entry that is not a DeviceModel, which leaves that row showing
     * whatever it was last bound with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DeviceVH)?.bindViewHolder(items[position] as? DeviceModel ?: return)
    }

    inner class DeviceVH(private val bindingWsDeviceItemEdit: WsDeviceItemEditBinding) :
        RecyclerView.ViewHolder(bindingWsDeviceItemEdit.root) {

        /**
         * Sets the click listener once per holder, not on every bind. The item is therefore looked
         * up by its current adapter position when the row is tapped.
         */
        init {
            bindingWsDeviceItemEdit.lytArtistItem.setOnClickListener {
                // Ignores taps while the holder has no usable position, for example while its row
                // is being removed.
                if (!hasValidPosition) return@setOnClickListener
                onDeviceEdit(items[adapterPosition] as DeviceModel)
            }
        }

        /**
         * The same colour tints both the name text and the device icon.
         */
        fun bindViewHolder(device: DeviceModel) {
            bindingWsDeviceItemEdit.tvDeviceName.text = device.name
            // Text colour and status label depend on whether the TV is running and playing
            val (color, status) = if (device.active) {
                // The playing flag only matters for an active device. An inactive device shows
                // blue_grey and tv_not_running even when playing is true.
                if (device.playing) {
                    ContextCompat.getColor(itemView.context, R.color.orangey_red_two) to R.string.displaying_artworks
                } else {
                    ContextCompat.getColor(itemView.context, R.color.white) to R.string.ready_not_displaying
                }
            } else {
                ContextCompat.getColor(itemView.context, R.color.blue_grey) to R.string.tv_not_running
            }
            bindingWsDeviceItemEdit.tvDeviceName.setTextColor(color)
            ImageViewCompat.setImageTintList(bindingWsDeviceItemEdit.iconDevice, ColorStateList.valueOf(color))
            bindingWsDeviceItemEdit.tvDeviceState.setText(status)
        }
    }
}
