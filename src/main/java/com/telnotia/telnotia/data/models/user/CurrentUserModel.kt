/*
 * Mutable record of a user's profile, preference and subscription fields, with a helper that turns
 * the birth date into an age bracket label.
 */
package com.telnotia.telnotia.data.models.user

import com.telnotia.telnotia.commons.getAgeFromFormatedDate

data class CurrentUserModel(
	var id: Int,
	var avatar: String?,
	var birthDate: String?,
	var country: String?,
	var email: String?,
	var firstName: String?,
	var gender: String?,
	var isActive: Boolean?,
	var isPublic: Boolean?,
	var lastName: String?,
	var letMature: Boolean?,
	var letNudity: Boolean?,
	var publicName: String?,
	var roles: List<String>?,
	var subscription: Int?,
) {

	fun getAge() : String {
		val userAge = getAgeFromFormatedDate(birthDate)
		// Branches are checked from the top down, so each upper bound is inclusive: 22 gives
		// "18-22", 23 gives "23-27" and 60 gives "+60".
		return when {
			userAge < 18 -> "-18"
			userAge <= 22 -> "18-22"
			userAge <= 27 -> "23-27"
			userAge <= 34 -> "28-34"
			userAge <= 44 -> "35-44"
			userAge <= 59 -> "45-59"
			else -> "+60"
		}
	}
}
