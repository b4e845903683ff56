/*
 * Carries one pushToken, which the type allows to be null.
 */
package com.telnotia.telnotia.data.remote.request.authentication

data class ReqUpdatePushToken(val pushToken: String?)
