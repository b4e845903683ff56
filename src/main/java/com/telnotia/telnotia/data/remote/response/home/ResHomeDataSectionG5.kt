/*
 * Bundles two nullable section lists, and either one may be null alone.
 */
package com.telnotia.telnotia.data.remote.response.home

data class ResHomeDataSectionG5(
  var latestCollections: List<ResHomeSection>?,
  var trendingArtists: List<ResHomeSection>?,
)
