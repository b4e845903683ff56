/*
 * Declares a log tag constant private to this file, so no other file can read it.
 */
package com.telnotia.telnotia.data.remote.manager

private const val TAG = "AuthInterceptor"
