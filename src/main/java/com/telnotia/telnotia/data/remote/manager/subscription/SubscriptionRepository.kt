/*
 * Wraps the subscription checkout call so callers get a Result instead of a thrown exception.
 * checkout builds a CreateCheckoutSessionRequest from the plan, the billing interval and the two
 * redirect URLs, then posts it through SubscriptionService.
 */
package com.telnotia.telnotia.data.remote.manager.subscription

import com.telnotia.telnotia.data.remote.manager.subscription.model.CheckoutSessionResponse
import com.telnotia.telnotia.data.remote.manager.subscription.model.CreateCheckoutSessionRequest
import com.telnotia.telnotia.data.remote.model.BillingInterval
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionRepository @Inject constructor(
    private val service: SubscriptionService,
) {

    /**
     * Defaults to monthly billing and fixed success and cancel URLs. runCatching turns any
     * exception thrown by the service call, such as a network or HTTP error, into Result.failure.
     */
    suspend fun checkout(
        plan: SubscriptionPlan,
        billingInterval: BillingInterval = BillingInterval.MONTHLY,
        successUrl: String = "https://web.checkout.example/settings/account/success-payment",
        cancelUrl: String = "https://web.checkout.example/settings/account/cancel-payment",
    ): Result<CheckoutSessionResponse> = runCatching {
        service.checkout(
            CreateCheckoutSessionRequest(
                plan = plan,
                billingInterval = billingInterval,
                successUrl = successUrl,
                cancelUrl = cancelUrl,
            ),
        )
    }
}
