/*
 * Shows the signed-in user's own profile page: avatar, name, follower and following counts,
 * playlists, status banners and a plan badge. The fragment is the view half of a contract: it asks
 * the presenter for data in onActivityCreated and receives users, playlists, pop-ups and errors
 * through the overridden contract methods, since the presenter is given this fragment as its view.
 * A new profile picture flows from the avatar tap to a bottom-sheet picker, then back through
 * onActivityResult, where the image is reduced, kept in profilePicture and handed to the presenter
 * for upload. Follower counts cached by setUpUserInformation decide whether the follow lists may
 * open. PreferencesManager supplies the user id, privacy flag, email, subscription plan and a
 * refresh flag checked in onResume.
 */
package com.telnotia.telnotia.ui.myUserProfile.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.commons.DynamicLinksHelper
import com.telnotia.telnotia.commons.copyStreamToFile
import com.telnotia.telnotia.commons.createImageFile
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.commons.navigateToWebView
import com.telnotia.telnotia.commons.reduceImageFile
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.data.models.commons.DynamicLinkParameters
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.FragmentMyUserProfilePageBinding
import com.telnotia.telnotia.ui.bottomSheetMenu.ImagePickerCallback
import com.telnotia.telnotia.ui.bottomSheetMenu.view.WSBottomSheetFragment
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.commons.player.PlayListener
import com.telnotia.telnotia.ui.myUserProfile.MyUserProfileContract
import com.telnotia.telnotia.ui.myUserProfile.presenter.MyUserProfilePresenter
import com.telnotia.telnotia.ui.myUserProfile.view.adapter.MyUserProfileAdapter
import com.telnotia.telnotia.ui.scan.view.ScanActivity
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment
import com.telnotia.telnotia.ui.views.extensions.kFormat
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.loadImageBlur
import com.telnotia.telnotia.ui.views.extensions.makeLinks
import com.telnotia.telnotia.ui.views.extensions.setMargins
import com.telnotia.telnotia.ui.views.extensions.visible
import java.io.File

class MyUserProfileFragment : BaseFragment(), MyUserProfileContract.View {
    private lateinit var binding: FragmentMyUserProfilePageBinding
    /**
     * Built on first access with whatever context the fragment has then; its first use is in
     * onActivityCreated, when the fragment is attached.
     */
    val presenter: MyUserProfileContract.Presenter by lazy { MyUserProfilePresenter(context, this) }
    /**
     * Read from preferences once and cached by lazy. If first touched while detached it stays null
     * for good, and sharing and the follow lists then silently do nothing.
     */
    val userId by lazy {
        context?.let {
            PreferencesManager(it).userId
        }
    }
    val args: MyUserProfileFragmentArgs by navArgs()

    /**
     * Last reduced image from the camera or gallery; kept so the upload-error dialog can resend
     * the same file on retry.
     */
    private var profilePicture: File? = null

    /**
     * Copied from the last loaded user; stays 0 until data arrives, which keeps the followers list
     * from opening.
     */
    private var userFollowers = 0L

    private var userFollowing = 0L

    /**
     * Created once and reused by every setUpPlaylists call; item taps go to onPlaylistClicked.
     */
    private val adapter: MyUserProfileAdapter by lazy {
        MyUserProfileAdapter(::onPlaylistClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every other member reads binding, so none of them may run before this inflation.
        binding = FragmentMyUserProfilePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set up toolbar
        getWSActivity()?.setSupportActionBar(binding.myUserProfileToolbar.toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        // When the page is not reached through navigation, the toolbar shows no navigation icon.
        if (!(args.fromNavigation)) {
            binding.myUserProfileToolbar.toolbar?.navigationIcon = null
        }
        binding.myUserProfileToolbar.title.text = getString(R.string.user_page_profile_title)
        // Without this flag onCreateOptionsMenu is never called and the share item never appears.
        setHasOptionsMenu(true)
        setUpListeners()
        // Starts the first load; results arrive through the contract methods below.
        presenter.getUserData()
        binding.fabbAddTv.setOnClickListener {
            AnalyticsManager().logEvent(
                "connect_tv_floating_button",
                AnalyticsManager().getBundlePageName(
                    "profile"
                )
            )
            navigateToAddDevices()
        }
    }

    private fun checkFabVisibility(isActive : Boolean) {
        // The host activity must implement PlayListener, or this cast throws. The button shows
        // only for an active account with no paired device.
        binding.fabbAddTv.visibility = if (isActive && !(activity as PlayListener).isDevicesPaired()) View.VISIBLE else View.GONE
    }

    private fun changeToolbarColor() {
        // Called whenever a banner is shown, so the toolbar turns black together with the banner.
        context?.let {
            getSupportActionBar()?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        it,
                        R.color.black
                    )
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ws_toolbar_menu, menu)
        // The shared toolbar menu is reused, but on this page only the share item is visible.
        menu.findItem(R.id.action_options).isVisible = false
        menu.findItem(R.id.menu_item_share).isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_share -> {
                // Sharing needs the cached user id; with it, a dynamic link to this user is built
                // and passed to the share intent.
                userId?.let { userIdValue ->
                    AnalyticsManager().logEvent("click_share_button", AnalyticsManager().getBundleShare("User_Page", "Artist", userIdValue.toString(), null))
                    shareUserPage(DynamicLinksHelper.createDynamicLink(DynamicLinkParameters.DynamicUser(userIdValue)))
                }
            }
        }
        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false
    }

    private fun setUpListeners() {
        binding.myUserImage.setOnClickListener {
            editProfileImage()
        }
        binding.txtMyFollowers.setOnClickListener {
            seeFollowData(UserFollowDataFragment.FollowDataType.FOLLOWERS)
        }
        binding.txtMyFollowing.setOnClickListener {
            seeFollowData(UserFollowDataFragment.FollowDataType.FOLLOWING)
        }
        binding.btnUserSettings.setOnClickListener {
            AnalyticsManager().logEvent("click_settings")
            navigateToSettings()
        }
    }

    private fun editProfileImage() {
        // Opens the bottom sheet in image-picker mode; the callback starts the camera or gallery
        // intent, and their results come back to onActivityResult.
        findNavController().navigate(
            MyUserProfileFragmentDirections.actionMyUserProfileFragmentToWsBottomSheetFragment(WSBottomSheetFragment.ConfigurationType.IMAGE_PICKER,imagePickerCallback = object :
                ImagePickerCallback {
                override fun photoSelection() {
                    startCameraIntent()
                }

                override fun gallerySelection() {
                    startGalleryIntent()
                }
            })
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for both request codes.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                // Photo taken with the camera
                2000 -> {
                    context?.let { context ->
                        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        dir?.let {
                            // The camera result is read from a fixed file in the app's external
                            // Pictures directory, so the camera intent must have written there. If
                            // reduceImageFile returns null, profilePicture becomes null and
                            // nothing is uploaded or reported.
                            val file = reduceImageFile(File(it.path + "/ProfileImage.jpg"))
                            profilePicture = file
                            file?.let { imageFile ->
                                presenter.updateProfilePicture(userId = PreferencesManager(context).userId,profilePicture = imageFile)
                            }
                        }
                    }
                }
                // Image picked from the gallery
                2001 -> {
                    context?.let {
                        manageImageFromIntent(it,data?.data)
                    }
                }
            }
        }
    }

    /**
     * Three things can fail, and each logs and shows the same error dialog: a null uri, a stream
     * that will not open, or no file after copying. That dialog's retry reloads user data rather
     * than retrying the upload.
     */
    private fun manageImageFromIntent(context: Context, data : Uri?){
        data?.let {
            context.contentResolver.openInputStream(data)?.let { inputStream ->
                profilePicture = createImageFile(context)?.let {
                    copyStreamToFile(inputStream, it)
                    reduceImageFile(it)
                }
                profilePicture?.let {
                    presenter.updateProfilePicture(userId = PreferencesManager(context).userId, profilePicture = it)
                } ?: run {
                    Log.e("MyUserProfileFragment","Could not get image from gallery")
                    showUserPageError(getString(R.string.error_profile_file_gallery_problem))
                }
            } ?: run {
                Log.e("MyUserProfileFragment","InputStrem error.")
                showUserPageError(getString(R.string.error_profile_file_gallery_problem))
            }
        } ?: run {
            Log.e("MyUserProfileFragment","Can't get image from the gallery")
            showUserPageError(getString(R.string.error_profile_file_gallery_problem))
        }
    }

    private fun navigateToSettings(){
        context?.let {
            // The first argument is the inverse of isPublic: a private account passes true and a
            // public one passes false. The two branches differ only in that value.
            if (!PreferencesManager(it).isPublic) {
                findNavController().navigate(
                    MyUserProfileFragmentDirections.actionMyUserProfileFragmentToSettingsFragment(
                        true,
                        PreferencesManager(it).userId
                    )
                )
            } else {
                findNavController().navigate(
                    MyUserProfileFragmentDirections.actionMyUserProfileFragmentToSettingsFragment(
                        false,
                        PreferencesManager(it).userId
                    )
                )
            }
        }
    }

    private fun shareUserPage(link: Uri) {
        // Plain-text ACTION_SEND carrying only the link string, started directly without a chooser
        // wrapper.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link.toString())
        }
        startActivity(sendIntent)
    }

    private fun seeFollowData(followDataType: UserFollowDataFragment.FollowDataType) {
        // Example: with userFollowers 0, tapping the followers count does nothing; with 12 it
        // opens the list for FOLLOWERS and this user id.
        userId?.let { userIdValue ->
            val navigationAction =
                MyUserProfileFragmentDirections.actionMyUserProfileFragmentToUserFollowDataFragment(
                    followDataType,
                    userIdValue
                )
            when (followDataType) {
                UserFollowDataFragment.FollowDataType.FOLLOWERS -> {
                    if (userFollowers.toInt() != 0)
                        findNavController().navigate(navigationAction)
                }
                UserFollowDataFragment.FollowDataType.FOLLOWING -> {
                    if (userFollowing.toInt() != 0)
                        findNavController().navigate(navigationAction)
                }
                else -> {}
            }
        }
    }

    override fun showPage() {
        // The layout is only revealed while attached, so a late callback after detach changes
        // nothing.
        context?.let {
            binding.lytMyUserPageConstraint.visible()
        }
    }

    override fun showUpdateProfilePictureError(errorMessage: String) {
        val alertDialog = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        alertDialog.setTitle(getString(R.string.unexpected_error_title))
        alertDialog.setMessage(getString(R.string.unexpected_error_description, errorMessage))
        alertDialog.setPositiveButton(
            getString(R.string.button_retry)
        ) { dialog, _ ->
            dialog.dismiss()
            // Retry resends the stored profilePicture with the user id from preferences, read
            // through the dialog's context.
            presenter.updateProfilePicture(PreferencesManager(alertDialog.context).userId, profilePicture)
        }.create().show()
    }

    override fun showUserPageError(errorMessage: String) {
        val alertDialog = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        alertDialog.setTitle(getString(R.string.unexpected_error_title))
        alertDialog.setMessage(getString(R.string.unexpected_error_description, errorMessage))
        alertDialog.setPositiveButton(
            getString(R.string.button_retry)
        ) { dialog, _ ->
            dialog.dismiss()
            // Retry here reloads the whole page through getUserData.
            presenter.getUserData()
        }.create().show()
    }

    override fun setUpUserInformation(user: UserModel) {
        // Banners are hidden before being re-evaluated, so repeated calls never leave a stale
        // banner visible.
        context?.let {
            loadProfilePicture(user.avatar)
            binding.txtMyUsername.text = user.userName
            binding.txtMyFollowers.text = getString(
                R.string.followers_quantity,
                user.countFollowers?.kFormat())
            binding.txtMyFollowing.text = getString(
                R.string.following_quantity,
                user.countFollowing?.kFormat())
            // Cached counts change only when the model carries them; a null count keeps the
            // previous value.
            user.countFollowers?.let { userFollowers = it }
            user.countFollowing?.let { userFollowing = it }
            binding.txtRedBanner.visibility = View.GONE
            binding.lytBlueBanner.visibility = View.GONE
            // With isActive null, no banner is shown and the floating button keeps its current
            // visibility.
            user.isActive?.let { active ->
                val rrss = context?.let { context -> PreferencesManager(context).rrssType } ?: 0
                checkFabVisibility(active)
                // Example: active false with rrss 0 shows the red banner; active true, or active
                // false with another rrss, falls through and shows the blue banner only when
                // suscription equals 1. Either banner pushes the avatar down and blackens the
                // toolbar.
                if(!active && rrss == 0){
                    binding.txtRedBanner.visibility = View.VISIBLE
                    binding.myUserImage.setMargins(0, MARGIN_TOP_FOR_BANNER, 0, 0)
                    changeToolbarColor()
                }
                else{
                    if (user.suscription != null && user.suscription?.toInt() == 1) {
                        binding.lytBlueBanner.visibility = View.VISIBLE
                        binding.myUserImage.setMargins(0, MARGIN_TOP_FOR_BANNER, 0, 0)
                        changeToolbarColor()
                    }
                }
            }
            // The badge follows the plan stored in preferences, not the user model passed in.
            setSupporterBadge()
        }
    }

    override fun loadProfilePicture(avatar: String?) {
        // A null avatar leaves both images unchanged; otherwise the same uri feeds the circular
        // avatar and the blurred background.
        avatar?.let { avatarUrl ->
            binding.myUserImage.loadCircularImage(getUriOrEmptyUri(avatarUrl))
            binding.igvMyUserImage.loadImageBlur(getUriOrEmptyUri(avatarUrl))
        }
    }

    override fun setUpPlaylists(playlists: List<PlaylistModel>?) {
        context?.let {
            // Null and empty lists both show the no-results text instead of the list.
            if (playlists.isNullOrEmpty())  {
                binding.rcvMyUserPlaylists.visibility = View.GONE
                binding.txtMyPlaylistNoResults.visibility = View.VISIBLE
            } else {
                binding.rcvMyUserPlaylists.visibility = View.VISIBLE
                binding.txtMyPlaylistNoResults.visibility = View.GONE
                // The layout manager and the shared adapter are assigned again on every call;
                // onItems then supplies the new list.
                binding.rcvMyUserPlaylists.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL, false)
                binding.rcvMyUserPlaylists.adapter = adapter
                binding.rcvMyUserPlaylists.setHasFixedSize(true)
                adapter.onItems(playlists)
            }
            // Banner text and click handlers are wired here even when the list is empty, with the
            // email read through the application-wide context.
            val email = PreferencesManager(TelnoTiaApp.instance.context).email
            binding.txtRedBanner.text = getString(R.string.my_user_profile_remember_email, email)
            // Only the given substring of the red banner becomes clickable; tapping it asks the
            // presenter to send the validation email to the stored address.
            binding.txtRedBanner.makeLinks(
                Pair(getString(R.string.my_user_profile_remember_email_part), View.OnClickListener {
                    AnalyticsManager().logEvent("click_send_verification_profile_page")
                    this.presenter.sendValidationEmail(email = email)
                })
            )
            binding.lytBlueBanner.setOnClickListener {
                // Taps are ignored once the fragment has lost its context.
                context?.let {
                    AnalyticsManager().logEvent("click_upgrade_profile_page")
                    navigateToWebView(
                        context = it,
                        url = "https://account.example/settings/account"
                    )
                }
            }
        }
    }

    private fun navigateToAddDevices(qr:String? = null) {
        context?.let {
            val intent = Intent(context, ScanActivity::class.java)
            if(qr != null){
                // The QR extra is added only when a value is passed.
                intent.putExtra("DEEP_LINK_QR", qr)
            }
            // Started through the activity, so the result goes to the activity's onActivityResult,
            // not to this fragment's.
            activity?.startActivityForResult(intent, 1415)
        }
    }

    override fun showPopUp() {
        // No title, only the email pop-up text.
        showMessage(null, getString(R.string.my_user_profile_email_popup))
    }

    private fun onPlaylistClicked(playlist: PlaylistModel) {
        // The playlist opens with both its own id and its owner's id.
        findNavController()
            .navigate(
                MyUserProfileFragmentDirections.actionMyUserProfileFragmentToPlaylistFragment(
                    playlistId = playlist.id,
                    userId = playlist.userId)
            )
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // The flag is cleared right after triggering updateData, so each time it is set it
            // causes one refresh.
            if(PreferencesManager(it).updateFragment){
                presenter.updateData()
                PreferencesManager(it).updateFragment = false
            }
        }
    }

    private fun setSupporterBadge(){
        context?.let {
            // Each of the three known plans sets its own icon and accessibility description; any
            // other value hides the badge.
            when(PreferencesManager(it).userSubscriptionPlan){
                SubscriptionPlan.SUPPORTER -> {
                    binding.imgSupporterBadge.setImageResource(R.drawable.ic_supporter_badge_color)
                    binding.imgSupporterBadge.contentDescription = getString(R.string.supporter_badge)
                    binding.imgSupporterBadge.visibility = View.VISIBLE
                }
                SubscriptionPlan.SUPPORTER_PLUS -> {
                    binding.imgSupporterBadge.setImageResource(R.drawable.ic_supporter_plus_badge_color)
                    binding.imgSupporterBadge.contentDescription = getString(R.string.supporter_plus_badge)
                    binding.imgSupporterBadge.visibility = View.VISIBLE
                }
                SubscriptionPlan.BUSINESS -> {
                    binding.imgSupporterBadge.setImageResource(R.drawable.ic_business_badge_color)
                    binding.imgSupporterBadge.contentDescription = getString(R.string.business_badge)
                    binding.imgSupporterBadge.visibility = View.VISIBLE
                }
                else -> {
                    binding.imgSupporterBadge.visibility = View.GONE
                }
            }
        }
    }

    companion object{
        /**
         * Top margin applied to the avatar while a red or blue banner is showing.
         */
        private const val MARGIN_TOP_FOR_BANNER = 160
    }
}
