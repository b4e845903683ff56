/*
 * Extends ResBase with a nullable, reassignable ResHomeDataSection payload.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.ResBase

class ResHome(var data: ResHomeDataSection?, status: Int, message: String?) : ResBase(status, message)
