/*
 * Shows a bottom sheet of actions for one playlist: play, play next, add to queue, follow or
 * unfollow, share and delete. Its flags and ids come from navigation arguments, which are copied
 * in onAttach and then used in onViewCreated to hide rows for an empty playlist and to wire the
 * click listeners. The presenter receives this fragment as its view and the ownership, privacy and
 * follow flags, and the contract methods below show the follow, share and delete rows. Play
 * actions are gated by the user's subscription plan, and pass either to a pop-up or to device
 * selection. Follow changes and deletion are reported back through callbacks from the arguments.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuPlaylist.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.DynamicLinksHelper
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.data.models.commons.DynamicLinkParameters
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.FragmentBottomSheetMenuPlaylistBinding
import com.telnotia.telnotia.ui.bottomSheetMenuPlaylist.BottomSheetPlaylistContract
import com.telnotia.telnotia.ui.bottomSheetMenuPlaylist.presenter.BottomSheetMenuPlaylistPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.playlistPage.DeletePlaylistCallback
import com.telnotia.telnotia.ui.playlistPage.FollowPlaylistStatusCallback
import com.telnotia.telnotia.ui.popup.PopUpActivity
import com.telnotia.telnotia.ui.popup.PopUpType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects preferencesManager through the Hilt_ base class, which extends
 * BottomSheetDialogFragment, so dismiss() is available here.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BottomSheetMenuPlaylistFragment : Hilt_BottomSheetMenuPlaylistFragment(), BottomSheetPlaylistContract.View {
    /**
     * Assigned in onCreateView; as a lateinit, any access before then throws.
     */
    private lateinit var binding: FragmentBottomSheetMenuPlaylistBinding

    /**
     * Read only in startPlayer, to compare the user's plan with requiredSubscription.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager


    /**
     * Optional; when null, follow changes are not reported anywhere.
     */
    private val followingCallback: FollowPlaylistStatusCallback? by lazy {
        args.callback
    }

    /**
     * Used only by callGoBack.
     */
    private val deleteCallback: DeletePlaylistCallback? by lazy {
        args.callbackDelete
    }

    private val artistId by lazy {
        args.userId
    }

    private val playlistId: Int by lazy {
        args.playlistId
    }

    /**
     * Null means playing has no plan requirement, so the play actions go straight to device
     * selection.
     */
    private val requiredSubscription: SubscriptionPlan? by lazy {
        args.requiredSubscription
    }

    /**
     * Only isFollowing changes after onAttach, in setUpFollowPlaylistButton; the other three flags
     * keep their argument values.
     */
    private var isFollowing = false
    private var isPrivate = false
    private var isOwn = false
    private var isEmpty = false

    /**
     * Reads the fragment arguments on first access; the lazy properties above all defer to it.
     */
    private val args by navArgs<BottomSheetMenuPlaylistFragmentArgs>()

    /**
     * Copying the flags here makes them ready before onViewCreated reads isEmpty and
     * setUpListeners passes them to the presenter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        isFollowing = args.isFollowing
        isPrivate = args.isPrivate
        isOwn = args.isOwn
        isEmpty = args.isEmpty
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the root out of the container; the dialog adds the returned view
        // itself.
        binding = FragmentBottomSheetMenuPlaylistBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty playlist has nothing to play or share, so these rows are hidden; the delete row
        // is left as the layout sets it.
        if (isEmpty) {
            binding.txtSheetPlay.visibility = View.GONE
            binding.txtSheetPlayNext.visibility = View.GONE
            binding.txtSheetAddToQueue.visibility = View.GONE

            binding.txtSheetSharePlaylist.visibility = View.GONE
            binding.txtSheetFollowPlaylist.visibility = View.GONE
            binding.txtSheetUnfollowPlaylist.visibility = View.GONE
        }

        // Runs after the empty-playlist hiding, and ends by asking the presenter to set up the
        // buttons.
        setUpListeners()
    }

    private fun setUpListeners() {
        binding.txtSheetPlay.setOnClickListener { startPlayer(PlayMode.PLAY) }
        binding.txtSheetPlayNext.setOnClickListener { startPlayer(PlayMode.PLAY_NEXT) }
        binding.txtSheetAddToQueue.setOnClickListener { startPlayer(PlayMode.ADD_TO_QUEUE) }


        // Both calls pass artistId and playlistId to the presenter, and the sheet stays open while
        // they run.
        binding.txtSheetFollowPlaylist.setOnClickListener { presenter.followPlaylist(artistId, playlistId) }
        binding.txtSheetUnfollowPlaylist.setOnClickListener { presenter.unfollowPlaylist(artistId, playlistId) }
        binding.txtSheetSharePlaylist.setOnClickListener {
            // Logs the share click with the source screen, the content type and the playlist id as
            // a string, with no owner name, before the link is built.
            AnalyticsManager().logEvent(
                "click_share_button",
                AnalyticsManager().getBundleShare(
                    "Playlist_Options",
                    "Playlist",
                    playlistId.toString(),
                    owner_name = null
                )
            )
            sharePlaylist(
                DynamicLinksHelper.createDynamicLink(
                    DynamicLinkParameters.DynamicPlaylist(
                        playlistId
                    )
                )
            )
        }
        binding.txtSheetDeletePlaylist.setOnClickListener { dialogDelete() }

        // Runs once per view creation, letting the presenter choose which rows to show from
        // ownership, privacy and follow state.
        presenter.setUpButtons(isOwn, isPrivate, isFollowing)
    }

    private fun startPlayer(playMode: PlayMode) {
        // If a plan is required and the user's plan is not at least that plan, a pop-up opens and
        // the method returns, so the sheet neither closes nor navigates.
        requiredSubscription?.let { requiredSubscription ->
            //  if required sub is not met show pop up
            if (!preferencesManager.userSubscriptionPlan.isAtLeast(requiredSubscription)) {
                requireContext().startActivity(
                    PopUpActivity.getStartIntent(
                        requireContext(),
                        PopUpType.PLAYLIST,
                        requiredPlan = this.requiredSubscription
                    )
                )
                return
            }
        }

        // The sheet is closed first, then navigation goes to device search, carrying the play
        // mode, the PLAYLIST type, the artist id and the playlist id.
        dismiss()
        findNavController().navigate(
            BottomSheetMenuPlaylistFragmentDirections.actionBottomSheetMenuPlaylistFragmentToSearchDevicesBottomSheetFragment(
                playMode = playMode,
                playType = PlayType.PLAYLIST,
                userArtistId = artistId,
                elementId = playlistId
            )
        )
    }

    /**
     * Progress, message, max-TV and suspension events have no effect in this sheet.
     */
    override fun showProgress() = Unit

    override fun hideProgress() = Unit

    /**
     * Does nothing when no delete callback was passed in the arguments.
     */
    override fun callGoBack() {
        deleteCallback?.goBack()
    }

    override fun showMessage(title: String?, message: String) = Unit

    override fun onMaxTVs(message: String) = Unit

    override fun onSuspended(message: String?) = Unit

    private fun dialogDelete() {

        // The sheet closes before the dialog shows, and the dialog uses the hosting activity as
        // its context; deletion reaches the presenter only through the positive button.
        dismiss()
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        dialogBuilder.setTitle(getString(R.string.delete_playlist))
        dialogBuilder.setMessage("")
        dialogBuilder.setPositiveButton(getString(R.string.button_delete)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            presenter.deletePlaylist(artistId, playlistId)
        }
        dialogBuilder.setNegativeButton(getString(R.string.button_cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
        dialogBuilder.create().show()
    }


    private fun sharePlaylist(link: Uri) {
        // Fragment.startActivity needs an attached host, so sharing is skipped when the fragment
        // is not added.
        if (isAdded) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, link.toString())
            startActivity(sendIntent)
        }
    }

    /**
     * Built on first use, usually by setUpListeners, with the context and this fragment as its
     * view.
     */
    val presenter: BottomSheetPlaylistContract.Presenter by lazy {
        BottomSheetMenuPlaylistPresenter(context, this)
    }

    override fun setUpFollowPlaylistButton(isFollow: Boolean) {
        // Keeps the local state in step and reports the new status to the caller's callback before
        // the rows switch.
        isFollowing = isFollow
        followingCallback?.updateFollowStatus(isFollow)

        // When following, only unfollow is shown. When not following, only follow is
        // shown.
        if (isFollow) {
            binding.txtSheetFollowPlaylist.visibility = View.GONE
            binding.txtSheetUnfollowPlaylist.visibility = View.VISIBLE
        } else {
            binding.txtSheetFollowPlaylist.visibility = View.VISIBLE
            binding.txtSheetUnfollowPlaylist.visibility = View.GONE
        }
    }

    /**
     * Only shows the row and never hides it again; hidden is the layout's state.
     */
    override fun setUpDeleteButton() {
        binding.txtSheetDeletePlaylist.visibility = View.VISIBLE
    }

    /**
     * Like setUpDeleteButton, this can only reveal the share row.
     */
    override fun setupShareButton() {
        binding.txtSheetSharePlaylist.visibility = View.VISIBLE
    }

    override fun showError(errorMessage: String) {
        Log.e(TAG, "BottomSheet page ERROR: $errorMessage")
        // The error is always logged, but the dialog needs getString and the activity, so it is
        // shown only while the fragment is attached.
        if (!isAdded) return

        val dialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(activity, R.style.WSDialogTheme)
        dialogBuilder.setTitle(getString(R.string.unexpected_error_title))
        dialogBuilder.setMessage(
            getString(R.string.unexpected_error_description, errorMessage)
        )
        dialogBuilder.setPositiveButton(
            getString(R.string.button_ok)
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        dialogBuilder.create().show()
    }

    /**
     * Closing on pause keeps the sheet from still being open when the user returns.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    companion object {
        private const val TAG = "BottomSheetMenuPlaylistFragment"
    }
}
