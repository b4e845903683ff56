/*
 * Wraps a single nullable section list, which may be absent entirely.
 */
package com.telnotia.telnotia.data.remote.response.home

data class ResHomeDataSectionG3(
  var trendingCollections: List<ResHomeSection>?,
)
