/*
 * Groups three nullable lists of media models rather than sections, and each may be null on its
 * own.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel

data class ResHomeDataSectionG7(
  var artworksTrending: List<ResMediaModel>?,
  var artworksLatest: List<ResMediaModel>?,
  var artworksFollowing: List<ResMediaModel>?,
)
