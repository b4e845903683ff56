/*
 * Holds the one navigation argument, the name of the tab to open, and converts it to and from a
 * Bundle or SavedStateHandle under the key "viewPagerName". A missing key yields "Artist"; a key
 * present with a null value is rejected.
 */
package com.telnotia.telnotia.ui.followingPage.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * "Artist" equals FollowingPageFragment.VIEWPAGER_ARTIST, so the default opens the artists tab.
 */
data class FollowingPageFragmentArgs(
    val viewPagerName: String = "Artist"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("viewPagerName", this.viewPagerName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("viewPagerName", this.viewPagerName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowingPageFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents.
            bundle.setClassLoader(FollowingPageFragmentArgs::class.java.classLoader)
            val __viewPagerName : String?
            if (bundle.containsKey("viewPagerName")) {
                __viewPagerName = bundle.getString("viewPagerName")
                // A present but null value throws IllegalArgumentException instead of falling back
                // to the default.
                requireNotNull(__viewPagerName) { "Argument \"viewPagerName\" is marked as non-null but was passed a null value." }
            } else {
                __viewPagerName = "Artist"
            }
            return FollowingPageFragmentArgs(__viewPagerName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FollowingPageFragmentArgs {
            val __viewPagerName : String?
            if (savedStateHandle.contains("viewPagerName")) {
                __viewPagerName = savedStateHandle.get<String?>("viewPagerName")
                // Same null rule as fromBundle, so both sources treat an explicit null alike.
                if (__viewPagerName == null) {
                    throw IllegalArgumentException("Argument \"viewPagerName\" is marked as non-null but was passed a null value")
                }
            } else {
                __viewPagerName = "Artist"
            }
            return FollowingPageFragmentArgs(__viewPagerName)
        }
    }
}
