/*
 * Hosts a tabbed two-page statistics pager, asks the presenter for the stats of the artist id from
 * the navigation arguments, and pushes the content and social figures it returns into the matching
 * pages. A button opens a web page whose address includes the stored user id and access token.
 */
package com.telnotia.telnotia.ui.artistStatistics.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.get
import androidx.navigation.fragment.navArgs

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.navigateToWebView
import com.telnotia.telnotia.data.models.artistStatistics.ArtistStatsModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentArtistStatisticsBinding
import com.telnotia.telnotia.ui.artistStatistics.ArtistStatisticsContract
import com.telnotia.telnotia.ui.artistStatistics.presenter.ArtistStatisticsPresenter
import com.telnotia.telnotia.ui.artistStatistics.view.adapter.ArtistStatisticsAdapter
import com.telnotia.telnotia.ui.artistStatistics.view.viewpager.ContentStatisticsView
import com.telnotia.telnotia.ui.artistStatistics.view.viewpager.SocialStatisticsView
import com.telnotia.telnotia.ui.commons.base.BaseFragment

class ArtistStatisticsFragment : BaseFragment(), ArtistStatisticsContract.View {
    private lateinit var binding: FragmentArtistStatisticsBinding
    val args: ArtistStatisticsFragmentArgs by navArgs()
    /**
     * Read from the navigation arguments on first use; when the caller passed none this is -1.
     */
    private val artistId: Int by lazy { args.artistId }
    val presenter: ArtistStatisticsContract.Presenter by lazy {
        ArtistStatisticsPresenter(context, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArtistStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnGeneralStatistics.setOnClickListener {
            navigateToWebView()
        }
        super.onViewCreated(view, savedInstanceState)
        getWSActivity()?.setSupportActionBar(binding.StatisticsToolbar.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        binding.StatisticsToolbar.title.text = getString(R.string.statistics_title_page)
        // The adapter must be attached before getStats below, because setStats reads the pages
        // back out of the pager.
        binding.vpStatistics.adapter = ArtistStatisticsAdapter(requireContext())
        // Keeps the neighbour of the current page instantiated, so both pages that setStats reads
        // can be present as children.
        binding.vpStatistics.offscreenPageLimit = 1
        binding.StatisticsTabs.setupWithViewPager(binding.vpStatistics)
        presenter.getStats(artistId)
    }

    override fun setStats(data: ArtistStatsModel) {
        // Pages are fetched as pager children by index; the type checks skip a child of any other
        // type silently, and a missing index makes get throw IndexOutOfBoundsException.
        val contentView = binding.vpStatistics[0]
        if (contentView is ContentStatisticsView) {
            contentView.update(data.contentStatistics)
        }
        val socialView = binding.vpStatistics[1]
        if (socialView is SocialStatisticsView) {
            socialView.update(data.socialStatistics)
        }
    }

    private fun navigateToWebView() {
        context?.let {
            val userId = PreferencesManager(it).userId
            val token: String? = PreferencesManager(it).accessToken
            // Format arguments go in the order base address, user id, token.
            val url = getString(R.string.statistics, baseURL, userId, token)
            // Resolves to the imported two-argument helper, not this private method, since the
            // argument lists differ.
            navigateToWebView(it, url)
        }
    }

    override fun showError(message: String) {
    }

    companion object{
        const val baseURL: String = "https://artist.app.example"
    }

}
