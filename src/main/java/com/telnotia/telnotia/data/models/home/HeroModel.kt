/*
 * Pairs a collection with a following flag; both are non-null and mutable.
 */
package com.telnotia.telnotia.data.models.home

import com.telnotia.telnotia.data.models.commons.CollectionModel

data class HeroModel(
    var collection: CollectionModel,
    var following: Boolean
)
