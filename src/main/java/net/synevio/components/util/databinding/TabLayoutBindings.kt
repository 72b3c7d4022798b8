/*
 * Data binding adapters that apply bound colour integers to a TabLayout's selection indicator and
 * to its selected and regular tab text.
 */
package net.synevio.components.util.databinding

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout

object TabLayoutBindings {
    @BindingAdapter("tabIndicatorColor")
    @JvmStatic
    fun setTabIndicatorColor(tabLayout: TabLayout, @ColorInt color: Int) {
        tabLayout.setSelectedTabIndicatorColor(color)
    }

    /**
     * requireAll = true means this adapter runs only when the layout binds both attributes,
     * because TabLayout takes the two colours in one call.
     */
    @BindingAdapter("tabSelectedTextColor", "tabTextColor", requireAll = true)
    @JvmStatic
    fun setTabTextColors(tabLayout: TabLayout, @ColorInt colorSelected: Int, @ColorInt colorRegular: Int) {
        tabLayout.setTabTextColors(colorSelected, colorRegular)
    }
}
