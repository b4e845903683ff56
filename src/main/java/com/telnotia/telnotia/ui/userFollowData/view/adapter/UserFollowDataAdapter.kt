/*
 * Renders a list of UserModel rows as cards showing avatar, name, a user-or-artist label and
 * follow or following buttons. Taps leave through the constructor callbacks with the user id, and
 * follow taps also carry the row position. updateUser takes that position back, changes the shared
 * list in place and redraws all rows.
 */
package com.telnotia.telnotia.ui.userFollowData.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getUriOrEmptyUri
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.HeroComponentsCardUserFollowBinding
import com.telnotia.telnotia.ui.views.extensions.ellipseToEndPerStringLength
import com.telnotia.telnotia.ui.views.extensions.loadCircularImage

/**
 * The list is stored by reference, so the item changes made in updateUser also show up for any
 * other holder of the same list.
 */
class UserFollowDataAdapter(
    private val userList: List<UserModel>,
    private val onUserClicked: (userId: Int) -> Unit,
    private val onArtistUserClicked: (userId: Int) -> Unit,
    private val onFollowButtonClicked: (userId: Int, position: Int) -> Unit,
    private val onUnfollowButtonClicked: (userId: Int, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return userList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.hero_components_card_user_follow, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindViewHolder(userList[position], position)
    }

    /**
     * Sets the follow flag and moves the follower count by one, so following=true with
     * countFollowers 10 gives 11. A null count stays null because of the safe call, and an
     * out-of-range position throws from get.
     */
    fun updateUser(following: Boolean, position: Int) {
        with(userList) {
            get(position).following = following
            if (following) {
                get(position).countFollowers = get(position).countFollowers?.plus(1)
            } else {
                get(position).countFollowers = get(position).countFollowers?.minus(1)
            }
            // Rebinds every row, not only position.
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = HeroComponentsCardUserFollowBinding.bind(itemView)

        fun bindViewHolder(user: UserModel, position: Int) {
            binding.txtCardTitle.text = user.userName
            binding.txtCardTitle.ellipseToEndPerStringLength(MAX_TITLE_LENGTH)
            binding.txtCardFollowers.text =
                itemView.context.getString(
                    if (user.isArtist == true) R.string.search_artist
                    else R.string.search_user
                )
            binding.imgCardImage.loadCircularImage(user.avatar.getUriOrEmptyUri())

            // Holders are recycled, so old listeners are cleared first. When isArtist is null, the
            // block below is skipped and the views stay unclickable rather than opening the
            // previous row's user.
            binding.imgCardImage.setOnClickListener(null)
            binding.lytArtistInfo.setOnClickListener(null)
            user.isArtist?.let { isArtist ->
                binding.imgCardImage.setUserProfileListener(isArtist, user.id)
                binding.lytArtistInfo.setUserProfileListener(isArtist, user.id)
            }

            if (isMyProfile(user.id)) {
                binding.btnCardFollow.visibility = View.GONE
                binding.btnCardFollowing.visibility = View.GONE
            } else {
                // Only a non-null flag sets the buttons: true shows Following, false shows Follow.
                user.following?.let { followed ->
                    if (followed) {
                        binding.btnCardFollow.visibility = View.GONE
                        binding.btnCardFollowing.visibility = View.VISIBLE
                    } else {
                        binding.btnCardFollow.visibility = View.VISIBLE
                        binding.btnCardFollowing.visibility = View.GONE
                    }
                }

                // The position captured at bind time is handed back so the caller can pass it to
                // updateUser.
                binding.btnCardFollow.setOnClickListener {
                    onFollowButtonClicked(user.id, position)
                }

                binding.btnCardFollowing.setOnClickListener {
                    onUnfollowButtonClicked(user.id, position)
                }
            }
        }

        private fun View.setUserProfileListener(isArtist: Boolean, userId: Int) {
            this.setOnClickListener {
                if (isArtist) onArtistUserClicked(userId)
                else onUserClicked(userId)
            }
        }

        /**
         * Builds a PreferencesManager on each call and compares the row's id with the stored
         * userId, hiding both buttons on the user's own card.
         */
        private fun isMyProfile(currentUser: Int): Boolean =
            currentUser == PreferencesManager(itemView.context).userId
    }

    companion object{
        const val MAX_TITLE_LENGTH = 20
    }
}
