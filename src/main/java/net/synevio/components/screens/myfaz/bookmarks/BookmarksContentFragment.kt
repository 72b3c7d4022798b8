/*
 * Shows the user's bookmark list and ties it to two view models scoped to the host activity. The
 * bookmarks view model feeds items to a list adapter and asks for login or register dialogs. A
 * second, shared view model requests refreshes and is told when they finish. Load-failure and
 * article-click callbacks are passed when the view model is created and again on each new view, so
 * they act on the current fragment.
 */
package net.synevio.components.screens.myfaz.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import de.renvivex.mvplib.view.MVPActivity
import net.synevio.components.R
import net.synevio.components.databinding.FragmentBookmarksContentBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.myfaz.MyFazViewModel
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class BookmarksContentFragment : Fragment() {

    private val navigationHelper: NavigationHelper by inject()

    private val loginHelper: LoginHelper by inject()

    private val registerHelper: RegisterHelper by inject()

    /**
     * The first lambda shows a long toast when loading fails and does nothing without a context.
     * The second opens an article by id and does nothing while the fragment has no activity.
     */
    private val bookmarksViewModel: BookmarksContentViewModel by activityViewModel {
        parametersOf(
                { context?.let { Toast.makeText(it, R.string.loading_failed_bookmarks, Toast.LENGTH_LONG).show() } },
                fun(articleId: String): Unit? = activity?.let { navigationHelper.openArticleFromDatabase(it, articleId) }
        )
    }

    /**
     * Because this view model is activity-scoped, other fragments of the same activity get this
     * same instance.
     */
    private val myFazViewModel: MyFazViewModel by activityViewModel { parametersOf(1) }

    /**
     * `viewLifecycleOwner` exists only once a view is being created, so the adapter is created in
     * `onCreateView` for each new view.
     */
    private lateinit var adapter: BookmarksAdapter

    companion object {
        fun newInstance() = BookmarksContentFragment()
    }

    private fun initObservers() {
        observe(bookmarksViewModel.bookmarks) { bookmarkItems -> adapter.submitList(bookmarkItems) }

        // A refresh request is forwarded only when the flag is true.
        observe(myFazViewModel.bookmarksRefresh) { refresh -> if (refresh) bookmarksViewModel.onRefresh() }

        // Every false value tells the shared view model the refresh is done, including a false
        // value seen before any refresh starts.
        observe(bookmarksViewModel.refreshing) { refreshing -> if (!refreshing) myFazViewModel.onBookmarksRefreshDone() }

        // The dialog opens only if the host is an MVPActivity; otherwise the request is silently
        // ignored. Dismissing it reports back to the bookmarks view model.
        observe(bookmarksViewModel.showRegisterDialog) {
            if (it) {
                (activity as? MVPActivity<*>)?.let { hostActivity ->
                    val dialogData = LoginRegisterData(LoginTrackingSource.BOOKMARKS,
                            object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                                override fun onDialogDismissed() = bookmarksViewModel.onLoginRegisterDialogDismissed()
                            })
                    registerHelper.showRegisterDialog(hostActivity, dialogData)
                }
            }
        }

        observe(bookmarksViewModel.showLoginDialog) {
            if (it) {
                (activity as? MVPActivity<*>)?.let { hostActivity ->
                    val dialogData = LoginRegisterData(LoginTrackingSource.BOOKMARKS,
                            object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                                override fun onDialogDismissed() = bookmarksViewModel.onLoginRegisterDialogDismissed()
                            })
                    loginHelper.showLoginDialog(hostActivity, dialogData)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The adapter must exist before initObservers runs, because the bookmarks observer submits
        // lists into it.
        adapter = BookmarksAdapter(viewLifecycleOwner)
        val binding = DataBindingUtil.inflate<FragmentBookmarksContentBinding>(inflater, R.layout.fragment_bookmarks_content, container, false).apply {
            viewModel = bookmarksViewModel
            lifecycleOwner = viewLifecycleOwner
            // The view model outlives a recreated activity, so its callbacks are this fragment's,
            // not those of the fragment that created it.
            bookmarksViewModel.onLoadingFailed = { context?.let { Toast.makeText(it, R.string.loading_failed_bookmarks, Toast.LENGTH_LONG).show() } }
            bookmarksViewModel.onArticleClicked = { articleId -> activity?.let { navigationHelper.openArticleFromDatabase(it, articleId) } }

            // Inside this block, lifecycle resolves to the fragment's lifecycle, not the view's,
            // so the view model follows the fragment.
            lifecycle.addObserver(bookmarksViewModel)

            recyclerView.apply { adapter = this@BookmarksContentFragment.adapter }
        }

        initObservers()

        return binding.root
    }

    /**
     * Lets the host trigger a reload directly, without going through the shared refresh flag.
     */
    fun refreshContent() = bookmarksViewModel.onRefresh()
}
