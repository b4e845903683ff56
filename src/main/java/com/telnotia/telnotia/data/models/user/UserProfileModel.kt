/*
 * Pairs a user's avatar with their public name; either may be null.
 */
package com.telnotia.telnotia.data.models.user

data class UserProfileModel(
	var avatar: String?,
	var publicName: String?,
)
