/*
 * Shows a bottom-sheet menu for one collection, with share, follow/unfollow and three play
 * actions. Navigation arguments supply the ids, the initial follow state, an optional callback and
 * an optional required subscription. Follow taps go through the presenter, which calls back into
 * updateFollowOptions to flip showFollow, redraw the two follow rows and notify the callback. Play
 * actions either open a subscription pop-up or close the sheet and navigate to the device-search
 * sheet. The sheet also closes itself whenever it pauses.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuCollection.view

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
import com.telnotia.telnotia.databinding.FragmentBottomSheetMenuCollectionBinding
import com.telnotia.telnotia.ui.bottomSheetMenuCollection.BottomSheetMenuCollectionContract
import com.telnotia.telnotia.ui.bottomSheetMenuCollection.presenter.BottomSheetMenuCollectionPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.popup.PopUpActivity
import com.telnotia.telnotia.ui.popup.PopUpType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt generates the named base class, which extends BottomSheetDialogFragment and makes
 * preferencesManager injectable.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BottomSheetMenuCollectionFragment: Hilt_BottomSheetMenuCollectionFragment(), BottomSheetMenuCollectionContract.View {

    private lateinit var binding: FragmentBottomSheetMenuCollectionBinding
    @Inject
    lateinit var preferencesManager: PreferencesManager

    companion object{
        private const val TAG = "BottomSheetMenuCollectionFragment"
    }

    /**
     * Built on first use, so it captures whatever context the fragment holds at the first follow
     * or unfollow tap.
     */
    val presenter: BottomSheetMenuCollectionContract.Presenter by lazy {
        BottomSheetMenuCollectionPresenter(context, this)
    }

    private val args: BottomSheetMenuCollectionFragmentArgs by navArgs()
    /**
     * True means the Follow row is shown, i.e. the collection is not followed yet; it is seeded
     * from args in onAttach and flipped by updateFollowOptions.
     */
    private var showFollow = true
    private val followCallback by lazy {
        args.callback
    }

    private val artistId by lazy {
        args.artistId
    }

    private val collectionId by lazy {
        args.collectionId
    }

    private val requiredSubscription by lazy {
        args.requiredSubscription
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read at attach time so that configureFollowOptions in onViewCreated draws the correct
        // row.
        showFollow = args.showFollow
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetMenuCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureFollowOptions()
        setUpListeners()
    }

    /**
     * These view callbacks are left empty, so suspension and progress signals from the presenter
     * have no visible effect in this sheet.
     */
    override fun showMessage(title: String?, message: String) {
        // Nothing to do.
    }

    override fun showProgress() {
        // Nothing to do.
    }

    override fun hideProgress() {
        // Nothing to do.
    }

    override fun onSuspended(message: String?) {
        // Nothing to do.
    }

    override fun onMaxTVs(message: String) {
        // Nothing to do.
    }

    override fun showError(errorMessage: String) {
        Log.e(TAG, "BottomSheet page ERROR: $errorMessage")
        // Once the sheet is detached there is no activity or resources to build the dialog from,
        // so the error is only logged.
        if (!isAdded) return
        val builder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        builder.setTitle(getString(R.string.unexpected_error_title))
        builder.setMessage(getString(R.string.unexpected_error_description, errorMessage))
        builder.setPositiveButton(getString(R.string.button_ok)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * The argument is the new followed state: after a follow, true makes showFollow false, which
     * hides Follow and shows Unfollow, and the callback receives true.
     */
    override fun updateFollowOptions(showFollowOptions: Boolean) {
        showFollow = !showFollowOptions
        configureFollowOptions()
        followCallback?.updateFollowStatus(!showFollow)
    }

    override fun configureFollowOptions() {
        // Exactly one of the two rows is visible at a time. The binding must already be inflated,
        // so this only works from onViewCreated onward.
        if(showFollow){
            binding.txtSheetFollowCollection.visibility = View.VISIBLE
            binding.txtSheetUnfollowCollection.visibility = View.GONE
        } else {
            binding.txtSheetFollowCollection.visibility = View.GONE
            binding.txtSheetUnfollowCollection.visibility = View.VISIBLE
        }
    }

    private fun setUpListeners() {
        binding.txtSheetShare.setOnClickListener {
            AnalyticsManager()
                .logEvent(
                    "click_share_button",
                    AnalyticsManager()
                        .getBundleShare(
                            "Collection_Options",
                            "Collection_Page",
                            collectionId.toString(),
                            null
                        )
                )
            shareCollection(
                DynamicLinksHelper.createDynamicLink(DynamicLinkParameters.DynamicCollection(collectionId))
            )
        }

        binding.txtSheetFollowCollection.setOnClickListener {
            presenter.followCollection(collectionId = collectionId, artistId = artistId)
        }

        binding.txtSheetUnfollowCollection.setOnClickListener {
            presenter.unfollowCollection(collectionId = collectionId, artistId = artistId)
        }

        binding.txtSheetPlay.setOnClickListener {
            startPlayer(PlayMode.PLAY)
        }

        binding.txtSheetPlayNext.setOnClickListener {
            startPlayer(PlayMode.PLAY_NEXT)
        }

        binding.txtSheetAddToQueue.setOnClickListener {
            startPlayer(PlayMode.ADD_TO_QUEUE)
        }
    }

    /**
     * A null requiredSubscription means no plan is needed. Otherwise, a user whose plan is below
     * it gets the collection pop-up instead of the player.
     */
    private fun startPlayer(playMode: PlayMode) {
        val subscription = requiredSubscription
        if (subscription != null && !preferencesManager.userSubscriptionPlan.isAtLeast(subscription)) {
            requireContext().startActivity(PopUpActivity.getStartIntent(requireContext(), PopUpType.COLLECTION, requiredSubscription))
            return
        }

        // On the allowed path, the sheet is dismissed and the device-search sheet opens with the
        // chosen mode, the collection play type and both ids.
        dismiss()
        findNavController()
            .navigate(
                BottomSheetMenuCollectionFragmentDirections
                    .actionBottomSheetMenuCollectionFragmentToSearchDevicesBottomSheetFragment(
                        playMode, PlayType.COLLECTION, artistId, collectionId
                    )
            )
    }

    private fun shareCollection(link: Uri?){
        // Fragment.startActivity needs the fragment to be attached, so the send intent is skipped
        // once it is not.
        if(isAdded){
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link.toString())
            }
            startActivity(sendIntent)
        }
    }

    /**
     * Closes the menu whenever the fragment pauses, so it is not showing when the screen resumes.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

}
