/*
 * Groups the free-user view and presenter types, adding nothing to their base contracts.
 */
package com.telnotia.telnotia.ui.freeUser

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface FreeUserContract {
    interface View : BaseView
    interface Presenter : BasePresenter
}
