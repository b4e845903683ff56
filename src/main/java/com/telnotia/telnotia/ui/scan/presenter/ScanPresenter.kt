/*
 * Presenter for the scan screen, with no body of its own.
 */
package com.telnotia.telnotia.ui.scan.presenter

import com.telnotia.telnotia.ui.scan.ScanContract

class ScanPresenter : ScanContract.Presenter
