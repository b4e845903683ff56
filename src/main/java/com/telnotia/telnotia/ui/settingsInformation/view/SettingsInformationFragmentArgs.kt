/*
 * Carries one integer navigation argument, typeUser, to the settings information screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "typeUser". Both readers
 * fall back to -1 when the key is absent, which is also the constructor default, so a missing
 * argument gives the same instance as SettingsInformationFragmentArgs().
 */
package com.telnotia.telnotia.ui.settingsInformation.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingsInformationFragmentArgs(
    val typeUser: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("typeUser", this.typeUser)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("typeUser", this.typeUser)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsInformationFragmentArgs {
            bundle.setClassLoader(SettingsInformationFragmentArgs::class.java.classLoader)
            val __typeUser : Int
            if (bundle.containsKey("typeUser")) {
                __typeUser = bundle.getInt("typeUser")
            } else {
                __typeUser = -1
            }
            return SettingsInformationFragmentArgs(__typeUser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SettingsInformationFragmentArgs {
            val __typeUser : Int?
            if (savedStateHandle.contains("typeUser")) {
                __typeUser = savedStateHandle["typeUser"]
                if (__typeUser == null) {
                    throw IllegalArgumentException("Argument \"typeUser\" of type integer does not support null values")
                }
            } else {
                __typeUser = -1
            }
            return SettingsInformationFragmentArgs(__typeUser)
        }
    }
}
