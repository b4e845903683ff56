/*
 * Pairs a numeric id with a color that is kept as a plain string.
 */
package com.telnotia.telnotia.data.remote.response.master

data class ResLayoutColorModel(val color: String, val id: Int){}
