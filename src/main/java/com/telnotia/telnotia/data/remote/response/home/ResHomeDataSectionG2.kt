/*
 * Holds one nullable list of home sections, so callers must handle null.
 */
package com.telnotia.telnotia.data.remote.response.home

data class ResHomeDataSectionG2(
  var newFromPeopleYouFollow: List<ResHomeSection>?,
)
