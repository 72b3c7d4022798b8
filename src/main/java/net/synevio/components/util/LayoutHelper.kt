/*
 * Holds screen measurements and a column grid scaled from a 375-unit design width, for use by
 * layout code across the app. init must run first with an activity: it fills the cached heights,
 * widths and grid sizes that the getters later read. Until then those fields are 0, so grid
 * positions and heights come out as 0 or as plain offsets. setToolbarHeight adds a display cutout
 * height once, on Android 10 and newer, which getScreenHeight then adds back. The tablet flags and
 * feed span count come from resources on every read, not from the cache.
 */
package net.synevio.components.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Build
import android.util.TypedValue
import android.view.Window
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import kotlin.math.roundToInt

object LayoutHelper {
    /**
     * Design-grid sizes in units of a 375-wide layout; init scales each one to the real screen
     * width in pixels.
     */
    private const val GRID_WIDTH = 375
    private const val COLUMN_WIDTH = 25
    private const val COLUMN_GAP = 19
    private const val MARGIN = 20

    /**
     * Pixel values cached by init; each stays 0 until init has run.
     */
    private var sActionBarHeight: Int = 0
    private var sStatusBarHeight: Int = 0

    private var sColumnWidth: Float = 0.toFloat()
    private var sColumnGap: Float = 0.toFloat()
    private var sFullScreenHeight: Int = 0

    private var sMargin: Float = 0.toFloat()
    private var screenWidth: Int = 0
    /**
     * Null means the cutout has not been measured yet; setToolbarHeight sets it once, and 0 means
     * no cutout.
     */
    private var displayCutOut: Int? = null

    val feedSpanCount: Int
        get() = BaseFazApp.instance.resources.getInteger(R.integer.feed_span_count)

    /** For the callers that use the Java accessor name from Kotlin. */
    @JvmName("feedSpanCountCompat")
    fun getFeedSpanCount(): Int = feedSpanCount

    /**
     * Width in dp of one page of a snacks widget: the screen width less the side margins, at most
     * the design width.
     */
    val snacksDefaultPageSize: Int
        get() = minOf(getScreenWidthInDp(), GRID_WIDTH) - 2 * MARGIN

    @JvmName("snacksDefaultPageSizeCompat")
    fun getSnacksDefaultPageSize(): Int = snacksDefaultPageSize

    /**
     * Gives the floating action button the app's accent colour as its background.
     */
    fun setFabBackground(fab: FloatingActionButton) {
        fab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(fab.context, R.color.colorAccent))
    }

    /**
     * Returns the toolbar height in pixels, read from the dimension resource on first use.
     *
     * @return the height of the toolbar in pixels
     */
    private fun getActionBarHeight(context: Context): Int {
        // A value of 0 means the resource has not been read yet; init calls this on every run, and
        // the cached value is kept after the first read.
        if (sActionBarHeight == 0) {
            sActionBarHeight = context.resources.getDimension(R.dimen.toolbar_height).toInt()
        }

        return sActionBarHeight
    }

    private fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // Looks up the platform's own status bar dimension by name; the result stays 0 when the
        // resource id is not found.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * The float result is truncated, not rounded; e.g. 10 dp at density 2.625 gives 26.25 and
     * returns 26.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Returns the x offset in pixels of a grid column: margin plus position times (column + gap),
     * plus one column width for the end edge. With column 72, gap 54 and margin 57, position 2
     * gives 57 + 2·126 = 309, and 381 for its end. Null arguments count as position 0 and start
     * edge.
     */
    fun getGridPosition(position: Int? = 0, end: Boolean? = false): Int {
        var result = sMargin +
                ((position ?: 0) * (sColumnWidth + sColumnGap))
        if (end == true) {
            result += sColumnWidth
        }
        return result.toInt()
    }

    fun getScreenHeight(screenHasActionBar: Boolean): Int {
        // Starts from the full display height, subtracts the cached action bar and status bar
        // heights, then adds the cutout height if setToolbarHeight has measured one; e.g. 2000 −
        // 168 − 63 + 0 = 1769.
        var result = sFullScreenHeight

        if (screenHasActionBar) {
            result -= sActionBarHeight
        }

        result -= sStatusBarHeight
        result += (displayCutOut ?: 0)

        return result
    }

    fun getScreenHeightInDp(hasActionBar: Boolean): Int {
        val heightInPx = getScreenHeight(hasActionBar)
        // Divides by the display density and truncates, so 1769 px at density 2.625 gives 673 dp.
        return (heightInPx / BaseFazApp.instance.resources.displayMetrics.density).toInt()
    }

    fun getScreenSize(activity: Context): Point {
        val size = Point()

        if (activity is Activity) {
            activity.windowManager.defaultDisplay.getSize(size)
        }

        return size
    }

    /**
     * Relies on screenWidth set by init; before init it is 0.
     */
    fun getScreenWidthInDp(): Int {
        return (screenWidth / BaseFazApp.instance.resources.displayMetrics.density).toInt()
    }

    /**
     * Call this before any grid or height getter; it fills every cached size. The display size
     * feeds the grid, while the display metrics feed the height and width.
     */
    fun init(activity: Activity) {
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        sFullScreenHeight = activity.resources.displayMetrics.heightPixels

        LoggingHelper.d(this, "Screen Height (in dp) ${pxToDp(activity, sFullScreenHeight)}")

        screenWidth = activity.resources.displayMetrics.widthPixels

        LoggingHelper.d(this, "Screen Width (in dp) ${pxToDp(activity, screenWidth)}")

        sStatusBarHeight = getStatusBarHeight(activity)
        sActionBarHeight = getActionBarHeight(activity)

        // The multiply and divide run in integer math before the float conversion, so fractions
        // are lost: for a width of 1080, 1080·25/375 = 72, 1080·19/375 = 54 and 1080·20/375 = 57.
        sColumnWidth = (size.x * COLUMN_WIDTH / GRID_WIDTH).toFloat()
        sColumnGap = (size.x * COLUMN_GAP / GRID_WIDTH).toFloat()
        sMargin = (size.x * MARGIN / GRID_WIDTH).toFloat()
    }

    val isTablet: Boolean
        get() = BaseFazApp.instance.resources.getBoolean(R.bool.tablet)

    val isTabletLandscape: Boolean
        get() = BaseFazApp.instance.resources.getBoolean(R.bool.tablet_landscape)

    /** For the callers that use the Java accessor names from Kotlin. */
    @JvmName("isTabletCompat")
    fun isTablet(): Boolean = isTablet

    @JvmName("isTabletLandscapeCompat")
    fun isTabletLandscape(): Boolean = isTabletLandscape

    fun pxToDp(context: Context, px: Int): Int {
        val density = context.resources.displayMetrics.xdpi / 160
        return (px / density).roundToInt()
    }

    fun setToolbarHeight(window: Window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }

        // Measured only once; later calls keep the first result, even if it was 0. The value is
        // the height of the tallest cutout rectangle, or 0 when there is no cutout.
        if (displayCutOut == null) {
            displayCutOut = window.decorView
                .rootWindowInsets
                .displayCutout
                ?.boundingRects
                ?.maxOfOrNull {
                    it.height()
                } ?: 0
        }
    }
}
