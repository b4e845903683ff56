/*
 * Declares a private log tag string, visible only within this file.
 */
package com.telnotia.telnotia.ui.collectionPage.view

private const val TAG = "CollectionPageFragment"
