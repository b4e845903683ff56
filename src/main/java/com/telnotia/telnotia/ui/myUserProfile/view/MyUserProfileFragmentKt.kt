/*
 * Sets the JVM class name for this file and declares one file-private tag constant.
 */
@file:JvmName("MyUserProfileFragmentKt")

package com.telnotia.telnotia.ui.myUserProfile.view

private const val TAG = "MyUserProfileFragment"
