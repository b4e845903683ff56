/*
 * Response carrying a single integer in data alongside the base status and message.
 */
package com.telnotia.telnotia.data.remote.response.player

import com.telnotia.telnotia.data.remote.response.ResBase

class ResPlayerModel (

    val data: Int,
    status : Int,
    message : String

): ResBase(status,message)
