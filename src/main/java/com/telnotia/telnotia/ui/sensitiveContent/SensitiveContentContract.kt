/*
 * Declares the two sides of the sensitive-content settings screen: the presenter loads and changes
 * the mature and nudity flags, and the view receives each flag, errors with a numeric code, and a
 * request to go back.
 */
package com.telnotia.telnotia.ui.sensitiveContent

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface SensitiveContentContract {

    interface View : BaseView {

        fun updateMature(matureStatus: Boolean)
        fun updateNudity(nudityStatus: Boolean)
        fun showError(message: String, code: Int)
        fun goBack()

    }

    interface Presenter : BasePresenter {

        fun getSensitiveContent()
        fun updateMatureStatus(matureStatus: Boolean)
        fun updateNudityStatus(nudityStatus: Boolean)
        fun detachView()

    }


}
