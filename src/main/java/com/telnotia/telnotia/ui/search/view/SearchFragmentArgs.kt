/*
 * Carries the search screen's two navigation arguments, an optional search text and a tab string
 * defaulting to "-1", and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "search" and "tab".
 */
package com.telnotia.telnotia.ui.search.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class SearchFragmentArgs(
    val search: String? = null,
    val tab: String? = "-1",
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("search", search)
        putString("tab", tab)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("search", search)
        set("tab", tab)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            // A missing key falls back to the constructor default, but a key present with a null
            // value yields null, so tab can come back null instead of "-1"; fromSavedStateHandle
            // follows the same rule.
            return SearchFragmentArgs(
                if (bundle.containsKey("search")) bundle.getString("search") else null,
                if (bundle.containsKey("tab")) bundle.getString("tab") else "-1"
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = SearchFragmentArgs(
            if (savedStateHandle.contains("search")) savedStateHandle.get<String?>("search") else null,
            if (savedStateHandle.contains("tab")) savedStateHandle.get<String?>("tab") else "-1"
        )
    }
}
