/*
 * Selects which unlock pop-up PopUpActivity shows; each constant maps to exactly one branch there.
 */
package com.telnotia.telnotia.ui.popup

enum class PopUpType {
    ARTIST,
    BACKGROUND,
    COLLECTION,
    COMPILATION,
    DISPLAY_TIME_FREE,
    DISPLAY_TIME_SUPPORTER,
    FULLSCREEN_FILTERS,
    PLAYLIST,
    SENSITIVE_FILTERS,
    TITLE_AND_ARTIST_NAME,
    TVS_BUSINESS,
    TVS_FREE,
    TVS_SUPPORTER_PLUS,
    TVS_SUPPORTER,
    VIDEO;
}
