/*
 * Holds only a log tag constant, private to this file.
 */
package com.telnotia.telnotia.ui.commons.base

private const val TAG = "BaseFragment"
