/*
 * Holds one media item's id, artist fields, per-layout image URLs and an aspect ratio string, and
 * is Serializable so it can be passed whole. A display mode picks the image through getMediaUrl
 * and the grid column count through getNumCols, while getModeFromCols maps a column count back to
 * a mode.
 */
package com.telnotia.telnotia.data.models.commons

import android.util.Log
import java.io.Serializable
import kotlin.math.min

data class MediaModel(
    var id: Int,
    var image: String?,
    var imageMasonry: String?,
    var imageWide: String?,
    var imageHistory: String?,
    var type: Int,
    var artistId: Int,
    var artistName: String?,
    var title: String?,
    var position: Int?,
    var aspectRatio: String?
) : Serializable {
    companion object {
        private const val TAG = "MediaModel"

        // Joins the ids of the first items (expected to be MediaModel) with commas
        fun <E> List<E>.listToInt(maxInclude: Int): String =
            take(min(maxInclude, size)).map { media -> (media as MediaModel).id }.joinToString(",")

        /**
         * Any column count other than 1, including 0, maps to MASONRY, so HISTORY is never
         * returned here.
         */
        fun getModeFromCols(cols: Int) = when(cols) {
            1 -> MediaShowMode.WIDE
            else -> MediaShowMode.MASONRY
        }

        fun getNumCols(mode: MediaShowMode) = when(mode) {
            MediaShowMode.MASONRY -> 2
            MediaShowMode.WIDE -> 1
            MediaShowMode.HISTORY -> 1
        }
    }

    enum class MediaShowMode {
        MASONRY, WIDE, HISTORY
    }

    fun getMediaUrl(mode:MediaShowMode) : String? = when (mode) {
        MediaShowMode.MASONRY -> imageMasonry
        MediaShowMode.WIDE -> imageWide
        MediaShowMode.HISTORY -> imageHistory
    }

    // 2: video
    val isVideoType: Boolean
        get() = (type == 2)

    fun getHeightFromWidthKeepingAspectRatio(width: Int): Int {
        if(aspectRatio == null) {
            return 0
        }

        val list = aspectRatio!!.split(":").toTypedArray()
        if(list.size == 2) {
            try {
                val w = list[0].toInt()
                val h = list[1].toInt()
                // For "16:9" and width 320 this returns 320 * 9 / 16 = 180; integer division
                // truncates, and a null, non two-part, non-numeric or zero-width ratio yields 0.
                return if (w == 0) 0 else (width * h / w)
            } catch (e: NumberFormatException) {
                Log.e(TAG, e.localizedMessage ?: "getHeightFromWidthKeepingAspectRatio - NumberFormatException")
            }
        }
        return 0
    }
}
