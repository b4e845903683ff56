/*
 * Adds nullable G6 data to ResBase, which receives the status and message unchanged.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.ResBase

class ResHomeG6(
  var data: ResHomeDataSectionG6?,
  status: Int,
  message: String,
) : ResBase(status, message)
