/*
 * Holds the list of subscriptions that ResSubscriptions carries as its data field.
 */
package com.telnotia.telnotia.data.remote.response.master

data class ResSubscriptionsModel(val subscriptions: List<ResSubscriptionModel>)
