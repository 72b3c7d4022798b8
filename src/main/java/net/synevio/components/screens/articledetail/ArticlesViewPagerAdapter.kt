/*
 * Supplies a ViewPager with one article detail fragment per article, built by a NavigationHelper
 * that Koin injects. Assigning a new list to items makes the pager rebuild its pages.
 */
package net.synevio.components.screens.articledetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.Article

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("DEPRECATION")
class ArticlesViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager), KoinComponent {

    /**
     * Only assigning a new list reaches notifyDataSetChanged.
     */
    var items: List<Article> = listOf()
        set(value) {
            field = value

            // Update UI
            notifyDataSetChanged()
        }

    private val navigationHelper by inject<NavigationHelper>()

    override fun getCount(): Int = items.size

    /**
     * The pager asks only for positions from 0 up to getCount() minus one, and it creates the
     * fragments lazily.
     */
    override fun getItem(position: Int): Fragment = navigationHelper.createArticleDetailFragment(items[position])
}
