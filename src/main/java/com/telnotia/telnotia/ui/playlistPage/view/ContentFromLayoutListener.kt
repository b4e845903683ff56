package com.telnotia.telnotia.ui.playlistPage.view

import android.view.ViewTreeObserver
import android.widget.TextView
import com.telnotia.telnotia.data.models.playlistPage.ContentFromModel

// Drops trailing artists one layout pass at a time until the text fits in two lines.
class ContentFromLayoutListener(
    private val textView: TextView,
    private val fragment: PlaylistFragment,
    private val artists: MutableList<ContentFromModel>,
    private val countArtist: String
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (textView.lineCount > 2) {
            artists.removeLast()
            // Setting text triggers another layout pass, which re-runs this check with one fewer
            // artist.
            textView.text = with(fragment) { artists.toStringContent(countArtist.toInt()) }
        } else {
            // Detach once it fits so later layouts stop trimming.
            textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
