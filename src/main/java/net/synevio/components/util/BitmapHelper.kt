/*
 * Pads a bitmap, centred, onto a transparent square whose side is its larger dimension; e.g.
 * 100×60 becomes 100×100 with 20-pixel bands above and below.
 */
package net.synevio.components.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

class BitmapHelper() {

    fun getSquaredBitmap(srcBmp: Bitmap): Bitmap {
        val dim = Math.max(srcBmp.width, srcBmp.height)

        val dstBmp = Bitmap.createBitmap(dim, dim, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dstBmp)
        canvas.drawColor(Color.TRANSPARENT)
        canvas.drawBitmap(srcBmp, ((dim-srcBmp.width)/2).toFloat(), ((dim-srcBmp.height)/2).toFloat(), null)

        return dstBmp
    }
}
