/*
 * Holds two independent nullable section lists, so check each before use.
 */
package com.telnotia.telnotia.data.remote.response.home

data class ResHomeDataSectionG6(
  var latestPlaylists: List<ResHomeSection>?,
  var latestAdditions: List<ResHomeSection>?,
)
