/*
 * Presenter that only keeps a reference to its view and has no behaviour.
 */
package com.telnotia.telnotia.ui.freeUser.presenter

import com.telnotia.telnotia.ui.freeUser.FreeUserContract

class FreeUserPresenter(var view: FreeUserContract.View) : FreeUserContract.Presenter {

    companion object
}
