/*
 * Turns a ResLayoutColorModel into a LayoutColorModel by passing its id and color through
 * one-to-one, with no conversion or checks.
 */
package com.telnotia.telnotia.data.mappers.master

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.master.LayoutColorModel
import com.telnotia.telnotia.data.remote.response.master.ResLayoutColorModel

object LayoutColorModelMapper : Mapper<ResLayoutColorModel, LayoutColorModel>() {

    override fun map(unmapped: ResLayoutColorModel): LayoutColorModel {
        return with(unmapped) {
            LayoutColorModel(
                id = id,
                color = color
            )
        }
    }
}
