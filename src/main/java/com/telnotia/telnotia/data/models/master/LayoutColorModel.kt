/*
 * Pairs an id with a color value stored as a string; both fields are mutable.
 */
package com.telnotia.telnotia.data.models.master

data class LayoutColorModel(
    var id: Int,
    var color: String
)
