/*
 * Shows a discovery screen whose teaser list is bound to an activity-shared DiscoveryViewModel and
 * a fragment-scoped LoginWallViewModel, with a DiscoveryPresenter whose callback calls
 * viewModel.update(false). onCreateView wires the binding, hands navigationActions to the view
 * model so it can call back into this fragment, and adds attach and scroll listeners to the teaser
 * RecyclerView. The scroll listener keeps lastScrollPosition current, onStop saves it, and onStart
 * scrolls back to savedScrollPosition. onPause records whether the activity is changing
 * configuration, which later gates login field updates.
 */
package net.synevio.components.screens.personalization

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentDiscoveryBinding
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.persistence.UserPreferences
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoveryFragment : MVPFragment<DiscoveryPresenter>(),
    RecyclerView.OnChildAttachStateChangeListener {

    private lateinit var binding: FragmentDiscoveryBinding
    private val userPreferences: UserPreferences by inject()
    private val navigationHelper: NavigationHelper by inject()
    /**
     * sharedViewModel ties this instance to the hosting activity, while loginWallViewModel below
     * belongs to this fragment alone.
     */
    private val viewModel: DiscoveryViewModel by sharedViewModel()
    private val loginWallViewModel: LoginWallViewModel by viewModel()

    override fun createPresenter() = DiscoveryPresenter {
        viewModel.update(false)
    }

    private val navigationActions = object : DiscoveryViewModel.DiscoveryActions {
        override fun updateLoginWall(ressort: Ressort) {
            loginWallViewModel.updateLoginWall(ressort)
        }

        override fun updateLoginFields() {
            // The flag is only written in onPause, so a rotation in progress skips the field
            // refresh.
            if (!loginWallViewModel.isDestroyedForChangingConfiguration) {
                mPresenter.profileLogInPresenter.updateFields()
            }
        }

        override fun openArticle(article: ABaseArticle) {
            (context as? Activity)?.let { activity ->
                navigationHelper.openArticle(activity, article)
            }
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // Attached children without this nested list are ignored, and the list's tag must be an
        // Int position or nothing is refreshed.
        val recyclerView = view.findViewById<RecyclerView>(R.id.snacksGroupContentRecyclerView) ?: return
        val position = recyclerView.tag as? Int ?: return

        if (userPreferences.isLoggedIn) {
            viewModel.onRefreshSnacksWidget(position)
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentDiscoveryBinding.inflate(inflater, container, false)

        // Set on every view creation so the view model's callbacks reach the current fragment.
        viewModel.discoveryActions = navigationActions

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.loginWallViewModel = loginWallViewModel
        binding.presenter = mPresenter

        binding.teaserRecyclerView.addOnChildAttachStateChangeListener(this)

        lifecycle.addObserver(viewModel)

        binding.teaserRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                (binding.teaserRecyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    viewModel.lastScrollPosition = (
                        layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 }
                            ?: layoutManager.findFirstVisibleItemPosition()
                    ) // in case the top element is longer than the screen
                }
            }
        })

        return binding.root
    }

    override fun onPause() {
        activity?.apply {
            // Read before super.onPause so both view models know whether this pause is part of a
            // configuration change.
            viewModel.isDestroyedForChangingConfiguration = isChangingConfigurations
            loginWallViewModel.isDestroyedForChangingConfiguration = isChangingConfigurations
        }

        loginWallViewModel.pauseDiaShow()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // restore the saved scroll position after a short delay
        binding.teaserRecyclerView.postDelayed({
            // Runs 500 ms later on the view's queue, using the position onStop last saved.
            binding.teaserRecyclerView.layoutManager?.scrollToPosition(viewModel.savedScrollPosition)
        }, 500L)
    }

    override fun onStop() {
        // Saved before super.onStop so the position exists when onStart restores it.
        viewModel.saveScrollPosition()

        super.onStop()
    }

    fun updateRecommendations() {
        viewModel.onRefresh()
    }

    companion object {
        fun newInstance() = DiscoveryFragment()
    }
}
