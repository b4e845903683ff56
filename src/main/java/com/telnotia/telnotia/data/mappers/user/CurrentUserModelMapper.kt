/*
 * Copies a current-user response into CurrentUserModel field for field, covering identity, profile
 * data, the letMature and letNudity preferences, and subscription.
 */
package com.telnotia.telnotia.data.mappers.user

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.user.CurrentUserModel
import com.telnotia.telnotia.data.remote.response.userPage.ResCurrentUserModel

object CurrentUserModelMapper : Mapper<ResCurrentUserModel, CurrentUserModel>() {
    override fun map(unmapped: ResCurrentUserModel): CurrentUserModel {
        // Only roles is changed on the way. A null roles list becomes an empty list, so callers
        // can iterate it without null checks, and a non-null list passes through as it is.
        return CurrentUserModel(
            id = unmapped.id,
            avatar = unmapped.avatar,
            birthDate = unmapped.birthDate,
            country = unmapped.country,
            email = unmapped.email,
            firstName = unmapped.firstName,
            gender = unmapped.gender,
            isActive = unmapped.isActive,
            isPublic = unmapped.isPublic,
            lastName = unmapped.lastName,
            letMature = unmapped.letMature,
            letNudity = unmapped.letNudity,
            publicName = unmapped.publicName,
            roles = unmapped.roles ?: emptyList(),
            subscription = unmapped.subscription
        )
    }
}
