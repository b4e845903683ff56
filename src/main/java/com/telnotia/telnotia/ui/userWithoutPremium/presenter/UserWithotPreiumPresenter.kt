/*
 * Presenter that stores its view and declares no members of its own.
 */
package com.telnotia.telnotia.ui.userWithoutPremium.presenter

import com.telnotia.telnotia.ui.userWithoutPremium.UserWithoutPremiumContract

class UserWithotPreiumPresenter(
	var view: UserWithoutPremiumContract.View
) : UserWithoutPremiumContract.Presenter {}
