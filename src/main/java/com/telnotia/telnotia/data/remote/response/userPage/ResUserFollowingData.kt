/*
 * Carries followed users as ResUserModel entries; status and message go to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.userPage

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResUserModel

class ResUserFollowingData(
    var data: Data?,
    status: Int,
    message: String
    ): ResBase(status, message){
    /**
     * Both data and following may be null.
     */
    data class Data(
        var following: List<ResUserModel>?
    )
}
