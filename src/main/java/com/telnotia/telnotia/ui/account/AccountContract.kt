/*
 * Declares empty view and presenter contracts for the account screen that add nothing to BaseView
 * and BasePresenter.
 */
package com.telnotia.telnotia.ui.account

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface AccountContract
{
    interface View : BaseView {

    }

    interface Presenter: BasePresenter {

    }
}
