/*
 * Loads images into ImageViews through Picasso. Each loader picks a transform (circle crop,
 * rounded corners or blur), a placeholder and a caching policy. Most loaders recover from a failed
 * load by loading the empty_state drawable, some with rounded corners through loadEmptyState. It
 * also saves a URI's image into a file as a JPEG, keeping the load target referenced in a shared
 * set until the load finishes. It can resize a view's height to keep a media item's aspect ratio,
 * and compare a drawable's pixels with a resource's.
 */
package com.telnotia.telnotia.ui.views.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.ui.views.CircleTransform
import com.telnotia.telnotia.ui.views.RoundedCornersTransform

import java.io.File
import java.io.FileOutputStream

import jp.wasabeef.picasso.transformations.BlurTransformation

/**
 * NO_CACHE skips the memory-cache lookup, so a file rewritten at the same path is read again
 * instead of shown from cache.
 */
fun ImageView.loadCircularImage(image: File){
    Picasso.get()
            .load(image)
            .transform(CircleTransform())
            .centerCrop()
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .fit()
            .placeholder(R.drawable.empty_circle_grey)
            .error(R.drawable.empty_circular_light_grey_user)
            .into(this)
}

/**
 * Unlike the File overload, this one reads from the memory cache as usual.
 */
fun ImageView.loadCircularImage(url: Uri?){
    Picasso.get()
            .load(url)
            .transform(CircleTransform())
            .centerCrop()
            .fit()
            .placeholder(R.drawable.empty_circle_grey)
            .error(R.drawable.empty_circular_light_grey_user)
            .into(this)
}

// Keeps targets strongly reachable while their loads are running.
private val pendingTargets = mutableSetOf<Target>()

/**
 * Picasso holds its Target only weakly, so the target is kept in pendingTargets until either
 * callback removes it. On success the bitmap overwrites this file as a JPEG at quality 100, and
 * callback.onSuccess runs only after the stream is closed. On failure the callback gets error code
 * -1.
 */
fun File.loadImageFromUri(uri: Uri?, callback: CallbackEmpty) {
    val target = object : Target {
        override fun onBitmapLoaded(
            bitmap: Bitmap?,
            from: Picasso.LoadedFrom?
        ) {
            pendingTargets.remove(this)
            val stream = FileOutputStream(this@loadImageFromUri.absoluteFile)
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
                callback.onSuccess()
            }
        }
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            pendingTargets.remove(this)
            callback.onError(-1, "")
        }
    }
    pendingTargets.add(target)
    Picasso.get().load(uri).into(target)
}

/**
 * Loads with no placeholder or transform. On failure it shows the empty state rounded by the
 * see_more_image_corner_radius dimension.
 */
fun ImageView.loadMediaModelImage(uri: Uri?){
    Picasso
            .get()
            .load(uri)
            .into(this,object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) {
                    loadEmptyState(this@loadMediaModelImage.context.resources.getDimensionPixelSize(R.dimen.see_more_image_corner_radius))
                }
            })
}

fun ImageView.loadImageWithRoundedCornersNoCacheNoStore(uri: Uri?, radius: Int){
    Picasso.get()
            .load(uri)
            .transform(RoundedCornersTransform(radius))
            .centerCrop()
            .fit()
            .placeholder(R.drawable.empty_rectangle_gray)
            .memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE)
            .into(this,object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) { loadEmptyState(radius) }
            })
}
fun ImageView.loadImageWithRoundedCorners(url: Uri?, radius: Int){
    Picasso.get()
            .load(url)
            .transform(RoundedCornersTransform(radius))
            .centerCrop()
            .fit()
            .placeholder(R.drawable.empty_rectangle_gray)
            .into(this,object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) { loadEmptyState(radius) }
            })
}
/**
 * Loads a drawable resource with no error callback; loadEmptyState goes through this overload.
 */
fun ImageView.loadImageWithRoundedCorners(drawable: Int, radius: Int){
    Picasso.get()
            .load(drawable)
            .transform(RoundedCornersTransform(radius))
            .placeholder(R.drawable.empty_rectangle_gray)
            .centerCrop()
            .fit()
            .into(this)
}

fun ImageView.loadImageBlur(uri: Uri?){
    Picasso.get()
            .load(uri)
            .transform(BlurTransformation(context, 25, 1 ))
            .centerCrop()
            .fit()
            .into(this,object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) { loadImage(R.drawable.empty_state) }
            })
}

/**
 * Without fit and centerCrop the bitmap keeps its own size, so a wrap_content view can take the
 * image's proportions.
 */
fun ImageView.loadAdjustableImageWithRoundedCorners(uri: Uri?, radius: Int){
    Picasso.get()
            .load(uri)
            .transform(RoundedCornersTransform(radius))
            .placeholder(R.drawable.empty_rectangle_gray)
            .into(this,object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) { loadImage(R.drawable.empty_state) }
            })
}
fun ImageView.loadAdjustableImage(uri: Uri?){
    Picasso.get()
            .load(uri)
            .placeholder(R.drawable.empty_rectancle_grey_no_rounded)
            .into(this,object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) { loadImage(R.drawable.empty_state) }
            })
}

fun ImageView.loadImage(uri: Uri?){
    Picasso.get()
            .load(uri)
            .placeholder(R.drawable.empty_rectancle_grey_no_rounded)
            .centerCrop()
            .fit()
            .into(this,object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) { loadImage(R.drawable.empty_state) }
            })
}
/**
 * Loads a drawable resource, falling back to empty_state the same way as the Uri overload.
 */
fun ImageView.loadImage(drawable: Int){
    Picasso.get()
            .load(drawable)
            .centerCrop()
            .fit()
            .into(this,object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) { loadImage(R.drawable.empty_state) }
            })
}
fun ImageView.loadPlayerImage(uri: Uri?, radius: Int){
    Picasso.get()
            .load(uri)
            .transform(RoundedCornersTransform(radius))
            .placeholder(R.drawable.empty_rectangle_gray)
            .into(this,object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception) { loadImage(R.drawable.empty_state) }
            })
}

/**
 * Shows the empty_state drawable with the given corner radius through the resource overload of
 * loadImageWithRoundedCorners.
 */
fun ImageView.loadEmptyState(radius: Int) = loadImageWithRoundedCorners(R.drawable.empty_state,radius)

fun ImageView.setAspectRatio(media: MediaModel){
    // Posted so the view has been measured, since its width is 0 before layout. Nothing changes if
    // the width or the computed height is not positive.
    post {
        val width = this.width
        if (width > 0){
            val newHeight = media.getHeightFromWidthKeepingAspectRatio(width)
            if (newHeight > 0){
                val layoutParams = this.layoutParams
                layoutParams.height = newHeight
                // Assigning the params back makes the view lay out again with the new height.
                this.layoutParams = layoutParams
            }
        }
    }
}

/**
 * Draws the vector at its intrinsic size into a new ARGB_8888 bitmap. setBounds is needed so the
 * drawing fills the canvas.
 */
private fun VectorDrawable.vectorToBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(this.intrinsicWidth, this.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)
    return bitmap
}

/**
 * Compares pixel contents, not drawable identity. Returns false when the resource can't be loaded.
 * Two StateListDrawables are first reduced to the drawable for their current state. Bitmap.sameAs
 * requires equal size, config and pixels.
 */
fun Drawable.sameBitmap(context: Context, @DrawableRes resourceId: Int): Boolean {
    var actual = this
    var other = ContextCompat.getDrawable(context,resourceId) ?: return false

    if(actual is StateListDrawable && other is StateListDrawable){
        actual = actual.current
        other = other.current
    }

    val actualBitmap = if(actual is VectorDrawable) actual.vectorToBitmap() else (actual as BitmapDrawable).bitmap
    val otherBitmap = if(other is VectorDrawable) other.vectorToBitmap() else (other as BitmapDrawable).bitmap

    return actualBitmap.sameAs(otherBitmap)
}
