/*
 * Wraps a single short link Uri as an immutable value with data-class equality.
 */
package com.telnotia.telnotia.commons

import android.net.Uri

data class ShortDynamicLink(val shortLink: Uri)
