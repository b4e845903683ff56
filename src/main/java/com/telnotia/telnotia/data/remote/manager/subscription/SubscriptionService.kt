/*
 * Declares the Retrofit checkout endpoint: the request is serialized as the POST body, and the
 * decoded session is returned from the suspend call.
 */
package com.telnotia.telnotia.data.remote.manager.subscription

import com.telnotia.telnotia.data.remote.manager.subscription.model.CheckoutSessionResponse
import com.telnotia.telnotia.data.remote.manager.subscription.model.CreateCheckoutSessionRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionService {

    @POST("v3/subscriptions/checkout")
    suspend fun checkout(
        @Body request: CreateCheckoutSessionRequest,
    ): CheckoutSessionResponse
}
