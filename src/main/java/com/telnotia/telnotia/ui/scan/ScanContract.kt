/*
 * Scan contract whose view and presenter add no members to the base view and presenter.
 */
package com.telnotia.telnotia.ui.scan

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface ScanContract {
    interface View : BaseView {

    }

    interface Presenter : BasePresenter {

    }
}
