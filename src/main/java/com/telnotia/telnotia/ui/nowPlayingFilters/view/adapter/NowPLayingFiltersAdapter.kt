/*
 * Shows a selectable list of frame colors, each filled with its color value, with a check mark on
 * the selected entry and a badge for the subscription tier it needs. onItems replaces the whole
 * list and selection at once, while a tap moves the selection, reports the new index through
 * onFrameClicked and redraws only the old and new rows.
 */
package com.telnotia.telnotia.ui.nowPlayingFilters.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.PlayerSettingsModel.BackgroundColor.Color
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.WsFrameColorItemBinding

class NowPLayingFiltersAdapter(
  private val onFrameClicked: (idx: Int) -> Unit
) :
  RecyclerView.Adapter<NowPLayingFiltersAdapter.ColorViewHolder>() {

  private var frameColors: MutableList<Color> = mutableListOf()
  /**
   * A position in frameColors; nothing checks the range, so a value outside it just leaves no row
   * checked.
   */
  var itemSelected: Int = 0

  @SuppressLint("NotifyDataSetChanged")
  fun onItems(colors: List<Color>, selected: Int) {
    // toMutableList copies the list, so later changes to the caller's list do not alter the rows
    // shown.
    frameColors = colors.toMutableList()
    itemSelected = selected
    notifyDataSetChanged()
  }

  class ColorViewHolder(private val binding: WsFrameColorItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(frame: Color, isSelected: Boolean) {
      binding.igvFrameColor.setBackgroundColor(frame.value.toInt())
      binding.ivIcCkeck.isVisible = isSelected
      // MEMBER hides the badge, and BUSINESS reuses the supporter-plus drawable, so those two
      // tiers look alike.
      when (frame.requiredSubscription) {
        SubscriptionPlan.MEMBER -> binding.ivMembershipIcon.isVisible = false
        SubscriptionPlan.SUPPORTER -> {
          binding.ivMembershipIcon.setImageResource(R.drawable.ic_supporter_badge)
          binding.ivMembershipIcon.isVisible = true
        }
        SubscriptionPlan.SUPPORTER_PLUS -> {
          binding.ivMembershipIcon.setImageResource(R.drawable.ic_supporter_plus_badge)
          binding.ivMembershipIcon.isVisible = true
        }
        SubscriptionPlan.BUSINESS -> {
          binding.ivMembershipIcon.setImageResource(R.drawable.ic_supporter_plus_badge)
          binding.ivMembershipIcon.isVisible = true
        }
      }
    }
  }

  override fun getItemCount(): Int {
    return frameColors.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
    val binding = WsFrameColorItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return ColorViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
    holder.bind(frameColors[position], position == itemSelected)
    holder.itemView.setOnClickListener {
      // The old index is saved before overwriting so both rows redraw: with row 2 selected,
      // tapping row 5 rebinds rows 2 and 5, clearing the check on 2 and showing it on 5. Tapping
      // the selected row notifies it twice.
      val previous = itemSelected
      itemSelected = position
      onFrameClicked(itemSelected)
      notifyItemChanged(previous)
      notifyItemChanged(itemSelected)
    }
  }
}
