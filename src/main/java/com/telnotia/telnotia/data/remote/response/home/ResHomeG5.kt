/*
 * Carries nullable G5 data beside the status and message passed to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.ResBase

class ResHomeG5(
  var data: ResHomeDataSectionG5?,
  status: Int,
  message: String,
) : ResBase(status, message)
