/*
 * Shows a description page with a title, body text and blurred background, plus a card for its
 * artist with follow and unfollow buttons and a tap-through to the artist's profile. The
 * DescriptionModel comes from the navigation arguments and is passed to the presenter in
 * onActivityCreated. The DescriptionContract.View methods below fill the screen when the presenter
 * calls them. The binding exists only between onCreateView and onDestroyView, so every view access
 * goes through binding?. and does nothing once the view is gone.
 */
package com.telnotia.telnotia.ui.descriptionPage.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.descriptionPage.DescriptionModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentDescriptionBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.descriptionPage.DescriptionContract
import com.telnotia.telnotia.ui.descriptionPage.presenter.DescriptionPresenter
import com.telnotia.telnotia.ui.views.extensions.gone
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.loadImageBlur
import com.telnotia.telnotia.ui.views.extensions.visible

class DescriptionFragment : BaseFragment(), DescriptionContract.View {

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy
     * alive across back-stack transitions.
     */
    private var binding: FragmentDescriptionBinding? = null

    /**
     * Lazy, so context is first read when the presenter is first used in onActivityCreated, by
     * which point the fragment is attached.
     */
    val presenter: DescriptionContract.Presenter by lazy {
        DescriptionPresenter(context, this)
    }

    val args: DescriptionFragmentArgs by navArgs()
    /**
     * Reading the args parses the fragment's arguments Bundle through
     * DescriptionFragmentArgs.fromBundle, which throws if descriptionModel is missing or null.
     */
    val description: DescriptionModel by lazy { args.descriptionModel }

    val artistId: Int by lazy { args.descriptionModel.artist.id }

    companion object {
        private const val TAG = "DescriptionFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDescriptionBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If getWSActivity returns null, no toolbar is installed and the title-display call on the
        // next step is skipped as well.
        getWSActivity()?.setSupportActionBar(binding?.descriptionToolbar?.toolbar)

        getSupportActionBar()?.setDisplayShowTitleEnabled(false)

        binding?.descriptionToolbar?.title?.text = getString(R.string.Description_title_page)

        // The description request is sent before the click listeners exist; any callback that
        // arrives first only updates views.
        presenter.getDescription(description)

        setUpListeners()
    }


    private fun setUpListeners() = binding?.let {
        // Only one of these two buttons is visible at a time, as set by setUpFollowStatus, so each
        // tap sends the opposite of the current follow state.
        it.lytdescriptionArtist.btnCardFollow.setOnClickListener { presenter.followArtist(artistId) }
        it.lytdescriptionArtist.btnCardFollowing.setOnClickListener {
            presenter.unfollowArtist(
                artistId
            )
        }

        // Use artist root click listener to navigate to its profile
        it.lytdescriptionArtist.root.setOnClickListener {
            navigateToArtistPage()
        }
    }

    private fun navigateToArtistPage() {
        context?.also { context ->
            if (PreferencesManager(context).userId == artistId) {
                findNavController().navigate(
                    DescriptionFragmentDirections.actionDescriptionPageFragmentToMyArtistProfileFragment(
                        true
                    )
                )
            } else {
                findNavController().navigate(
                    DescriptionFragmentDirections.actionDescriptionPageFragmentToArtistPageFragment(
                        artistId
                    )
                )
            }
        }
    }

    override fun setUpDescription(description: DescriptionModel) {
        // A null title leaves whatever text the layout already shows.
        description.title?.also {
            binding?.textTitle?.text = it
        }
        binding?.textDescription?.text = description.description

        // getUriOrEmptyUri is used here and for the avatar so a missing image path still yields a
        // Uri for the loader.
        binding?.imgDescriptionBackground?.loadImageBlur(getUriOrEmptyUri(description.background.image))
    }

    override fun setUpArtistCard(artist: ArtistModel) {
        binding?.lytdescriptionArtist?.imgCardImage?.loadCircularImage(getUriOrEmptyUri(artist.avatar))

        binding?.lytdescriptionArtist?.txtCardTitle?.text = artist.artistName
        binding?.lytdescriptionArtist?.txtCardFollowers?.text = artist.headLine

        // A null following flag leaves both buttons in their layout-defined visibility.
        artist.following?.also {
            setUpFollowStatus(it)
        }
    }

    override fun setUpFollowStatus(following: Boolean) {
        if (following) {
            binding?.lytdescriptionArtist?.btnCardFollow?.gone()
            binding?.lytdescriptionArtist?.btnCardFollowing?.visible()
        } else {
            binding?.lytdescriptionArtist?.btnCardFollow?.visible()
            binding?.lytdescriptionArtist?.btnCardFollowing?.gone()
        }
    }

    override fun showError(errorMessage: String) {
        Log.e(TAG, "Description data ERROR: $errorMessage")
        // The error is logged first. No dialog is shown once the fragment is detached, because the
        // builder needs its context.
        if (!isAdded) return
        AlertDialog.Builder(context, R.style.WSDialogTheme)
            .setTitle(getString(R.string.Collection_section_error_title))
            .setMessage(getString(R.string.Collection_section_error_description, errorMessage))
            .setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                dialog.dismiss()
                // Retrying re-sends the same DescriptionModel from the navigation args, not any
                // data the presenter may have loaded.
                presenter.getDescription(description)
            }
            .create()
            .show()
    }
}
