/*
 * Keeps only the birthDate and gender of a user-info response and copies both unchanged into
 * UserInfoModel.
 */
package com.telnotia.telnotia.data.mappers.user

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.user.UserInfoModel
import com.telnotia.telnotia.data.remote.response.userPage.ResUserInfoModel

object UserInfoModelMapper : Mapper<ResUserInfoModel, UserInfoModel>() {
    override fun map(unmapped: ResUserInfoModel): UserInfoModel {
        // Neither field gets a default, unlike roles in CurrentUserModelMapper.
        return UserInfoModel(
            birthDate = unmapped.birthDate,
            gender = unmapped.gender
        )
    }
}
