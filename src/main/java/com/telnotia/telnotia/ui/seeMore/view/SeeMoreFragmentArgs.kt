/*
 * Carries the single integer sectionType argument for the see more screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "sectionType". When the key is missing, both
 * readers return 0.
 */
package com.telnotia.telnotia.ui.seeMore.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SeeMoreFragmentArgs(val sectionType: Int = 0) : NavArgs {
	@Suppress("CanBeVal", "LocalVariableName")
	fun toBundle(): Bundle {
		val __result = Bundle()
		__result.putInt("sectionType", this.sectionType)
		return __result
	}

	@Suppress("CanBeVal", "LocalVariableName")
	fun toSavedStateHandle(): SavedStateHandle {
		val __result = SavedStateHandle()
		__result.set("sectionType", this.sectionType)
		return __result
	}

	companion object {
		@JvmStatic
		@Suppress("FunctionName", "JvmStatic")
		fun fromBundle(bundle: Bundle): SeeMoreFragmentArgs {
			bundle.setClassLoader(SeeMoreFragmentArgs::class.java.classLoader)
			val __sectionType : Int
			// A missing key falls back to 0, matching the constructor default; getInt would also
			// return 0 here, so the check only makes the default explicit.
			if (bundle.containsKey("sectionType")) {
				__sectionType = bundle.getInt("sectionType")
			} else {
				__sectionType = 0
			}
			return SeeMoreFragmentArgs(__sectionType)
		}

		@JvmStatic
		@Suppress("FunctionName", "JvmStatic")
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeeMoreFragmentArgs {
			// This is nullable because a SavedStateHandle can hold an explicit null under the key.
			// That case throws IllegalArgumentException instead of defaulting to 0, while an
			// absent key gives 0.
			val __sectionType : Int?
			if (savedStateHandle.contains("sectionType")) {
				__sectionType = savedStateHandle["sectionType"]
				if (__sectionType == null) {
					throw IllegalArgumentException("Argument \"sectionType\" of type integer does not support null values")
				}
			} else {
				__sectionType = 0
			}
			return SeeMoreFragmentArgs(__sectionType)
		}
	}
}
