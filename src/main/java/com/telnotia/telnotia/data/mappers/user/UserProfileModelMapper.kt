/*
 * Flattens a user profile response into UserProfileModel by reading avatar and publicName from its
 * nested data object.
 */
package com.telnotia.telnotia.data.mappers.user

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.user.UserProfileModel
import com.telnotia.telnotia.data.remote.response.user.ResUserProfile

object UserProfileModelMapper : Mapper<ResUserProfile, UserProfileModel>() {
    override fun map(unmapped: ResUserProfile): UserProfileModel {
        // The data object is read with a plain dot, so the response must carry it.
        return UserProfileModel(
            avatar = unmapped.data.avatar,
            publicName = unmapped.data.publicName
        )
    }
}
