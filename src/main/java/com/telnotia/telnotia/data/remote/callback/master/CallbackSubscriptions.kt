/*
 * Listener that receives the mapped subscription models after a successful subscriptions request.
 */
package com.telnotia.telnotia.data.remote.callback.master

import com.telnotia.telnotia.data.models.master.SubscriptionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackSubscriptions : CallbackBase {
    /**
     * Receive when subscriptions retrieved successfully.
     */
    fun onSuccess(subscriptions: List<SubscriptionModel>)
}
