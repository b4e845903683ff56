/*
 * Fills in list conversion by applying the single-item map to each element in order, so an empty
 * list yields an empty list.
 */
package com.telnotia.telnotia.data.mappers

abstract class Mapper<U, M> : BaseMapper<U, M> {

    override fun map(unmappedList: List<U>): List<M> = unmappedList.map { map(it) }
}
