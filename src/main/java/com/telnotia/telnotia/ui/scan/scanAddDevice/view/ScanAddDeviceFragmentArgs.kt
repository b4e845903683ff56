/*
 * Carries the single required tvId argument for the add-device screen and converts it to and from
 * a Bundle or a SavedStateHandle, always under the same "tvId" key. Both factory methods throw on
 * a missing key and on a null value, so every instance they return holds a non-null id.
 */
package com.telnotia.telnotia.ui.scan.scanAddDevice.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScanAddDeviceFragmentArgs(
  val tvId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("tvId", this.tvId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tvId", this.tvId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScanAddDeviceFragmentArgs {
      // Reading goes through this class's own class loader when the bundle's contents are
      // unparcelled.
      bundle.setClassLoader(ScanAddDeviceFragmentArgs::class.java.classLoader)
      val __tvId : String?
      if (bundle.containsKey("tvId")) {
        __tvId = bundle.getString("tvId")
        if (__tvId == null) {
          throw IllegalArgumentException("Argument \"tvId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tvId\" is missing and does not have an android:defaultValue")
      }
      return ScanAddDeviceFragmentArgs(__tvId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScanAddDeviceFragmentArgs {
      // Works the same way as fromBundle: an absent key and a key holding null each throw, with
      // different messages.
      val __tvId : String?
      if (savedStateHandle.contains("tvId")) {
        __tvId = savedStateHandle["tvId"]
        if (__tvId == null) {
          throw IllegalArgumentException("Argument \"tvId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tvId\" is missing and does not have an android:defaultValue")
      }
      return ScanAddDeviceFragmentArgs(__tvId)
    }
  }
}
