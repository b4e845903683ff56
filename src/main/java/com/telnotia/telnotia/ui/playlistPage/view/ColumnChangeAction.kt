/*
 * Forwards a new column count to the fragment's onChangeCols unchanged.
 */
package com.telnotia.telnotia.ui.playlistPage.view

class ColumnChangeAction(private val fragment: PlaylistFragment) : Function1<Int, Unit> {
    override fun invoke(columns: Int) {
        fragment.onChangeCols(columns)
    }
}
