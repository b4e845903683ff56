/*
 * Shows the artists of a playlist in a vertical list over a blurred background, with navigation
 * arguments supplying the user id, playlist id and image. The request starts in onCreate, before
 * the view exists, and results go to a lazily built adapter that is attached to the list once the
 * layout is inflated. A failed load offers a dialog that repeats the same request. Tapping an
 * artist opens either the own-profile screen or that artist's page.
 */
package com.telnotia.telnotia.ui.contentFromPage.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.playlistPage.ArtistListModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentContentFromBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterExpanded
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.contentFromPage.ContentFromContract
import com.telnotia.telnotia.ui.contentFromPage.presenter.ContentFromPresenter
import com.telnotia.telnotia.ui.views.extensions.loadImageBlur

class ContentFromFragment : BaseFragment(), ContentFromContract.View {
    /**
     * Built on first use, so it captures the context available when onCreate first calls it; the
     * presenter keeps this fragment as its view.
     */
    private val presenter: ContentFromContract.Presenter by lazy { ContentFromPresenter(context, this) }
    /**
     * These read navigation arguments lazily; an id whose key is absent arrives as -1.
     */
    private val playlistId: Int by lazy { args.playlistId }
    private val userId: Int by lazy { args.userId }
    private val background: String? by lazy { args.backgroundImage }

    /**
     * Belongs to the fragment, not the binding, so artists delivered before or after the view
     * exists reach the same adapter, and it outlives view rebuilds.
     */
    private val seeAllElementsAdapter by lazy {
        SectionAdapterExpanded(this::onArtistClicked)
    }

    companion object {
        private const val TAG = "ContentFromFragment"
    }

    private val args: ContentFromFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use below goes
     * through a safe call.
     */
    private var binding: FragmentContentFromBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContentFromBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself
        // stays alive.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate so the request runs once per fragment instance rather than each time
        // the view is recreated.
        presenter.getContentFrom(userId, playlistId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.rcvContentFrom?.adapter = seeAllElementsAdapter
        binding?.rcvContentFrom?.let { setLayoutManager(it) }

        (activity as? AppCompatActivity)?.run {
            this.setSupportActionBar(binding?.contentFromToolbar?.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        binding?.contentFromToolbar?.title?.text = getString(R.string.Content_from_title_page)

        background?.let {
            binding?.igvBackgroundContentFrom?.loadImageBlur(it.getUriOrEmptyUri())
        }
    }

     /**
      * Compares the tapped artist's id with the user id stored in preferences: equal ids open the
      * own-profile screen, any other id opens the artist page for that id, and without a context
      * nothing happens.
      */
     fun onArtistClicked(artist: ArtistModel) { context?.let {val id = PreferencesManager(it).userId
         if(id == artist.id){
             findNavController().navigate(
                 ContentFromFragmentDirections.actionContenFromFragmentToMyArtistProfileFragment(true)
             )
         }else{
             findNavController().navigate(
                 ContentFromFragmentDirections.actionContenFromFragmentToArtistPageFragment(artist.id)
             )
         }
     } }

    private fun setLayoutManager(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun showArtists(data: ArtistListModel) {
        seeAllElementsAdapter.onItems(data.artists)
    }

    override fun showError(message: String) {
        Log.e(TAG, "Listing artists ERROR: $message")
        // A detached fragment has no activity or resources for a dialog, so in that case the error
        // is only logged.
        if (!isAdded) return
        AlertDialog
            .Builder(activity, R.style.WSDialogTheme)
            .apply {
                setTitle(getString(R.string.unexpected_error_title))
                setMessage(getString(R.string.unexpected_error_description, message))
                // Retry reissues the request with the same ids and closes the dialog; progress and
                // results then flow through the presenter again.
                setPositiveButton(getString(R.string.button_retry)) {
                        dialog, _ ->
                    presenter.getContentFrom(userId, playlistId)
                    dialog.dismiss()
                }
            }
            .create()
            .show()
    }
}
