/*
 * Hosts UnfollowableFiltersPresenter in a three-column grid list bound through data binding. A
 * group id travels from newInstance to onCreate in the argument bundle under
 * "arg.snacks.group.id". It is written only when it is not null, and when present it is handed to
 * the presenter as a one-element filterGroupIds list.
 */
package net.synevio.components.screens.snacks.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import de.renvivex.mvplib.view.MVPFragment

import net.synevio.components.R
import net.synevio.components.databinding.FragmentSnacksUnfollowableFiltersBinding

class UnfollowableFiltersFragment : MVPFragment<UnfollowableFiltersPresenter>() {

    override fun createPresenter() = UnfollowableFiltersPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key check matters because getInt returns 0 for a missing key; without an id,
        // filterGroupIds keeps whatever the presenter already holds.
        if(arguments?.containsKey("arg.snacks.group.id") == true) {
            mPresenter.filterGroupIds = arrayListOf(arguments?.getInt("arg.snacks.group.id")!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_snacks_unfollowable_filters, container, false)

        DataBindingUtil.bind<FragmentSnacksUnfollowableFiltersBinding>(view)?.let {
            it.presenter = mPresenter
            it.snacksFilterRecyclerView.layoutManager = GridLayoutManager(context, 3)
        }

        return view
    }

    companion object {
        private fun setArgs(articleFragment: UnfollowableFiltersFragment, groupId: Int?) {
            val args = Bundle()
            groupId?.let {
                args.putInt("arg.snacks.group.id", groupId)
            }
            // A bundle is always attached, and it is empty when groupId is null.
            articleFragment.arguments = args
        }

        fun newInstance(groupId: Int?): UnfollowableFiltersFragment {
            val fragment = UnfollowableFiltersFragment()
            setArgs(fragment, groupId)
            return fragment
        }
    }
}
