/*
 * Shows social statistics in the same four-row table as the content page: likes, views, minutes
 * displayed and followers over 24 hours, 7 days and 30 days, plus a current balance line. update
 * copies the model's values into the table and converts displayed seconds to whole minutes through
 * getMinutesFromSeconds.
 */
package com.telnotia.telnotia.ui.artistStatistics.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.artistStatistics.SocialStatisticsModel
import com.telnotia.telnotia.databinding.WsStatisticsTableBinding
import com.telnotia.telnotia.ui.views.extensions.kFormat

import java.util.concurrent.TimeUnit

class SocialStatisticsView(context: Context) : FrameLayout(context, null, R.attr.viewPagerStyle) {

    private val binding: WsStatisticsTableBinding = WsStatisticsTableBinding.inflate(LayoutInflater.from(context), this, true)

    fun update(socialStatisticsModel: SocialStatisticsModel?) {
        // With a null model nothing is written, so earlier values stay on screen.
        socialStatisticsModel?.let {
            // Likes data
            binding.tableFirstRow.txtType.setText(R.string.statistics_likes)
            // Null counts give null text, which the TextView shows as empty.
            binding.tableFirstRow.txt24Hours.text = socialStatisticsModel.likes.last24Hours?.toLong()?.kFormat()
            binding.tableFirstRow.txt7Days.text = socialStatisticsModel.likes.last7Days?.toLong()?.kFormat()
            binding.tableFirstRow.txt30Days.text = socialStatisticsModel.likes.last30Days?.toLong()?.kFormat()
            binding.tableFirstRow.tableHeader.setBackgroundResource(R.color.dark_grey)

            // Views data
            binding.tableSecondRow.txtType.setText(R.string.statistics_views)
            binding.tableSecondRow.txt24Hours.text = socialStatisticsModel.views.last24Hours?.toLong()?.kFormat()
            binding.tableSecondRow.txt7Days.text = socialStatisticsModel.views.last7Days?.toLong()?.kFormat()
            binding.tableSecondRow.txt30Days.text = socialStatisticsModel.views.last30Days?.toLong()?.kFormat()

            // Minutes displayed data
            binding.tableThirdRow.txtType.setText(R.string.statistics_min_displayed)
            // Unlike the other rows, a null seconds value is replaced by 0, so this row shows a
            // formatted zero rather than empty text.
            binding.tableThirdRow.txt24Hours.text = getMinutesFromSeconds(socialStatisticsModel.displayedSeconds.last24Hours ?: 0).kFormat()
            binding.tableThirdRow.txt7Days.text = getMinutesFromSeconds(socialStatisticsModel.displayedSeconds.last7Days ?: 0).kFormat()
            binding.tableThirdRow.txt30Days.text = getMinutesFromSeconds(socialStatisticsModel.displayedSeconds.last30Days ?: 0).kFormat()
            // Rows one and three get the dark grey header, matching the content table.
            binding.tableThirdRow.tableHeader.setBackgroundResource(R.color.dark_grey)

            // Followers data
            binding.tableFourthRow.txtType.setText(R.string.statistics_followers)
            binding.tableFourthRow.txt24Hours.text = socialStatisticsModel.followers.last24Hours?.toLong()?.kFormat()
            binding.tableFourthRow.txt7Days.text = socialStatisticsModel.followers.last7Days?.toLong()?.kFormat()
            binding.tableFourthRow.txt30Days.text = socialStatisticsModel.followers.last30Days?.toLong()?.kFormat()

            // The balance is turned into a string and placed into the statistics_current_balance
            // format string.
            binding.txtCurrentBalance.text = context?.getString(
                R.string.statistics_current_balance,
                socialStatisticsModel.currentBalance.toString()
            )
        }
    }

    /**
     * Converts by truncating toward zero, so partial minutes are dropped: 150 seconds gives 2 and
     * 59 seconds gives 0.
     */
    private fun getMinutesFromSeconds(seconds: Int): Long {
        return TimeUnit.SECONDS.toMinutes(seconds.toLong())
    }
}
