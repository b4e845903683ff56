/*
 * Pairs a birth date with a numeric gender code and turns each of them into a display label.
 */
package com.telnotia.telnotia.data.models.user

import com.telnotia.telnotia.commons.getAgeFromFormatedDate

data class UserInfoModel(
	var birthDate: String?,
	var gender: Int,
){
	fun getAge() : String {
		val userAge = getAgeFromFormatedDate(birthDate)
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

	fun getGenderLabel(): String {
		// Only codes 1 to 3 have labels; any other value, including 0, gives "unknown".
		return when(gender){
			3 -> "Male"
			2 -> "Female"
			1 -> "Non-Binary"
			else -> "unknown"
		}
	}

}
