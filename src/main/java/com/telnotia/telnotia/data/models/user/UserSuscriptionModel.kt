/*
 * Pairs a numeric subscription value with a flag for whether it is on hold.
 */
package com.telnotia.telnotia.data.models.user

data class UserSuscriptionModel(
	var onHold: Boolean,
	var suscription: Int,
)
