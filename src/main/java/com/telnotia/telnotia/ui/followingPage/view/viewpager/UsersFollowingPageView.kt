/*
 * Shows the users someone follows on one pager page, or a message when there are none, and opens a
 * profile when a row is tapped. The binding is inflated and attached when the view is built, init
 * hands the list to the adapter, and update() fills it. A tap reaches onUserClicked, which
 * compares the user's id with the stored current-user id to pick the destination.
 */
package com.telnotia.telnotia.ui.followingPage.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.ViewPagerFollowingBinding
import com.telnotia.telnotia.ui.commons.adapter.SectionAdapterCollapsed
import com.telnotia.telnotia.ui.followingPage.view.FollowingPageFragmentDirections

class UsersFollowingPageView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, R.attr.viewPagerStyle) {

	/**
	 * Passing this with attachToParent true makes the inflated layout a child of this FrameLayout,
	 * so no addView call is needed.
	 */
	private val binding = ViewPagerFollowingBinding.inflate(LayoutInflater.from(context), this, true)
	/**
	 * Created on first access in init. Row taps call onUserClicked, and showExtraUserInfo is
	 * turned off for every row on this page.
	 */
	private val adapter by lazy {
		SectionAdapterCollapsed(onUserClicked = ::onUserClicked).apply {
			showExtraUserInfo = false
		}
	}

	init {
		with(binding.rvFollowing) {
			layoutManager = LinearLayoutManager(context)
			adapter = this@UsersFollowingPageView.adapter
		}
	}

	fun update(users: List<UserModel>) {
		when {
			// A non-empty list goes to the adapter. An empty list hides the list and shows the
			// no-results text, with the lowercased users tab title filled into it.
			users.isNotEmpty() -> adapter.onItems(users)
			else -> {
				binding.tvNoResultsFollowing.visibility = View.VISIBLE
				binding.tvNoResultsFollowing.text = context.getString(
					R.string.text_no_results_following_page, context
						.getString(R.string.tab_users_title).lowercase()
				)
				binding.rvFollowing.visibility = View.GONE
			}
		}
	}

	private fun onUserClicked(user: UserModel) {
		when (user.id) {
			// The stored id is read again on every tap. A match opens the user's own profile with
			// the argument true, and any other id opens that user's page.
			PreferencesManager(context).userId -> {
				//Navigate to my User page
				findNavController().navigate(
					FollowingPageFragmentDirections.actionFollowingPageFragmentToMyUserProfileFragment(true)
				)
			}
			else -> {
				findNavController().navigate(
					FollowingPageFragmentDirections.actionFollowingPageFragmentToUserPageFragment(user.id)
				)
			}
		}
	}
}
