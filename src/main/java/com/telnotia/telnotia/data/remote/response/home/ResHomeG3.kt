/*
 * Wraps nullable G3 data, and ResBase keeps the status and message.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.ResBase

class ResHomeG3(
  var data: ResHomeDataSectionG3?,
  status: Int,
  message: String,
) : ResBase(status, message)
