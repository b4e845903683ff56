/*
 * Pairs a QR-scanning screen with a presenter that checks a scanned code and reports one of three
 * outcomes.
 */
package com.telnotia.telnotia.ui.scan.scanQR

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface ScanQRContract {

    interface View : BaseView {
        fun onInvalidQr()
        fun onValidQr(tvId: String)
        fun onAlreadySynced()
    }

    interface Presenter : BasePresenter {
        fun checkQrCode(qr: String)
    }
}
