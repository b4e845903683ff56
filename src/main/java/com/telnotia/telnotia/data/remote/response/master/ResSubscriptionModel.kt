/*
 * Describes one subscription by its id, name and a Float price.
 */
package com.telnotia.telnotia.data.remote.response.master

data class ResSubscriptionModel(val id: Int, val name: String, val price: Float)
