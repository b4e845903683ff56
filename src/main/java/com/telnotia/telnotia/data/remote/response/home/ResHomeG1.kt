/*
 * Pairs nullable G1 section data with the status and message handed to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.ResBase

class ResHomeG1(
  var data: ResHomeDataSectionG1?,
  status: Int,
  message: String,
) : ResBase(status, message)
