/*
 * Shows a bottom-sheet menu for the item now playing, with options to share it, add it to a
 * playlist, follow or unfollow its artist, and open filters. Navigation arguments supply the item,
 * the artist, the follow state and an optional callback. The presenter handles follow and unfollow
 * requests and answers through updateFollowStatus or onSuspended. The playlist and filter options
 * close the sheet and pass control to the callback. Every dismissal, whatever causes it, also
 * calls callUpdateData on that callback.
 */
package com.telnotia.telnotia.ui.bottomSheetPlayingOptions.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.DynamicLinksHelper
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.data.models.commons.DynamicLinkParameters
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentBottomSheetMenuNowPlayingBinding
import com.telnotia.telnotia.ui.bottomSheetPlayingOptions.NowPlayingOptionsContract
import com.telnotia.telnotia.ui.bottomSheetPlayingOptions.presenter.NowPlayingOptionsPresenter
import com.telnotia.telnotia.ui.nowPlayingOpened.CallbackCallAddtoPlaylist
import com.telnotia.telnotia.ui.userSuspended.view.UserSuspendedActivity
import com.telnotia.telnotia.ui.views.extensions.gone

class BottomSheetMenuNowPlayingFragment : BottomSheetDialogFragment(),
	NowPlayingOptionsContract.View {

	private lateinit var binding: FragmentBottomSheetMenuNowPlayingBinding
	/**
	 * These values are lazy, so navArgs reads the fragment's arguments on first use rather than
	 * during construction.
	 */
	private val itemId: Int by lazy { args.itemId }
	private val isFollowing: Boolean by lazy { args.isFollowing }
	private val artistId: Int by lazy { args.artistId }
	private val args: BottomSheetMenuNowPlayingFragmentArgs by navArgs()
	private val callback: CallbackCallAddtoPlaylist? by lazy { args.callback }
    private val presenter: NowPlayingOptionsContract.Presenter by lazy {
        NowPlayingOptionsPresenter(context, this)
    }
	/**
	 * This stays -1 if there is no context in onViewCreated. Because artistId also defaults to -1,
	 * a missing artistId with no context makes the two ids equal, which hides both follow options.
	 */
	private var myArtistId = -1


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentBottomSheetMenuNowPlayingBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		context?.let{
			myArtistId = PreferencesManager(it).userId
		}
		// When the signed-in user is the artist, for example user 42 viewing artist 42, neither
		// Follow nor Unfollow is offered. Otherwise, the visibility follows the isFollowing
		// argument.
		if (myArtistId==artistId){
			binding.txtSheetUnfollow.gone()
			binding.txtSheetFollow.gone()
		}else{
			updateFollowStatus(isFollowing)
		}

		// The filter option is styled as enabled only when the callback reports an active device.
		// With a null callback, the layout's own styling stays.
		callback?.let {
			if (it.isDeviceActive()){
				context?.let{ context->
					binding.txtSheetFiltters.setTextColor(ContextCompat.getColor(context, R.color.black))
					binding.txtSheetFiltters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_enable,0,0,0)
				}
			}else{
				context?.let{ context->
					binding.txtSheetFiltters.setTextColor(ContextCompat.getColor(context, R.color.bluey_grey))
					binding.txtSheetFiltters.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_disable,0,0,0)
				}
			}
		}

		setUpListeners()
	}

	override fun showMessage(title: String?, message: String) = Unit
	override fun showProgress() = Unit
	override fun hideProgress() = Unit
	/**
	 * The sheet is dismissed first. The suspended screen is then started only while the fragment
	 * is still attached, because startActivity on a detached fragment throws.
	 */
	override fun onSuspended(message: String?) {
		dismiss()
		if (isAdded){
			startActivity(Intent(context, UserSuspendedActivity::class.java))
		}
	}


	private fun setUpListeners() {
		binding.txtSheetShare.setOnClickListener {
			AnalyticsManager().logEvent("click_share_button",AnalyticsManager().getBundleShare("Player_Options","Item", itemId.toString(),null))
			// The dynamic link is built from itemId, so a missing itemId shares a link for -1.
			shareItem(DynamicLinksHelper.createDynamicLink(DynamicLinkParameters.DynamicMedia(itemId)))
		}
		binding.txtSheetAddToPlaylist.setOnClickListener {
			navigateToAddToPlaylist()
		}

		binding.txtSheetFollow.setOnClickListener {
			presenter.followArtist(artistId)
		}

		binding.txtSheetUnfollow.setOnClickListener {
			presenter.unfollowArtist(artistId)
		}

		binding.txtSheetFiltters.setOnClickListener {
			navigateToFillters()
		}
	}

	/**
	 * Exactly one of Follow and Unfollow is visible: Unfollow when already following, Follow
	 * otherwise.
	 */
	override fun updateFollowStatus(followStatus: Boolean) {
		if (followStatus){
			binding.txtSheetFollow.visibility=View.GONE
			binding.txtSheetUnfollow.visibility=View.VISIBLE
		}else{
			binding.txtSheetFollow.visibility=View.VISIBLE
			binding.txtSheetUnfollow.visibility=View.GONE
		}
	}

	override fun onMaxTVs(message: String) = Unit

	/**
	 * This runs on every dismissal, including those from onPause, onSuspended and the navigation
	 * helpers.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		callback?.callUpdateData()

	}

	/**
	 * The link is sent as plain text with ACTION_SEND. Nothing is sent if the fragment has been
	 * detached.
	 */
	private fun shareItem(link: Uri) {
		if (isAdded){
			val sendIntent: Intent = Intent().apply {
				action = Intent.ACTION_SEND
				putExtra(Intent.EXTRA_TEXT, "$link")
				type = "text/plain"
			}
			startActivity(sendIntent)
		}

	}

	private fun navigateToAddToPlaylist() {
		dismiss()
		callback?.callAddtoPlaylist()
	}

	/**
	 * If there is no callback or the device is inactive, the tap does nothing and the sheet stays
	 * open.
	 */
	private fun navigateToFillters() {
		callback?.let {
			if (it.isDeviceActive()){
				dismiss()
				it.callFillters()
			}
		}

	}

	/**
	 * Pausing always closes the sheet, so it never outlives its screen, and this triggers
	 * callUpdateData through onDismiss.
	 */
	override fun onPause() {
		dismiss()
		super.onPause()
	}
}
