/*
 * Pairs one collection or playlist model with a following flag, and neither field may be null.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.commons.ResCollectionOrPlayListModel

data class ResHeroModel(
    var collection: ResCollectionOrPlayListModel,
    var following: Boolean
)
