/*
 * A plain value holding a compilation's id, name and non-null image.
 */
package com.telnotia.telnotia.data.models.commons

data class CompilationModel(
    val id: Int,
    val image: String,
    val name: String,
)
