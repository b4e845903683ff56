/*
 * Shows a bottom sheet with one of two option sets, chosen from its navigation arguments. One set
 * holds item actions: play, play next, queue, add to playlist, share, and like or dislike. The
 * other is an image picker offering photo or gallery. Arguments are read lazily from navArgs,
 * except showLike, which is copied in onAttach so that later like results can change it. Like and
 * unlike taps go through BottomSheetMenuPresenter, which calls back into updateLikeOptions or
 * showError; a like result is also passed to the caller's LikeStatusCallback.
 */
package com.telnotia.telnotia.ui.bottomSheetMenu.view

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
import com.telnotia.telnotia.databinding.FragmentWsBottomSheetBinding
import com.telnotia.telnotia.ui.bottomSheetMenu.BottomSheetMenuContract
import com.telnotia.telnotia.ui.bottomSheetMenu.ImagePickerCallback
import com.telnotia.telnotia.ui.bottomSheetMenu.presenter.BottomSheetMenuPresenter
import com.telnotia.telnotia.ui.commons.player.PlayMode
import com.telnotia.telnotia.ui.commons.player.PlayType
import com.telnotia.telnotia.ui.itemPage.LikeStatusCallback

class WSBottomSheetFragment : BottomSheetDialogFragment(), BottomSheetMenuContract.View{

    private var _binding: FragmentWsBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window
     * throws; this is why updateLikeOptions checks _binding first.
     */
    private val binding get() = _binding!!

    private val args: WSBottomSheetFragmentArgs by navArgs()
    private val configurationType: ConfigurationType by lazy { args.configuration }
    private val likeCallback: LikeStatusCallback? by lazy { args.callback }
    private val imagePickerCallback: ImagePickerCallback? by lazy { args.imagePickerCallback }
    private val artistId: Int by lazy { args.artistId }
    private val mediaId: Int by lazy { args.mediaId }
    /**
     * true when the item is not liked, so the like row shows and dislike is hidden.
     */
    private var showLike = true

    /**
     * Created on the first like or unlike tap, with this fragment as its view.
     */
    val presenter: BottomSheetMenuContract.Presenter by lazy { BottomSheetMenuPresenter(context, this) }


    enum class ConfigurationType {
        ITEM_PAGE,
        IMAGE_PICKER
    }

    companion object {
        private val TAG = "WSBottomSheetFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Seeded from the argument on each attach; updateLikeOptions overwrites it after a
        // successful request.
        showLike = args.showLike
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not held; callbacks that arrive later see
        // null and skip redrawing.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet(configurationType)
    }

    override fun onPause() {
        // Closes the sheet on any pause, such as leaving the app; a like request still in flight
        // then reports back after the view may be gone.
        dismiss()
        super.onPause()
    }

    private fun setUpBottomSheet(configuration: ConfigurationType) {
        when(configuration){
            ConfigurationType.ITEM_PAGE -> {
                configureItemPageOptions()
            }
            ConfigurationType.IMAGE_PICKER -> {
                configureImagePickerOptions()
            }
        }
    }

    private fun configureItemPageOptions() {
        // The item page has no image options, so the photo and gallery rows are hidden before the
        // like rows are set.
        binding.txtSheetPhoto.visibility = View.GONE
        binding.txtSheetGallery.visibility = View.GONE
        configureLikeOptions()
        setUpItemPageListeners()
    }

    private fun configureImagePickerOptions() {
        binding.txtSheetPlay.visibility = View.GONE
        binding.txtSheetPlayNext.visibility = View.GONE
        binding.txtSheetAddToQueue.visibility = View.GONE
        binding.txtSheetAddToPlaylist.visibility = View.GONE
        binding.txtSheetShare.visibility = View.GONE

        // Both like rows are hidden as well; this path does not call configureLikeOptions, so
        // showLike has no effect.
        binding.txtSheetLike.visibility = View.GONE
        binding.txtSheetDislike.visibility = View.GONE

        binding.txtSheetPhoto.setOnClickListener {
            imagePickerCallback?.photoSelection()
        }
        binding.txtSheetGallery.setOnClickListener {
            imagePickerCallback?.gallerySelection()
        }
    }

    private fun setUpItemPageListeners() {
        binding.txtSheetPlay.setOnClickListener {
            startPlayer(PlayMode.PLAY)
        }
        binding.txtSheetPlayNext.setOnClickListener {
            startPlayer(PlayMode.PLAY_NEXT)
        }
        binding.txtSheetAddToQueue.setOnClickListener {
            startPlayer(PlayMode.ADD_TO_QUEUE)
        }
        binding.txtSheetAddToPlaylist.setOnClickListener {
            findNavController().navigate(
                WSBottomSheetFragmentDirections.actionWsBottomSheetFragmentToAddToPlaylistFragment(mediaId, artistId)
            )
        }
        binding.txtSheetShare.setOnClickListener {
            // Logs a share event tagged with the artist id, then builds a dynamic link for the
            // media and shares it.
            AnalyticsManager().logEvent("click_share_button", AnalyticsManager().getBundleShare("Item_Options", "Artist", artistId.toString(), null));
            shareItem(DynamicLinksHelper.createDynamicLink(DynamicLinkParameters.DynamicMedia(mediaId)))
        }
        binding.txtSheetLike.setOnClickListener {
            presenter.setLikeStatus(artistId, mediaId)
        }
        binding.txtSheetDislike.setOnClickListener {
            presenter.setUnlikeStatus(artistId, mediaId)
        }
    }

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun onSuspended(message: String?) {}

    override fun onMaxTVs(message: String) {}

    override fun showMessage(title: String?, message: String) {}

    override fun showError(errorMessage: String) {
        Log.e(TAG,"BottomSheet page ERROR: $errorMessage")
        activity?.let { activity ->
            val builder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
            builder.setTitle(getString(R.string.unexpected_error_title))
            builder.setMessage(getString(R.string.unexpected_error_description, errorMessage))
            builder.setPositiveButton(getString(R.string.button_ok)) { dialog, _ -> dialog.dismiss()
            }.create().show()
        }
    }

    override fun updateLikeOptions(showLikeOption: Boolean) {
        // For example, after a successful like showLikeOption is false. Like is hidden and dislike
        // shown, the caller receives updateLikeStatus(true), and the sheet closes.
        showLike = showLikeOption
        if (_binding != null) configureLikeOptions()
        likeCallback?.updateLikeStatus(!showLike)
        // isAdded guards dismiss against a result that arrives after the sheet was already
        // removed, for instance after onPause dismissed it.
        if (isAdded) dismiss()
    }

    override fun configureLikeOptions() {
        binding.txtSheetLike.visibility = if (showLike) View.VISIBLE else View.GONE
        binding.txtSheetDislike.visibility = if (showLike) View.GONE else View.VISIBLE
    }

    private fun startPlayer(playMode: PlayMode) {
        // Closes this sheet first, then opens the device search sheet with the chosen play mode,
        // PlayType.MEDIA and both ids.
        dismiss()
        findNavController().navigate(
            WSBottomSheetFragmentDirections.actionWsBottomSheetFragmentToSearchDevicesBottomSheetFragment(
                playMode, PlayType.MEDIA, artistId, mediaId
            )
        )
    }

    private fun shareItem(link: Uri?){
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        // Sends the link as plain text through an implicit ACTION_SEND intent.
        intent.putExtra(Intent.EXTRA_TEXT, link.toString())
        startActivity(intent)
    }
}
