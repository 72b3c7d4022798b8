/*
 * Process-wide holder for a snacks constant, a weakly held teaser item and a factory for empty
 * lists.
 */
package net.synevio.components.util

import androidx.databinding.ObservableArrayList
import net.synevio.components.screens.models.snacks.SnacksFilterSmallItem
import net.synevio.components.screens.models.snacks.TeaserItemSnackLogoutIntroduction
import java.lang.ref.WeakReference

object SnacksHelper {
    const val SNACKS_AUTHOR_GROUP_ID = 2

    /**
     * Held weakly so the item can still be collected; readers must handle a null or cleared
     * reference.
     */
    var teaserItemSnackLogoutIntroductionItem: WeakReference<TeaserItemSnackLogoutIntroduction>? = null

    /** For the callers that use the Java accessor name from Kotlin. */
    @JvmName("teaserItemSnackLogoutIntroductionItemCompat")
    fun setTeaserItemSnackLogoutIntroductionItem(item: WeakReference<TeaserItemSnackLogoutIntroduction>?) {
        teaserItemSnackLogoutIntroductionItem = item
    }

    @JvmStatic
    fun getEmptyList(): ObservableArrayList<SnacksFilterSmallItem> {
        return ObservableArrayList()
    }
}
