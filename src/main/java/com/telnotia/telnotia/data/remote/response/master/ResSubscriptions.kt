/*
 * Wraps the subscriptions model as data, passing status and message on to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.master

import com.telnotia.telnotia.data.remote.response.ResBase

class ResSubscriptions(val data: ResSubscriptionsModel, status: Int, message: String) : ResBase(status, message)
