/*
 * Converts a device response into DeviceModel by copying each value directly.
 */
package com.telnotia.telnotia.data.mappers.commons

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.data.remote.response.commons.ResDeviceModel

object DeviceModelMapper : Mapper<ResDeviceModel, DeviceModel>() {

    /**
     * The response's webPlayer flag is stored as isWebPlayer. Every other field keeps its name, so
     * renaming either side needs a change here.
     */
    override fun map(unmapped: ResDeviceModel): DeviceModel {
        return DeviceModel(
            id = unmapped.id,
            active = unmapped.active,
            name = unmapped.name,
            playing = unmapped.playing,
            hasQueue = unmapped.hasQueue,
            isWebPlayer = unmapped.webPlayer,
            webPlayerId = unmapped.webPlayerId
        )
    }
}
