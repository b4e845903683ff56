/*
 * Carries the body posted to start checkout: the chosen plan, the billing interval, and the URLs
 * to return to after payment succeeds or is cancelled.
 */
package com.telnotia.telnotia.data.remote.manager.subscription.model

import com.telnotia.telnotia.data.remote.model.BillingInterval
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

data class CreateCheckoutSessionRequest(
    val plan: SubscriptionPlan,
    val billingInterval: BillingInterval,
    val successUrl: String,
    val cancelUrl: String,
)
