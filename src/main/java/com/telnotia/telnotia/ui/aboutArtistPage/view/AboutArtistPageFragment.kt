/*
 * Shows an artist's about page: navigation arguments supply the id, name and background, and the
 * view is set up in onViewCreated. The presenter's request ends in setUpArtistAbout, which fills
 * the description and the social network list. Clicking a list item opens its url in an external
 * viewer, and shows an error dialog when no app can handle it.
 */
package com.telnotia.telnotia.ui.aboutArtistPage.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.artistPage.ArtistAboutModel
import com.telnotia.telnotia.data.models.commons.SocialNetworkModel
import com.telnotia.telnotia.databinding.FragmentAboutArtistBinding
import com.telnotia.telnotia.ui.aboutArtistPage.AboutArtistPageContract
import com.telnotia.telnotia.ui.aboutArtistPage.presenter.AboutArtistPagePresenter
import com.telnotia.telnotia.ui.aboutArtistPage.view.adapter.AboutArtistAdapter
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.views.extensions.ellipseToEndPerStringLength
import com.telnotia.telnotia.ui.views.extensions.loadImageBlur

class AboutArtistPageFragment : BaseFragment(), AboutArtistPageContract.View {
    companion object {
        const val TITLE_LENGTH = 20
    }
    /**
     * Set in onCreateView and read null-safely, so calls made without a view do nothing.
     */
    private var binding: FragmentAboutArtistBinding? = null
    /**
     * Created on first use, which is in onViewCreated, so it captures the context available once
     * the view exists.
     */
    val presenter : AboutArtistPageContract.Presenter by lazy { AboutArtistPagePresenter(context, this) }
    /**
     * Each item click is routed back to onSocialNetworkClicked with that item's model.
     */
    val adapter by lazy { AboutArtistAdapter(::onSocialNetworkClicked) }
    val args : AboutArtistPageFragmentArgs by navArgs()
    val artistId : Int by lazy { args.artistId }
    val artistName : String by lazy { args.artistName }
    val background: String? by lazy { args.background }
    /**
     * Starts empty and is set on each click from the clicked item's url, or empty when it has none.
     */
    private var validURL : String? = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutArtistBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWSActivity()?.setSupportActionBar(binding?.aboutArtistToolbar?.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false);
        binding?.rcvSocialNetworkAboutArtist?.layoutManager = LinearLayoutManager(context)
        binding?.rcvSocialNetworkAboutArtist?.adapter = adapter
        binding?.aboutArtistToolbar?.title?.text = artistName
        binding?.aboutArtistToolbar?.title?.ellipseToEndPerStringLength(TITLE_LENGTH)
        binding?.imgAboutArtistBackground?.loadImageBlur(getUriOrEmptyUri(background))
        // Requested last, after the adapter is attached, so setUpArtistAbout can fill the list as
        // soon as data arrives.
        presenter.getArtistAbout(artistId)
    }

    private fun onSocialNetworkClicked(socialNetworkModel: SocialNetworkModel) {
        val intent = Intent()
        intent.action = android.content.Intent.ACTION_VIEW
        validURL = socialNetworkModel.url?.let {
            if (!it.startsWith("http")) "http://$it" else it
        } ?: ""
        intent.data = getUriOrEmptyUri(validURL)
        try{
            // When no app can handle the ACTION_VIEW intent, the ActivityNotFoundException is
            // caught and an error dialog with a close button is shown instead of crashing.
            startActivity(intent)
        }catch (ex : ActivityNotFoundException){
            val errorDialog = AlertDialog.Builder(activity, R.style.WSDialogTheme)
            errorDialog.run{
                setTitle(getString(R.string.unexpected_error_title))
                setMessage(getString(R.string.unexpected_error_description, "Oops the url has not an appropriate format!"))
                setPositiveButton(getString(R.string.button_close)) { dialog, _ -> dialog.dismiss() }
            }
            errorDialog.create().show()
        }
    }

    override fun setUpArtistAbout(artistAbout: ArtistAboutModel) {
        binding?.aboutArtistDescription?.text = artistAbout.about
        adapter.onItems(artistAbout.socialNetworks)
    }
}
