/*
 * Links the free-notification dialog's view to a presenter, and neither one adds any members
 * beyond its base interface.
 */
package com.telnotia.telnotia.ui.notificationFreeDialog

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface NotificationFreeContract {

    interface View : BaseView

    interface Presenter : BasePresenter {

    }

}
