/*
 * Declares conversion of one source value, or a list of them, into targets.
 */
package com.telnotia.telnotia.data.mappers

interface BaseMapper<U, M> {

    fun map(unmapped: U): M
    fun map(unmappedList: List<U>): List<M>
}
