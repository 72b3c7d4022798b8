package net.synevio.components.delegates

import android.view.Window

/**
 * Declared suspend so an implementation can follow theme changes; the call may keep running while
 * it goes on updating the window.
 */
interface StatusbarDelegate {
    /**
     * This method changes the Statusbar of a window depending on the current UI theme.
     * If the UI theme is set to SYSTEM, it will use the night mode of the window's context.
     *
     *
     * Usage example:
     * ```
     *   private val statusbarDelegate: StatusbarDelegate by inject()
     *
     *   // ...
     *   statusbarDelegate.adjustStatusbar(window)
     * ```
     *
     * @param window                    window whose Statusbar is adjusted
     * @param forceDarkMode             forces the usage of the Dark Mode
     */
    suspend fun adjustStatusbar(window: Window, forceDarkMode: Boolean = false)
}
