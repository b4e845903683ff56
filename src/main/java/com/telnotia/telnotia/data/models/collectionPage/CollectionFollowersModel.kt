/*
 * Wraps the list of users who follow a collection.
 */
package com.telnotia.telnotia.data.models.collectionPage

import com.telnotia.telnotia.data.models.commons.UserModel

class CollectionFollowersModel(val followers: List<UserModel>) {
}
