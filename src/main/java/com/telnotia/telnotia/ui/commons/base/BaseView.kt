/*
 * Declares the five view callbacks that BaseActivity and BaseFragment both implement.
 */
package com.telnotia.telnotia.ui.commons.base

interface BaseView {
    fun showProgress()
    fun hideProgress()
    fun showMessage(title: String?, message: String)
    fun onSuspended(message: String?)
    fun onMaxTVs(message: String)
}
