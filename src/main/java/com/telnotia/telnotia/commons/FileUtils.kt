/*
 * Holds three independent file helpers for a profile image: one builds a fixed path under the
 * app's external Pictures folder, one copies a stream into a file in 4 KB chunks, and one rewrites
 * an image file in place as a smaller JPEG. They share no state, and reduceImageFile reads from
 * and writes to the same file it is given.
 */
package com.telnotia.telnotia.commons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

const val PROFILE_IMAGE_NAME = "/ProfileImage"
const val IMAGE_FILE_FORMAT = ".jpg"

/**
 * Returns null only when the context is null; otherwise it returns a File object for the fixed
 * path without creating anything on disk.
 */
fun createImageFile(context: Context?): File? {
    return context?.let {
        val path = it.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        File("${path?.path}$PROFILE_IMAGE_NAME$IMAGE_FILE_FORMAT")
    }
}

/**
 * The use blocks close both streams even when a read or write throws, and any existing content of
 * outputFile is replaced.
 */
fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
    inputStream.use { input ->
        val output = FileOutputStream(outputFile)
        output.use { fileOut ->
            val buffer = ByteArray(4 * 1024)
            while (true) {
                val byteCount = input.read(buffer)
                if (byteCount < 0)
                    break
                fileOut.write(buffer, 0, byteCount)
            }
            fileOut.flush()
        }
    }
}

// Downsamples the image so that its sides stay above 75 px and overwrites the file with the JPEG result.
fun reduceImageFile(file: File): File? {
    return try {
        val size = 75
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inSampleSize = 6
        val inputStream = FileInputStream(file)
        BitmapFactory.decodeStream(inputStream, null, options)
        inputStream.close()

        var scale = 1
        // The scale doubles only while the next halving keeps both sides at or above 75. For a
        // 1000x600 image, scales 2, 4 and 8 pass, and 16 stops because 1000/8/2 = 62, so the image
        // is decoded at 125x75.
        while (options.outWidth / scale / 2 >= size && options.outHeight / scale / 2 >= size) {
            scale *= 2
        }

        val options2 = BitmapFactory.Options()
        options2.inSampleSize = scale
        val inputStream2 = FileInputStream(file)
        val selectedBitmap = BitmapFactory.decodeStream(inputStream2, null, options2)
        inputStream2.close()
        // A failed decode returns null and leaves the file untouched, and any exception also ends
        // in null.
        if (selectedBitmap == null) return null
        file.createNewFile()
        val outputStream = FileOutputStream(file)
        selectedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.close()
        file
    } catch (e: Exception) {
        null
    }
}
