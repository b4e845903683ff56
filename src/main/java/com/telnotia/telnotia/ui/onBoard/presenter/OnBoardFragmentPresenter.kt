/*
 * Holds the single slide model for one onboarding fragment, so setItem must run before getItem.
 */
package com.telnotia.telnotia.ui.onBoard.presenter

import com.telnotia.telnotia.ui.onBoard.OnBoardFragmentContract
import com.telnotia.telnotia.ui.onBoard.model.OnBoardModel

class OnBoardFragmentPresenter: OnBoardFragmentContract.Presenter {

    private var item: OnBoardModel? = null

    override fun getItem(): OnBoardModel {
        // Throws NullPointerException when setItem was never called.
        return item!!
    }

    override fun setItem(item: OnBoardModel) {
        this.item = item
    }
}
