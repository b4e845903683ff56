/*
 * Lists the three kinds of gallery filter.
 */
package com.telnotia.telnotia.ui.compose.galleryfilters

enum class FilterType {
  FULLSCREEN_ARTWORKS,
  NUDITY,
  SENSITIVE_SUBJECTS
}
