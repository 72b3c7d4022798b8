/*
 * Fragment showing playlists in a two-column grid, wired to its presenter through data binding.
 * The presenter is built with an empty lambda argument. The view sets the grid layout manager
 * first, then hands the presenter to the binding before returning the root view.
 */
package net.synevio.components.screens.audiotab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import de.renvivex.mvplib.view.MVPFragment

import net.synevio.components.R
import net.synevio.components.databinding.FragmentPlaylistsBinding

class PlayListsFragment : MVPFragment<PlayListsPresenter>() {

    companion object {

        fun getInstance(): PlayListsFragment {
            return PlayListsFragment()
        }
    }

    override fun createPresenter(): PlayListsPresenter {
        return PlayListsPresenter {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val binding: FragmentPlaylistsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlists, container, false)

        with(binding.playliststRecyclerView) {
            layoutManager = GridLayoutManager(this@PlayListsFragment.context, 2)
        }

        // Layout expressions read the presenter from the binding, so it must be set before the
        // view is returned.
        binding.presenter = mPresenter
        return binding.root
    }
}
