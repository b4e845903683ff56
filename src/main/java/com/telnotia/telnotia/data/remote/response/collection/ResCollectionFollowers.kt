/*
 * Holds a collection's followers as a non-null, read-only list of users.
 */
package com.telnotia.telnotia.data.remote.response.collection

import com.telnotia.telnotia.data.remote.response.commons.ResUserModel

data class ResCollectionFollowers(
    val followers: List<ResUserModel>
)
