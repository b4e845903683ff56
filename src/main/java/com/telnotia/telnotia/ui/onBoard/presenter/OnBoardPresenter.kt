/*
 * Keeps the ordered slide list that the activity fills and the pager adapter reads. It turns
 * signup and login taps into navigation calls on the view, and logs an analytics event for login.
 */
package com.telnotia.telnotia.ui.onBoard.presenter

import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.ui.onBoard.OnBoardContract
import com.telnotia.telnotia.ui.onBoard.model.OnBoardModel

class OnBoardPresenter (private val view: OnBoardContract.View): OnBoardContract.Presenter {

    private val mItems = mutableListOf<OnBoardModel>()

    override fun getItems(): List<OnBoardModel> {
        // Returns the backing list itself, so holders of this reference also see slides added
        // later.
        return mItems
    }

    override fun addItem(title: String, description: String, image: Int, tintColor: Int) {
        mItems.add(
            OnBoardModel(
            title = title,
            desc = description,
            image = image,
            tintColor = tintColor)
        )
    }

    override fun goClickSignup() {
        view.goToSignup()
    }

    override fun goClickLogin() {
        val analyticsManager = AnalyticsManager()
        analyticsManager.logEvent("click_intro_login")
        view.goToLogin()
    }

}
