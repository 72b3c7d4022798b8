/*
 * Reacts to app events sent by an Ad Manager banner, matching event names case-insensitively. A
 * "setsize" event resizes the banner, either at once or as a timed animation, and a "log" event is
 * written to the error log. A "load" or "noad" event reports a failed load to the owning AdView
 * and sets hideAd. Half a second later it asks the registered IRefreshSnapEvent listener, if any,
 * to refresh its snap position. Other names are only logged at debug level.
 */
package net.synevio.components.util.ads

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import java.util.Locale
import net.synevio.components.screens.ressorts.IRefreshSnapEvent
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper

class PublisherAdAppEventListener(private val adView: AdView, private val banner: AdManagerAdView) : AppEventListener {

    /**
     * Becomes true on the first load or noad event and is never reset here; only this class can
     * write it.
     */
    var hideAd = false
        private set

    private var refreshSnapEvent: IRefreshSnapEvent? = null

    /**
     * Expects width:height or width:height:duration:steps, with sizes in dp, where "max" in the
     * first two slots means screen width or height. Any other entry count leaves the banner
     * unchanged, and a non-numeric entry is caught below and logged.
     */
    private fun setBannerFromDimensions(dimensions: Array<String>) {
        try {
            // A missing entry parses as "0", so a one-entry array still gets a height of 0.
            val width = if ("max" == dimensions.getOrNull(0)) LayoutHelper.getScreenWidthInDp() else (dimensions.getOrNull(0) ?: "0").toInt()
            val height = if ("max" == dimensions.getOrNull(1)) LayoutHelper.getScreenHeightInDp(true) else (dimensions.getOrNull(1) ?: "0").toInt()

            if (dimensions.size == 2) {
                banner.setAdSizes(
                    AdSize(width, height)
                )
            } else if (dimensions.size == 4) {
                // animate from the current size to the target size in "steps" steps over "duration" ms
                val scale: Float = banner.context.resources.displayMetrics.density
                // The banner reports its size in pixels, so dividing by density puts the start
                // size in the same dp unit as the targets.
                val origWidth = (banner.width / scale).toInt()
                val origHeight = (banner.height / scale).toInt()
                val duration = dimensions[2].toInt().toDouble()
                // Zero or negative steps fall back to a single step, which also keeps the
                // divisions below off zero.
                val steps = if (dimensions[3].toInt() > 0) dimensions[3].toInt().toDouble() else 1.0

                // Example: from 320x100 to 320x50 with duration 300 and steps 3, sizes 320x83,
                // 320x66 and 320x50 are posted at 100, 200 and 300 ms.
                var i = 1
                while (i <= steps) {
                    // Copying i into a val gives each posted lambda its own step number.
                    val step = i
                    banner.postDelayed({
                        banner.setAdSizes(
                            AdSize((origWidth + (width.toDouble() - origWidth) / steps * step).toInt(),
                                (origHeight + (height.toDouble() - origHeight) / steps * step).toInt())
                        )
                    }, (duration / steps).toLong() * step)
                    i++
                }
            }
        } catch (e: NumberFormatException) {
            LoggingHelper.e(this, "Ad event Failure:", e)
            LoggingHelper.trackException(e)
        }
    }

    override fun onAppEvent(name: String, data: String) {
        LoggingHelper.d(this, "Ad Event: $name: $data")

        if ("setsize" == name.lowercase(Locale.getDefault())) {
            // Trailing empty segments are dropped, so "320:50:" yields two entries and takes the
            // immediate-resize branch.
            val dimensions = data.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
            setBannerFromDimensions(dimensions)
        } else if ("log" == name.lowercase(Locale.getDefault())) {
            LoggingHelper.e(this, "ad event Failure: $data")
        } else if (arrayOf("load", "noad").contains(name.lowercase(Locale.getDefault()))) {
            adView.onLoadAdFailed()
            hideAd = true

            adView.postDelayed({
               refreshSnapEvent?.onRefreshSnapPosition()
            }, 500)
        }
    }

    fun setRefreshSnapEventListener(refreshSnapEvent: IRefreshSnapEvent) {
        this.refreshSnapEvent = refreshSnapEvent
    }
}
