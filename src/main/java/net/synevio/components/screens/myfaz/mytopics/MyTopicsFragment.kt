/*
 * Shows a "my topics" feed in a RecyclerView laid out as a grid of one column on phones and two on
 * tablets, driven by the activity-scoped MyTopicsViewModel. onCreateView must run before the other
 * members are used, because it creates the binding and the adapter. It then points the view
 * model's article and bottom-sheet callbacks at this fragment and starts the observers. Those
 * observers push each new feed list to the adapter, pass refresh requests and completion between
 * MyFazViewModel and MyTopicsViewModel, and open the login or register dialog. Scrolling writes
 * the visible position into the view model, onStop calls saveScrollPosition, and onStart scrolls
 * back to savedScrollPosition.
 */
package net.synevio.components.screens.myfaz.mytopics

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.view.MVPActivity
import net.synevio.components.databinding.FragmentMyTopicsBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.login.LoginRegisterDialogViewModel
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.models.FeedItemAdobeTarget
import net.synevio.components.screens.myfaz.MyFazViewModel
import net.synevio.components.screens.myfaz.assistant.AssistantItem
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.observe
import net.synevio.components.util.views.MyTopicsFeedItemDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class MyTopicsFragment : Fragment() {

    private lateinit var binding: FragmentMyTopicsBinding
    private val navigationHelper: NavigationHelper by inject()
    private val loginHelper: LoginHelper by inject()
    private val registerHelper: RegisterHelper by inject()

    /**
     * These lambdas only reach the view model when this fragment is the one that creates it;
     * onCreateView overwrites both callbacks for every new view anyway.
     */
    internal val myTopicsViewModel: MyTopicsViewModel by activityViewModel {
        parametersOf(
                { articleId: String -> openArticle(articleId) },
                { articleId: String ->
                    MoreBottomSheetFragment.newInstance(articleId).show(childFragmentManager, null)
                }
        )
    }

    private val myFazViewModel: MyFazViewModel by activityViewModel { parametersOf(0) }
    private val loginRegisterDialogViewModel: LoginRegisterDialogViewModel by activityViewModel { parametersOf(LoginRegisterData(LoginTrackingSource.EXPLORE), true) }
    /**
     * Created in onCreateView for each new view, because viewLifecycleOwner only exists once the
     * view is created.
     */
    lateinit var adapter: MyTopicsAdapter
        private set
    /**
     * This is a getter, so each read builds a fresh manager; onCreateView reads it once per view.
     * On a tablet spanCount is 2, so an AssistantItem fills a whole row while two ordinary items
     * share one.
     */
    private val layoutManager: GridLayoutManager get() = GridLayoutManager(context, if (LayoutHelper.isTablet()) 2 else 1)
        .apply {
            // Assistant and Adobe Target items span the full row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // getOrNull covers a position past the end of the current list, which then
                    // gets a span of 1.
                    return when(myTopicsViewModel.feedItems.value.getOrNull(position)) {
                        is AssistantItem, is FeedItemAdobeTarget -> this@apply.spanCount
                        else -> 1
                    }
                }
            }
        }
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // GridLayoutManager is a LinearLayoutManager, so the cast succeeds once the manager is
            // set; before that the callback just returns.
            val linearLayoutManager = binding.teaserRecyclerView.layoutManager as? LinearLayoutManager ?: return
            // findFirstCompletelyVisibleItemPosition gives -1 when no item fits fully on screen,
            // for example one taller than the list. The first partly visible item is used instead.
            myTopicsViewModel.lastScrollPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 }
                ?: linearLayoutManager.findFirstVisibleItemPosition()
        }
    }

    companion object {
        fun newInstance() = MyTopicsFragment()
    }

    private fun initObservers() {
        observe(myTopicsViewModel.feedItems) {
            adapter.submitList(it)
        }
        // Each true value from MyFazViewModel starts a reload here, and each false value of
        // loading reports back through onMyTopicRefreshDone.
        observe(myFazViewModel.myTopicsRefresh) {
            if (it) myTopicsViewModel.onRefresh()
        }
        observe(myTopicsViewModel.loading) {
            if (!it) myFazViewModel.onMyTopicRefreshDone()
        }
        // Only a true value opens a dialog. If the host activity is not an MVPActivity, the dialog
        // is silently skipped. Dismissing either dialog is reported through
        // onLoginRegisterDialogDismissed.
        observe(myTopicsViewModel.showRegisterDialog) {
            if (!it) return@observe
            val activity = activity as? MVPActivity<*> ?: return@observe
            registerHelper.showRegisterDialog(activity, LoginRegisterData(LoginTrackingSource.EXPLORE, object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                override fun onDialogDismissed() {
                    myTopicsViewModel.onLoginRegisterDialogDismissed()
                }
            }))
        }
        observe(myTopicsViewModel.showLoginDialog) {
            if (!it) return@observe
            val activity = activity as? MVPActivity<*> ?: return@observe
            loginHelper.showLoginDialog(activity, LoginRegisterData(LoginTrackingSource.EXPLORE, object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                override fun onDialogDismissed() {
                    myTopicsViewModel.onLoginRegisterDialogDismissed()
                }
            }))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyTopicsBinding.inflate(inflater, container, false)
        binding.myTopicsViewModel = myTopicsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model outlives a recreated activity, so articles and sheets open from this
        // fragment, not from the one that created the view model.
        myTopicsViewModel.openArticle = ::openArticle
        myTopicsViewModel.openBottomSheet = { articleId: String ->
            MoreBottomSheetFragment.newInstance(articleId).show(childFragmentManager, null)
        }
        // This is the fragment's lifecycle, not the view's, so the observer stays registered
        // across view recreation. LifecycleRegistry ignores an observer that is added again.
        lifecycle.addObserver(myTopicsViewModel)
        // The adapter gets the view's lifecycle owner, which is why it is created here instead of
        // at construction time.
        adapter = MyTopicsAdapter(lifecycleOwner = viewLifecycleOwner)
        binding.teaserRecyclerView.apply {
            addItemDecoration(MyTopicsFeedItemDecoration())
            layoutManager = this@MyTopicsFragment.layoutManager
            addOnScrollListener(onScrollListener)
            adapter = this@MyTopicsFragment.adapter
        }
        loginRegisterDialogViewModel.trackStateUsingLocalytics()
        initObservers()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Restore the saved scroll position after a short delay so the list has been laid out
        binding.teaserRecyclerView.postDelayed({
            binding.teaserRecyclerView.layoutManager?.scrollToPosition(myTopicsViewModel.savedScrollPosition)
        }, 500)
    }

    override fun onStop() {
        // This runs on every stop, so the next onStart restores the position from the latest
        // scrolling.
        myTopicsViewModel.saveScrollPosition()
        super.onStop()
    }

    /**
     * This is public so the view model can hold it as a callback. It does nothing when the context
     * is null or not an Activity, for example after the fragment is detached.
     */
    fun openArticle(articleId: String) {
        val activity = context as? Activity ?: return
        navigationHelper.openArticleFromDatabase(activity, articleId)
    }
}
