/*
 * Copies only the id, image and name of a compilation response into CompilationModel; nothing else
 * is converted or checked.
 */
package com.telnotia.telnotia.data.mappers.commons

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.CompilationModel
import com.telnotia.telnotia.data.remote.response.commons.ResCompilationModel

object CompilationModelMapper : Mapper<ResCompilationModel, CompilationModel>() {

    override fun map(unmapped: ResCompilationModel): CompilationModel {
        return CompilationModel(
            id = unmapped.id,
            image = unmapped.image,
            name = unmapped.name,
        )
    }
}
