/*
 * Defines the onboarding screen's MVP pair. The presenter holds the slide list and handles signup
 * and login taps, then calls back into the view to navigate.
 */
package com.telnotia.telnotia.ui.onBoard

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.onBoard.model.OnBoardModel

interface OnBoardContract {

    interface Presenter: BasePresenter {
        fun getItems(): List<OnBoardModel>
        fun addItem(title: String, description: String, image: Int, tintColor: Int)
        fun goClickSignup()
        fun goClickLogin()
    }

    interface View: BaseView {
        fun goToSignup()
        fun goToLogin()
    }

}
