/*
 * Shows content statistics as a four-row table of counts for the last 24 hours, 7 days and 30
 * days: published, declined, sent back and in queue. The view inflates one shared table layout
 * into itself and fills it only when update is called with a model.
 */
package com.telnotia.telnotia.ui.artistStatistics.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.artistStatistics.ContentStatisticsModel
import com.telnotia.telnotia.databinding.WsStatisticsTableBinding
import com.telnotia.telnotia.ui.views.extensions.kFormat

class ContentStatisticsView(context: Context) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    /**
     * Inflated with attachToRoot true, so the table layout becomes this FrameLayout's child and
     * the pager shows it directly.
     */
    private val binding: WsStatisticsTableBinding = WsStatisticsTableBinding.inflate(LayoutInflater.from(context), this, true)

    fun update(
        contentStatisticsModel: ContentStatisticsModel?
    ) {
        // A null model leaves every label and count as it was, so the page shows whatever the
        // layout or an earlier call set.
        contentStatisticsModel?.let {
            // Published data
            binding.tableFirstRow.txtType.setText(R.string.statistics_published)
            // Each count is widened to Long before kFormat. A null count short-circuits the chain
            // and sets null text, which a TextView shows as empty.
            binding.tableFirstRow.txt24Hours.text = contentStatisticsModel.published.last24Hours?.toLong()?.kFormat()
            binding.tableFirstRow.txt7Days.text = contentStatisticsModel.published.last7Days?.toLong()?.kFormat()
            binding.tableFirstRow.txt30Days.text = contentStatisticsModel.published.last30Days?.toLong()?.kFormat()
            // Only the first and third rows get the dark grey header background, so the rows
            // alternate in shade.
            binding.tableFirstRow.tableHeader.setBackgroundResource(R.color.dark_grey)

            // Declined data
            binding.tableSecondRow.txtType.setText(R.string.statistics_declined)
            binding.tableSecondRow.txt24Hours.text = contentStatisticsModel.declined.last24Hours?.toLong()?.kFormat()
            binding.tableSecondRow.txt7Days.text = contentStatisticsModel.declined.last7Days?.toLong()?.kFormat()
            binding.tableSecondRow.txt30Days.text = contentStatisticsModel.declined.last30Days?.toLong()?.kFormat()

            // Sent back data
            binding.tableThirdRow.txtType.setText(R.string.statistics_sent_back)
            binding.tableThirdRow.txt24Hours.text = contentStatisticsModel.sentBack.last24Hours?.toLong()?.kFormat()
            binding.tableThirdRow.txt7Days.text = contentStatisticsModel.sentBack.last7Days?.toLong()?.kFormat()
            binding.tableThirdRow.txt30Days.text = contentStatisticsModel.sentBack.last30Days?.toLong()?.kFormat()
            binding.tableThirdRow.tableHeader.setBackgroundResource(R.color.dark_grey)

            // In queue data
            binding.tableFourthRow.txtType.setText(R.string.statistics_in_queue)
            binding.tableFourthRow.txt24Hours.text = contentStatisticsModel.inQueue.last24Hours?.toLong()?.kFormat()
            binding.tableFourthRow.txt7Days.text = contentStatisticsModel.inQueue.last7Days?.toLong()?.kFormat()
            binding.tableFourthRow.txt30Days.text = contentStatisticsModel.inQueue.last30Days?.toLong()?.kFormat()
        }

    }
}
