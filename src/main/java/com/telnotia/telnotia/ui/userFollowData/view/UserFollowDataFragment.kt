/*
 * Shows a list of users tied to a user or to a media item (followers, following, or followers of a
 * playlist or collection) and lets the viewer follow or unfollow each one. The navigation
 * arguments choose the list kind in onActivityCreated, which sets the toolbar title and asks the
 * presenter for the matching list. The presenter answers through the contract callbacks:
 * setUpUsersList, updateUsersList and the two error dialogs. Each follow or unfollow press records
 * the pressed user's id under its adapter position, so a retry from the error dialog can resend
 * the same request. The binding is set in onCreateView and is read through safe calls everywhere
 * else.
 */
package com.telnotia.telnotia.ui.userFollowData.view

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
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.FragmentUserFollowDataBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.userFollowData.UserFollowDataContract
import com.telnotia.telnotia.ui.userFollowData.presenter.UserFollowDataPresenter
import com.telnotia.telnotia.ui.userFollowData.view.adapter.UserFollowDataAdapter

class UserFollowDataFragment : BaseFragment(), UserFollowDataContract.View {

    /**
     * Nullable, so view accesses made while it is null quietly do nothing instead of throwing.
     */
    private var binding: FragmentUserFollowDataBinding? = null
    private val args: UserFollowDataFragmentArgs by navArgs()
    /**
     * Lazy, so the arguments are read on first use rather than at construction, when the
     * fragment's arguments may not be attached yet; an omitted id reads as -1.
     */
    private val userId: Int by lazy { args.userId }
    private val mediaId: Int by lazy { args.mediaId }
    /**
     * Assigned in onActivityCreated, and setUpToolbar and the list-error retry read it, so both
     * must run after that assignment or they throw UninitializedPropertyAccessException.
     */
    private lateinit var followDataType: FollowDataType
    /**
     * Id of the list user whose follow button was last pressed, by adapter position.
     */
    private val followUserIds = mutableMapOf<Int, Int>()

    companion object {
        private const val TAG = "UserFollowDataFragment"
    }

    /**
     * PLAYLIST and COLLECTION are the only kinds whose requests also pass mediaId.
     */
    enum class FollowDataType { FOLLOWERS, FOLLOWING, PLAYLIST, COLLECTION }

    /**
     * Created on first access with the context the fragment has at that moment, and typed as the
     * contract interface so only contract methods are called on it.
     */
    val presenter by lazy { UserFollowDataPresenter(context, this) as UserFollowDataContract.Presenter }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserFollowDataBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must come before setUpToolbar, which picks the title from this value.
        followDataType = args.followDataType

        setUpToolbar()
        // Exactly one request per kind; the result arrives later through setUpUsersList or
        // showUsersListError.
        when (followDataType) {
            FollowDataType.FOLLOWERS -> presenter.getFollowers(userId)
            FollowDataType.FOLLOWING -> presenter.getFollowing(userId)
            FollowDataType.PLAYLIST -> presenter.getPlaylistFollowers(userId, mediaId)
            FollowDataType.COLLECTION -> presenter.getCollectionFollowers(userId, mediaId)
        }
    }

    private fun setUpToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding?.toolbar?.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)

        // PLAYLIST and COLLECTION share the same title string.
        binding?.toolbar?.title?.text = when (followDataType) {
            FollowDataType.FOLLOWERS -> getString(R.string.user_follow_data_followers_title)
            FollowDataType.FOLLOWING -> getString(R.string.user_follow_data_following_title)
            FollowDataType.PLAYLIST -> getString(R.string.user_follow_data_saved_title)
            FollowDataType.COLLECTION -> getString(R.string.user_follow_data_saved_title)
        }
    }

    override fun showUsersListError(errorMessage: String) {
        Log.e(TAG, "User follow list ERROR: $errorMessage")
        // The retry button repeats the same request that onActivityCreated chose for this list
        // kind.
        AlertDialog.Builder(activity, R.style.WSDialogTheme)
            .apply {
                setTitle(getString(R.string.unexpected_error_title))
                setMessage(getString(R.string.unexpected_error_description, errorMessage))
                setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                    dialog.dismiss()
                    when (followDataType) {
                        FollowDataType.FOLLOWERS -> presenter.getFollowers(userId)
                        FollowDataType.FOLLOWING -> presenter.getFollowing(userId)
                        FollowDataType.PLAYLIST -> presenter.getPlaylistFollowers(userId, mediaId)
                        FollowDataType.COLLECTION -> presenter.getCollectionFollowers(userId, mediaId)
                    }
                }
            }
            .create()
            .show()
    }

    override fun showFollowUserError(errorMessage: String, retryFollow: Boolean, userAdapterPosition: Int) {
        Log.e(TAG, "Follow status ERROR: $errorMessage")
        AlertDialog.Builder(activity, R.style.WSDialogTheme)
            .apply {
                setTitle(getString(R.string.unexpected_error_title))
                setMessage(getString(R.string.unexpected_error_description, errorMessage))
                setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
                    dialog.dismiss()
                    // Looks up the id recorded when the button at this position was pressed; with
                    // no entry the retry does nothing. Example: pressing follow on id 42 at
                    // position 3 stores {3: 42}, so a failed follow (retryFollow true) retries
                    // followUser(42, 3).
                    val listUserId = followUserIds[userAdapterPosition] ?: return@setPositiveButton
                    if (retryFollow) {
                        presenter.followUser(listUserId, userAdapterPosition)
                    } else {
                        presenter.unfollowUser(listUserId, userAdapterPosition)
                    }
                }
            }
            .create()
            .show()
    }

    /**
     * Passes the new follow state to the adapter row at that position, for example after a follow
     * request succeeds.
     */
    override fun updateUsersList(following: Boolean, position: Int) {
        (binding?.rcvUsers?.adapter as UserFollowDataAdapter).updateUser(
            following = following,
            position = position
        )
    }

    override fun setUpUsersList(users: List<UserModel>) {
        // An empty result hides the RecyclerView and attaches no adapter.
        if (users.isEmpty()) {
            binding?.rcvUsers?.visibility = View.GONE
        } else {
            // A fresh layout manager and adapter replace any earlier ones each time a list
            // arrives, for example after a retry.
            binding?.rcvUsers?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding?.rcvUsers?.adapter = UserFollowDataAdapter(
                userList = users,
                onUserClicked = { userId -> openUserPage(userId) },
                onArtistUserClicked = { userId -> openArtistUserPage(userId) },
                onFollowButtonClicked = { userId, userAdapterPosition ->
                    followUserIds[userAdapterPosition] = userId
                    presenter.followUser(userId, userAdapterPosition)
                },
                onUnfollowButtonClicked = { userId, userAdapterPosition ->
                    followUserIds[userAdapterPosition] = userId
                    presenter.unfollowUser(userId, userAdapterPosition)
                }
            )
        }
    }

    /**
     * Artist users open the artist page, keyed by artistId.
     */
    private fun openArtistUserPage(userIdToSeeProfile: Int) {
        findNavController().navigate(
            UserFollowDataFragmentDirections.actionUserFollowDataFragmentToArtistPageFragment(artistId = userIdToSeeProfile)
        )
    }

    /**
     * If the context is null, no navigation happens; the tapped id is compared with the userId
     * held in PreferencesManager.
     */
    private fun openUserPage(userIdToSeeProfile: Int) {
        context?.let { context ->
            val preferences = PreferencesManager(context)
            // The viewer's own id opens their own profile screen with fromNavigation = true, and
            // any other id opens the generic user page.
            if (userIdToSeeProfile == preferences.userId) {
                findNavController().navigate(
                    UserFollowDataFragmentDirections.actionUserFollowDataFragmentToMyUserProfileFragment(
                        fromNavigation = true
                    )
                )
            } else {
                findNavController().navigate(
                    UserFollowDataFragmentDirections.actionUserFollowDataFragmentToUserPageFragment(userId = userIdToSeeProfile)
                )
            }
        }
    }

}
