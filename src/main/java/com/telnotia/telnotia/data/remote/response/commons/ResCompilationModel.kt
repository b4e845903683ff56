/*
 * Describes one compilation by id, image and name, all non-null.
 */
package com.telnotia.telnotia.data.remote.response.commons

data class ResCompilationModel(
    val id: Int,
    val image: String,
    val name: String
)
