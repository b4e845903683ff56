/*
 * Holds only the hero and lastPlayedOnTv lists, typed as in ResHomeDataSection.
 */
package com.telnotia.telnotia.data.remote.response.home

data class ResHomeDataSectionG1( var hero: MutableList<ResHeroModel>?, var lastPlayedOnTv: MutableList<ResHomeSection>?,)
