package net.synevio.components.util.views

/**
 * Told which entry of a scroll indicator (see SnappyScrollIndicator) the user picked.
 */
interface IndicatorListener {
    fun onItemSelected(index: Int)
}
