/*
 * Shows another user's profile: the header with name, avatar, badge and follower counts, the
 * follow button state, and a paged list of that user's playlists. In onViewCreated the fragment
 * asks the presenter for the user data and the first page of playlists, and the presenter answers
 * through the View callbacks. setUpUserInformation fills the header, setUpPlaylists fills the list
 * and adds a scroll listener, and the error dialogs let the user retry. Follower counts are kept
 * locally, so follow and unfollow results can change the labels without another request. The flags
 * loading and allPlaylistLoaded decide whether scrolling may ask the presenter for the next page.
 */
package com.telnotia.telnotia.ui.userPage.view

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.DynamicLinksHelper
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.DynamicLinkParameters
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.databinding.FragmentUserPageBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.userFollowData.view.UserFollowDataFragment
import com.telnotia.telnotia.ui.userPage.UserPageContract
import com.telnotia.telnotia.ui.userPage.presenter.UserPagePresenter
import com.telnotia.telnotia.ui.userPage.view.adapter.UserPlaylistsAdapter
import com.telnotia.telnotia.ui.views.extensions.kFormat
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage
import com.telnotia.telnotia.ui.views.extensions.loadImageBlur
import com.telnotia.telnotia.ui.views.extensions.visible

/**
 * The presenter drives this view through the UserPageContract.View callbacks; the fragment itself
 * only sends user actions back to it.
 */
class UserPageFragment : BaseFragment(), UserPageContract.View {

    companion object {
        private const val TAG = "UserPageFragment"
    }

    private lateinit var binding: FragmentUserPageBinding
    private val args: UserPageFragmentArgs by navArgs()
    /**
     * Read lazily, so the navigation args are not touched before the first use in onViewCreated.
     */
    private val userId: Int by lazy { args.userId }
    /**
     * Becomes true once a page comes back empty or with fewer than PAGE_SIZE items; from then on
     * the scroll listener sends no more requests.
     */
    private var allPlaylistLoaded = false
    /**
     * Kept locally so addFollower and removeFollower can change the label by one without fetching
     * the profile again.
     */
    private var userFollowers = 0L
    private var userFollowing = 0L
    /**
     * Built lazily with the fragment's context and this view; in the shown code it is first used
     * in onViewCreated.
     */
    val presenter: UserPageContract.Presenter by lazy {
        UserPagePresenter(
            context,
            this
        )
    }

    /**
     * Adapter that handles the user playlist items
     */
    private val adapter: UserPlaylistsAdapter by lazy {
        // Item clicks from the adapter go to onPlaylistClicked, which opens the playlist screen.
        UserPlaylistsAdapter {
            onPlaylistClicked(it)
        }
    }

    /**
     * Starts true so the scroll listener asks for no page until setUpPlaylists has handled the
     * first one and cleared it.
     */
    private var loading: Boolean = true
    /**
     * Used both as the request size and to spot the last page, and the next page index is
     * itemCount divided by this value.
     */
    private var PAGE_SIZE = 20

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()

        // The first request uses page index 0; later pages are counted from 0 in the same way.
        presenter.getUserData(userId, 0 , PAGE_SIZE)

        setHasOptionsMenu(true)

        // Only one of the follow and following buttons is visible at a time (see
        // setUpFollowButton), so each tap sends the action matching the current state.
        binding.btnCardFollow.setOnClickListener{
            presenter.followUser(userId)
        }

        binding.btnCardFollowing.setOnClickListener {
            presenter.unfollowUser(userId)
        }

        binding.txtFollowers.setOnClickListener {
            seeFollowData(UserFollowDataFragment.FollowDataType.FOLLOWERS)
        }

        binding.txtFollowing.setOnClickListener {
            seeFollowData(UserFollowDataFragment.FollowDataType.FOLLOWING)
        }

    }

    /**
     * Navigates only when the chosen count is not zero; for example, with userFollowers at 0 a tap
     * on the followers label does nothing.
     */
    private fun seeFollowData(followDataType: UserFollowDataFragment.FollowDataType) {
        val action = UserPageFragmentDirections.actionUserPageFragmentToUserFollowDataFragment(
            followDataType,
            userId
        )

        when(followDataType){
            UserFollowDataFragment.FollowDataType.FOLLOWING -> if(userFollowing.toInt() != 0) findNavController().navigate(action)
            UserFollowDataFragment.FollowDataType.FOLLOWERS -> if(userFollowers.toInt() != 0) findNavController().navigate(action)
            else -> {}
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ws_toolbar_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The share item is shown and the generic options item is hidden for this screen.
        menu.findItem(R.id.menu_item_share).isVisible = true

        menu.findItem(R.id.action_options).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_share -> {
                // A share analytics event is logged before the dynamic link for this user is
                // built.
                AnalyticsManager().logEvent(
                    "click_share_button",
                    AnalyticsManager().getBundleShare(
                        "User_Page", "Artist",
                        userId.toString(), null
                    )
                )
                shareUser(
                    DynamicLinksHelper.createDynamicLink(
                        DynamicLinkParameters.DynamicUser(userId)
                    )
                )
            }
        }
        // Returning false lets the normal menu handling carry on after the share is started.
        return false
    }

    private fun shareUser(link: Uri?) {
        // Sends the link as plain text through ACTION_SEND, started directly without a chooser.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, link.toString())
        startActivity(intent)
    }

    /**
     * The toolbar becomes the support action bar with its built-in title hidden, because the title
     * TextView inside the toolbar layout shows the text, and the scroll listener changes it later.
     */
    private fun setUpToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar.root)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        with(binding.toolbar) {
            title.text = getString(R.string.user_page_profile_title)
        }
    }

    override fun showPage() {
        binding.lytUserPage.visible()
    }

    /**
     * Retry repeats the first request from page 0 with the same page size.
     */
    override fun showUserPageError(errorMessage: String) {
        Log.e(TAG, "User page data ERROR: $errorMessage")
        with(AlertDialog.Builder(activity, R.style.WSDialogTheme)) {
            setTitle(getString(R.string.unexpected_error_title))
            setMessage(getString(R.string.unexpected_error_description, errorMessage))
            setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                dialog.dismiss()
                presenter.getUserData(userId, 0 , PAGE_SIZE)
            }
            create().show()
        }
    }

    /**
     * retryFollow picks the action to repeat: true calls followUser again, false calls
     * unfollowUser.
     */
    override fun showFollowUserError(errorMessage: String, retryFollow: Boolean) {
        Log.e(TAG, "Follow status ERROR: $errorMessage")
        with(AlertDialog.Builder(activity, R.style.WSDialogTheme)) {
            setTitle(getString(R.string.unexpected_error_title))
            setMessage(getString(R.string.unexpected_error_description, errorMessage))
            setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                dialog.dismiss()
                if (retryFollow) { presenter.followUser(userId) } else { presenter.unfollowUser(userId) }
            }
            create().show()
        }
    }

    override fun setUpFollowButton(isFollowed: Boolean){
        if(isFollowed){
            binding.btnCardFollow.setVisibility(View.GONE)
            binding.btnCardFollowing.setVisibility(View.VISIBLE)
        } else {
            binding.btnCardFollow.setVisibility(View.VISIBLE)
            binding.btnCardFollowing.setVisibility(View.GONE)
        }
    }

    /**
     * Null values fall back in different ways: null followers keeps the stored count, null
     * following shows 0 but leaves the stored count as it was, and null followingStatus counts as
     * not followed.
     */
    override fun setUpUserInformation(
        userName: String?,
        avatar: String?,
        followers: Long?,
        following: Long?,
        followingStatus: Boolean?,
        subscription: Int?
    ){
        binding.txtUserName.text = userName
        // The circular avatar is always loaded, with an empty Uri when avatar is null, while the
        // blurred background is loaded only for a non-blank avatar.
        binding.imgUser.loadCircularImage(avatar.getUriOrEmptyUri())
        if (avatar != null){
            if (avatar.isNotBlank()){
                binding.igvUserImage.loadImageBlur(avatar.getUriOrEmptyUri())
            }
        }

        if (followers != null){ userFollowers = followers }
        setUpFollowers()

        val txtFollowing = binding.txtFollowing
        if(following != null){ userFollowing = following; txtFollowing.text = getString(R.string.following_quantity, userFollowing.kFormat()) }
        else { txtFollowing.text = getString(R.string.following_quantity, 0L.kFormat()) }

        setUpFollowButton(followingStatus ?: false)

        binding.txtUserPlaylistsSectionTitle.text = getString(R.string.user_page_profile_user_playlists_title)

        setUserBadge(subscription)
    }

    private fun setUserBadge(subscription: Int?) {
        // The subscription value is compared with the legacyValue of three plans; any other value,
        // null included, hides the badge.
        when (subscription){
            SubscriptionPlan.SUPPORTER.legacyValue -> {
                binding.imgUserBadge.setImageResource(R.drawable.ic_supporter_badge_color)
                binding.imgUserBadge.contentDescription = getString(R.string.supporter_badge_description)
                binding.imgUserBadge.visibility = View.VISIBLE
            }

            SubscriptionPlan.SUPPORTER_PLUS.legacyValue -> {
                binding.imgUserBadge.setImageResource(R.drawable.ic_supporter_plus_badge_color)
                binding.imgUserBadge.contentDescription = getString(R.string.supporter_plus_badge_description)
                binding.imgUserBadge.visibility = View.VISIBLE
            }
            SubscriptionPlan.BUSINESS.legacyValue -> {
                binding.imgUserBadge.setImageResource(R.drawable.ic_business_badge_color)
                binding.imgUserBadge.contentDescription = getString(R.string.business_badge_description)
                binding.imgUserBadge.visibility = View.VISIBLE
            }
            else ->  binding.imgUserBadge.visibility = View.GONE
        }
    }

    /**
     * The local count goes up by one and the label is redrawn, so the follow result needs no new
     * profile request.
     */
    override fun addFollower(){
        userFollowers++
        setUpFollowers()
    }

    override fun removeFollower(){
        userFollowers--
        setUpFollowers()
    }
    private fun setUpFollowers(){
        binding.txtFollowers.text = getString(R.string.followers_quantity,userFollowers.kFormat())
    }

    /**
     * A full page keeps paging going and a short or empty page ends it; for example, 20 items keep
     * it going and 7 items stop it. Both branches hide the spinner and clear loading so the next
     * scroll can ask again.
     */
    override fun morePlaylistLoaded(playlists: List<PlaylistModel>?) {
        if(!playlists.isNullOrEmpty()){
            adapter.onItems(playlists)
            allPlaylistLoaded = playlists.size < PAGE_SIZE
        } else {
            allPlaylistLoaded = true
        }

        binding.progressBarUserPlaylists.visibility = View.GONE
        loading = false
    }

    /**
     * Fills the list with the first page and adds the scroll listener, which swaps the toolbar
     * title and asks for later pages.
     */
    override fun setUpPlaylists(playlists: List<PlaylistModel>?) {
        if (!playlists.isNullOrEmpty()) {
            binding.rcvUserPlaylists.visibility = View.VISIBLE
            binding.txtNoPlaylists.visibility = View.GONE
            binding.rcvUserPlaylists.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            binding.rcvUserPlaylists.adapter = adapter

            with(binding.rcvUserPlaylists) {
                setHasFixedSize(true)
            }
            // The adapter is filled only while it is empty, so a second call, for example after a
            // retry, does not add the first page twice.
            if (adapter.itemCount == 0) adapter.onItems(playlists)

            // setOnScrollChangeListener keeps a single listener, so a second call replaces the
            // listener and does not stack another one.
            binding.userPageNScrollView.setOnScrollChangeListener { v, _, scrollY, _, oldScrollY ->

                val rect = Rect()
                // getLocalVisibleRect returns true while any part of the user name is on screen,
                // so the toolbar keeps its generic title until the name scrolls away.
                binding.userPageNScrollView.getHitRect(rect)

                if (binding.txtUserName.getLocalVisibleRect(rect)) {
                    binding.toolbar.title.text = getString(R.string.user_page_profile_title)
                    binding.toolbar.imgToolbarBadge.visibility = View.GONE
                } else {
                    // Once the name is out of view, the toolbar shows the name and a copy of the
                    // badge image and description, but only when the profile badge is visible.
                    binding.toolbar.title.text = binding.txtUserName.text
                    if (binding.imgUserBadge.visibility == View.VISIBLE) {
                        binding.toolbar.imgToolbarBadge.visibility = View.VISIBLE
                        binding.toolbar.imgToolbarBadge.setImageDrawable(binding.imgUserBadge.drawable)
                        binding.toolbar.imgToolbarBadge.contentDescription = binding.imgUserBadge.contentDescription
                    } else {
                        binding.toolbar.imgToolbarBadge.visibility = View.GONE
                    }
                }


                // Loading starts when the scroll position reaches the list height minus the
                // viewport height, and only while scrolling down.
                if (scrollY >= binding.rcvUserPlaylists.measuredHeight - v.measuredHeight) {
                    if (scrollY > oldScrollY) {

                        // The loading guard stops repeated scroll events from sending the same
                        // request twice, and allPlaylistLoaded stops requests after the last page.
                        if (!loading && !allPlaylistLoaded) {
                            loading = true
                            binding.progressBarUserPlaylists.visibility = View.VISIBLE
                            // The page index counts from zero; for example, 40 loaded items give
                            // page 2, which is the third page.
                            val page = (adapter.itemCount)/PAGE_SIZE
                            presenter.loadMorePlaylist(userId, page, PAGE_SIZE)
                        }
                    }
                }
            }
        } else {
            // With no playlists, the empty text is shown and paging is turned off for good.
            binding.rcvUserPlaylists.visibility = View.GONE
            binding.txtNoPlaylists.visibility = View.VISIBLE
            allPlaylistLoaded = true
        }

        // Runs in both branches, so loading is cleared even when the list is empty.
        binding.progressBarUserPlaylists.visibility = View.GONE
        loading = false
    }

    /**
     * On [PlaylistModel] clicked process to open playlist fragment
     */
    internal fun onPlaylistClicked(playlist: PlaylistModel) {
        // Passes the playlist id and its owner's user id as navigation arguments to the playlist
        // screen.
        findNavController().navigate(
            UserPageFragmentDirections.actionUserPageFragmentToPlaylistFragment(
                playlist.id,
                playlist.userId
            )
        )
    }


}
