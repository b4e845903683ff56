package com.telnotia.telnotia.ui.views

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that crops the bitmap to a centered square and draws it as a circle.
 * The source bitmap is recycled once the circular copy is made.
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val config = source.config ?: Bitmap.Config.ARGB_8888
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        if (squared != source) {
            source.recycle()
        }

        val result = Bitmap.createBitmap(size, size, config)
        val canvas = Canvas(result)
        val paint = Paint().apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)

        squared.recycle()
        return result
    }

    override fun key(): String = "circle"
}
