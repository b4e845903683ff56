/*
 * Implements AccountContract.Presenter while declaring no members of its own.
 */
package com.telnotia.telnotia.ui.account.presenter

import com.telnotia.telnotia.ui.account.AccountContract

class AccountPresenter : AccountContract.Presenter {
}
