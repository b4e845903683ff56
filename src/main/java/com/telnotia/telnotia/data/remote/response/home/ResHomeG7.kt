/*
 * Pairs nullable G7 media data with the status and message forwarded to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.ResBase

class ResHomeG7(
  var data: ResHomeDataSectionG7?,
  status: Int,
  message: String,
) : ResBase(status, message)
