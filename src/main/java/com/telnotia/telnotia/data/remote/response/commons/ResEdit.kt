/*
 * Extends ResBase with an integer data field and passes status and message to it.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResEdit(val data: Int, status: Int, message: String?) : ResBase(status, message)
