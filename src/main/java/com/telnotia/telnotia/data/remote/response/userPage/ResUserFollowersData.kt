/*
 * Carries followers as ResUserModel entries; status and message go to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.userPage

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResUserModel

class ResUserFollowersData(
    var data: Data?,
    status: Int,
    message: String
    ): ResBase(status, message){
    /**
     * Both data and followers may be null.
     */
    data class Data(
        var followers: List<ResUserModel>?
    )
}
