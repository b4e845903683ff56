/*
 * Pairs the statistics screen's view, which receives loaded stats or an error message, with the
 * presenter that loads stats for an artist id.
 */
package com.telnotia.telnotia.ui.artistStatistics

import com.telnotia.telnotia.data.models.artistStatistics.ArtistStatsModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface ArtistStatisticsContract {
    interface View : BaseView {
        fun setStats(data: ArtistStatsModel)
        fun showError(message: String)
    }

    interface Presenter : BasePresenter {
        fun getStats(artistId: Int)
    }
}
