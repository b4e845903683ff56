/*
 * Extends ResBase with nullable G4 data, so callers need a null check.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.ResBase

class ResHomeG4(
  var data: ResHomeDataSectionG4?,
  status: Int,
  message: String,
) : ResBase(status, message)
