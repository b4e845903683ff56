/*
 * Holds the navigation arguments for CompilationPageFragment: a compilation id and a name. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "compilationId" and
 * "compilationName". An absent key takes its default, 0 for the id and "-" for the name. A key
 * that is present but holds null is rejected with IllegalArgumentException, except the Bundle id,
 * whose read yields a primitive int.
 */
package com.telnotia.telnotia.ui.compilationPage.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CompilationPageFragmentArgs(
  val compilationId: Int = 0,
  val compilationName: String = "-"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("compilationId", this.compilationId)
    result.putString("compilationName", this.compilationName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same keys as toBundle, so fromSavedStateHandle reads these entries back unchanged.
    result.set("compilationId", this.compilationId)
    result.set("compilationName", this.compilationName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CompilationPageFragmentArgs {
      // The class loader is set before any read, so the Bundle unparcels its values with this
      // class's loader.
      bundle.setClassLoader(CompilationPageFragmentArgs::class.java.classLoader)
      val __compilationId : Int
      if (bundle.containsKey("compilationId")) {
        // getInt returns a primitive, so unlike the name, the id needs no null check here.
        __compilationId = bundle.getInt("compilationId")
      } else {
        __compilationId = 0
      }
      val __compilationName : String?
      if (bundle.containsKey("compilationName")) {
        __compilationName = bundle.getString("compilationName")
        if (__compilationName == null) {
          throw IllegalArgumentException("Argument \"compilationName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __compilationName = "-"
      }
      return CompilationPageFragmentArgs(__compilationId, __compilationName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompilationPageFragmentArgs {
      val __compilationId : Int?
      if (savedStateHandle.contains("compilationId")) {
        // The handle stores boxed values, so a present key can hold null, and that is rejected
        // rather than replaced by the default.
        __compilationId = savedStateHandle["compilationId"]
        if (__compilationId == null) {
          throw IllegalArgumentException("Argument \"compilationId\" of type integer does not support null values")
        }
      } else {
        __compilationId = 0
      }
      val __compilationName : String?
      if (savedStateHandle.contains("compilationName")) {
        __compilationName = savedStateHandle["compilationName"]
        if (__compilationName == null) {
          throw IllegalArgumentException("Argument \"compilationName\" is marked as non-null but was passed a null value")
        }
      } else {
        __compilationName = "-"
      }
      return CompilationPageFragmentArgs(__compilationId, __compilationName)
    }
  }
}
