/*
 * MVP pair for one onboarding slide. The presenter stores the slide model, and the view later
 * reads and displays it.
 */
package com.telnotia.telnotia.ui.onBoard

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView
import com.telnotia.telnotia.ui.onBoard.model.OnBoardModel

interface OnBoardFragmentContract {

    interface Presenter: BasePresenter {
        fun getItem(): OnBoardModel
        fun setItem(item: OnBoardModel)
    }

    interface View: BaseView

}
