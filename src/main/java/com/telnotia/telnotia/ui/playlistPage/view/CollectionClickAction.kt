/*
 * Wraps the fragment as a one-argument function so callers can pass collections straight to
 * onCollectionClicked.
 */
package com.telnotia.telnotia.ui.playlistPage.view

import com.telnotia.telnotia.data.models.commons.CollectionModel

class CollectionClickAction(private val fragment: PlaylistFragment) : Function1<CollectionModel, Unit> {
    override fun invoke(collection: CollectionModel) {
        fragment.onCollectionClicked(collection)
    }
}
