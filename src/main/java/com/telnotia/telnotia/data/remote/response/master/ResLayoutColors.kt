/*
 * Wraps a bare list of layout colors, not a nested model, with ResBase status and message.
 */
package com.telnotia.telnotia.data.remote.response.master

import com.telnotia.telnotia.data.remote.response.ResBase

class ResLayoutColors(val data: List<ResLayoutColorModel>, status: Int, message: String) : ResBase(status, message) {}
