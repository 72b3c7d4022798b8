/*
 * Data binding adapter for adView: places the bound AdView as the first child of a ViewGroup,
 * replacing an earlier AdView child, and resumes it.
 */
package net.synevio.components.util.databinding

import android.view.ViewGroup

import androidx.core.view.children
import androidx.databinding.BindingAdapter

import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.ads.AdView

object AdViewBindings {

    @JvmStatic
    @BindingAdapter("adView")
    fun ViewGroup.addViewToLayout(child: AdView?) {
        try {
            // A null ad view does nothing. The child is first detached from any former parent,
            // because addView throws IllegalStateException for a view that already has one; such
            // failures are logged and tracked.
            child?.let {
                // remove a previously added ad view, if any
                children.indexOfFirst { view -> view is AdView }
                    .takeIf { index -> index >= 0 }
                    ?.let { index -> removeViewAt(index) }

                val parent = it.parent
                if (parent is ViewGroup) {
                    parent.removeView(child)
                }

                addView(it, 0)
                it.resume()
            }
        } catch (exception: IllegalStateException) {
            LoggingHelper.e(this, "Failed to add AdView", exception)
            LoggingHelper.trackException(exception)
        }
    }
}
