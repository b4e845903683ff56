/*
 * Pairs an empty billing view with a presenter that adds nothing to BasePresenter.
 */
package com.telnotia.telnotia.ui.billing

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface BillingContract {

    interface View : BaseView {

    }

    interface Presenter: BasePresenter
}
