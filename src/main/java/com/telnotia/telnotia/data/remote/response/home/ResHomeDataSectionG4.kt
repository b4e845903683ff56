/*
 * Carries one nullable list of sections that callers must check before reading.
 */
package com.telnotia.telnotia.data.remote.response.home

data class ResHomeDataSectionG4(
  var trendingPlaylists: List<ResHomeSection>?,
)
