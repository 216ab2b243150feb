/*
 * Shared state and helpers for the inspiration widget: a nullable view model that the widget fills
 * lazily, an action-parameter key, and a suspend function. That function downloads a post's image
 * with Coil and returns it as a bitmap, or null when there is no post or the request fails.
 */
@file:JvmName("DailyInspirationGlanceWidgetKt")

package com.quatalin.widget.inspiration

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.createBitmap
import androidx.glance.action.ActionParameters
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.quatalin.core.models.InspirationModel
import com.quatalin.inspirations.InspirationsViewModel
import com.quatalin.di.redirectedUrl

var viewModel: InspirationsViewModel? = null

val inspirationIdKey = ActionParameters.Key<String>("inspirationId")

suspend fun loadBitmapFromPost(context: Context, inspirationModel: InspirationModel?): Bitmap? {
    if (inspirationModel === null) {
        return null
    }

    // The image path is passed through redirectedUrl first; Coil's memory and disk caches are both
    // disabled, so each call issues a fresh request.
    val url = redirectedUrl(inspirationModel.imageCompletePath).toString()

    val request = ImageRequest.Builder(context)
        .data(url)
        .memoryCachePolicy(CachePolicy.DISABLED)
        .diskCachePolicy(CachePolicy.DISABLED)
        .build()

    val imageLoader = context.imageLoader
    // Any result other than SuccessResult, such as an error result, returns null instead of
    // throwing.
    val drawable = when (val result = imageLoader.execute(request)) {
        is SuccessResult -> result.drawable
        else -> return null
    }
    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight

    // A bitmap drawable is returned as is when its bitmap matches the intrinsic size; otherwise it
    // is scaled with filtering, so a 100x100 bitmap reporting 50x50 becomes 50x50.
    if (drawable is BitmapDrawable) {
        if (drawable.bitmap != null) {
            return if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                // Fast path: return original bitmap if dimensions match
                drawable.bitmap
            } else {
                // Scale the original bitmap
                drawable.bitmap.let {
                    Bitmap.createScaledBitmap(
                        it,
                        width,
                        height,
                        true
                    )
                }
            }
        } else {
            return null
        }
    }
    // At this point drawable is not a BitmapDrawable
    var bitmap: Bitmap
    // Other drawables are drawn onto a new bitmap of their intrinsic size, with bounds set to fill
    // it and then restored so the drawable keeps its previous bounds.
    val oldBounds = drawable.bounds
    // Save original bounds
    val left = oldBounds.left
    val top = oldBounds.top
    val right = oldBounds.right
    val bottom = oldBounds.bottom

    bitmap = createBitmap(width, height)

    drawable.setBounds(0, 0, width, height)
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    // Restore original bounds
    drawable.setBounds(left, top, right, bottom)
    return bitmap
}
