/*
 * Receives the camera or gallery choice made in the image-picker sheet.
 */
package com.telnotia.telnotia.ui.bottomSheetMenu

import java.io.Serializable

interface ImagePickerCallback: Serializable {
    fun photoSelection()
    fun gallerySelection()
}
