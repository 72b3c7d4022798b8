package net.synevio.components.screens.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import net.synevio.components.network.model.news.Ressort
import net.synevio.components.screens.ressorts.RessortFragment

/**
 * This is a {@link FragmentStateAdapter} to show ressort listings as teasers
 *
 * @property ressortList of {@link Ressort}s to show as teasers
 */
class RessortFragmentPagerAdapter(
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val parentRessortId: String?,
    val ressortList: List<Ressort>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Position is always within 0 until ressortList.size. Each page gets a new fragment built from
     * the parent id and the id of the ressort at that index.
     */
    override fun createFragment(position: Int): Fragment = RessortFragment.createInstance(parentRessortId, ressortList[position].id)

    /**
     * The page count follows the list size; an empty list shows no pages.
     */
    override fun getItemCount() = ressortList.size
}
