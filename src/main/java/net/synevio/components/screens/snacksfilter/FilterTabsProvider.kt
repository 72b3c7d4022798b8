package net.synevio.components.screens.snacksfilter

import androidx.annotation.IntDef

/**
 * The tabs of the snacks filter screen, in pager order: the filters not chosen yet, then the
 * chosen ones.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(FilterTabsProvider.UNSELECTED, FilterTabsProvider.SELECTED)
annotation class FilterTabsProvider {
    companion object {
        const val UNSELECTED = 0
        const val SELECTED = 1
    }
}
