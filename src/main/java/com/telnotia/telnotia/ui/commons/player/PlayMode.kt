/*
 * Modes a play request can carry: play, shuffle, add to queue or play next.
 */
package com.telnotia.telnotia.ui.commons.player

enum class PlayMode {
    PLAY, SHUFFLE, ADD_TO_QUEUE, PLAY_NEXT
}
