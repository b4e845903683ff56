/*
 * Adds nullable G2 data, while status and message go straight to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.ResBase

class ResHomeG2(
  var data: ResHomeDataSectionG2?,
  status: Int,
  message: String,
) : ResBase(status, message)
