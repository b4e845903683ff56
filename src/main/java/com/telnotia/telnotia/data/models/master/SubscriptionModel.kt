/*
 * Mutable id, name and Float price for one subscription option.
 */
package com.telnotia.telnotia.data.models.master

data class SubscriptionModel(
    var id: Int,
    var name: String,
    var price: Float
) {

    /**
     * The companion object declares no members.
     */
    companion object

}
