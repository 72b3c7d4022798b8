/*
 * Supplies a pager with one article detail fragment per Article item, built by a NavigationHelper
 * resolved lazily through Koin on first use.
 */
package net.synevio.components.screens.articledetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.renvivex.mvplib.view.MVPFragmentAdapter
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.Article
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DetailsSwipeAdapter(fm: FragmentManager) : MVPFragmentAdapter<Article>(fm), KoinComponent {
    private val navigationHelper by inject<NavigationHelper>()

    override fun getItem(item: Article?, position: Int): Fragment? {
        // A null item yields no fragment.
        return item?.let { navigationHelper.createArticleDetailFragment(it) }
    }
}
