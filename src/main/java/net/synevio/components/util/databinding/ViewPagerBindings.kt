/*
 * Binds the onPageChange attribute by adding the given listener to a ViewPager; each binding adds
 * another listener without removing earlier ones.
 */
package net.synevio.components.util.databinding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

object ViewPagerBindings {

    @BindingAdapter("onPageChange")
    @JvmStatic fun ViewPager.onPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener) {
        addOnPageChangeListener(onPageChangeListener)
    }
}
