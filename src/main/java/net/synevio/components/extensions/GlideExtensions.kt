/*
 * Loads an image as a Bitmap through Glide, blocking until it finishes or fails, and turns any
 * failure into a logged, tracked null result.
 */
package net.synevio.components.extensions

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import net.synevio.components.util.GLIDE_TIMEOUT
import net.synevio.components.util.LoggingHelper

/**
 * Glide rejects the blocking get() on the main thread, and here that also ends as null.
 */
fun glideLoadAndCatchException(applicationContext: Context, imageUrlString: String, loggingTag: String): Bitmap? =
    try
    {
        Glide.with(applicationContext)
            .setDefaultRequestOptions(RequestOptions.timeoutOf(GLIDE_TIMEOUT))
            .asBitmap()
            .load(imageUrlString)
            .submit()
            .get()
    }
    catch (e: Exception)
    {
        LoggingHelper.e(loggingTag, "Glide.loadAndCatchException on url: $imageUrlString: ${e.message}")
        LoggingHelper.trackException(e)
        null
    }
