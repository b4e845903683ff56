/*
 * Pairs an id with a position; both fields are mutable vars.
 */
package com.telnotia.telnotia.data.models.commons

data class PositionModel(
    var id: Int,
    var position: Int
)
