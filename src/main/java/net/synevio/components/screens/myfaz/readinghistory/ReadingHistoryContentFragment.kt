/*
 * Shows the reading history list and turns the view model's state into UI actions: list updates,
 * login and register dialogs, and article navigation. The fragment's own
 * ReadingHistoryContentViewModel holds the history and flags, while the activity-scoped
 * MyFazViewModel coordinates refreshes with the surrounding screen. A refresh request from the
 * activity starts a refresh here, and when refreshing turns false the activity model is told it
 * has finished.
 */
package net.synevio.components.screens.myfaz.readinghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import de.renvivex.mvplib.view.MVPActivity
import net.synevio.components.R
import net.synevio.components.databinding.FragmentReadingHistoryContentBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.OpenArticleFrom
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.myfaz.MyFazViewModel
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReadingHistoryContentFragment : Fragment() {

    private val loginHelper: LoginHelper by inject()
    private val registerHelper: RegisterHelper by inject()
    private val navigationHelper: NavigationHelper by inject()

    internal val readingHistoryViewModel: ReadingHistoryContentViewModel by viewModel()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity; it is built with the parameter 2.
     */
    private val myFazViewModel: MyFazViewModel by activityViewModel { parametersOf(2) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, not per view, so the view model gets fragment
        // lifecycle events even while the view is recreated.
        lifecycle.addObserver(readingHistoryViewModel)
    }

    /**
     * Created in onCreateView for each new view, because viewLifecycleOwner only exists once the
     * view is created.
     */
    lateinit var adapter: ReadingHistoryAdapter
        private set

    companion object {
        fun newInstance(): ReadingHistoryContentFragment {
            return ReadingHistoryContentFragment()
        }
    }

    /**
     * The binding is inflated with attachToRoot false because the fragment manager attaches the
     * returned root to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DataBindingUtil.inflate<FragmentReadingHistoryContentBinding>(
            inflater,
            R.layout.fragment_reading_history_content,
            container,
            false
        ).apply {
            viewModel = readingHistoryViewModel
            // Binding expressions use the view lifecycle, so they stop updating once the view is
            // destroyed, even though the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            // This must be assigned before initObservers runs, because the history observer calls
            // submitList on the lateinit adapter.
            adapter = ReadingHistoryAdapter(viewLifecycleOwner)
            recyclerView.adapter = adapter
            initObservers()
        }.root

    private fun initObservers() {
        observe(readingHistoryViewModel.history) {
            adapter.submitList(it)
        }
        // Only a true value starts a refresh, and false values are ignored.
        observe(myFazViewModel.readingHistoryRefresh) {
            if (it) readingHistoryViewModel.onRefresh()
        }
        // This reports completion back to the activity-scoped model and closes the refresh loop
        // started above.
        observe(readingHistoryViewModel.refreshing) {
            if (it.not()) {
                myFazViewModel.onReadingHistoryRefreshDone()
            }
        }
        observe(readingHistoryViewModel.showRegisterDialog) {
            if (it.not()) return@observe
            // If the host activity is not an MVPActivity, the cast yields null and no dialog is
            // shown.
            val activity = activity as? MVPActivity<*> ?: return@observe
            registerHelper.showRegisterDialog(
                activity,
                LoginRegisterData(
                    LoginTrackingSource.BOOKMARKS,
                    object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        // Dismissal is passed back so the view model can react to the dialog
                        // closing.
                        override fun onDialogDismissed() {
                            readingHistoryViewModel.onLoginRegisterDialogDismissed()
                        }
                    }
                )
            )
        }
        observe(readingHistoryViewModel.showLoginDialog) {
            if (it.not()) return@observe
            // This uses the same activity check as the register dialog, and both dialogs share the
            // BOOKMARKS tracking source and the same dismissal callback.
            val activity = activity as? MVPActivity<*> ?: return@observe
            loginHelper.showLoginDialog(
                activity,
                LoginRegisterData(
                    LoginTrackingSource.BOOKMARKS,
                    object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            readingHistoryViewModel.onLoginRegisterDialogDismissed()
                        }
                    }
                )
            )
        }
        observe(readingHistoryViewModel.openArticle) {
            // A null value means there is nothing to open.
            it ?: return@observe
            when (it) {
                is OpenArticleFrom.LocalStorage -> navigationHelper.openArticleFromDatabase(requireActivity(), it.articleId)
                is OpenArticleFrom.API -> navigationHelper.openArticleFromApi(requireActivity(), it.articleId)
            }
            // After either navigation branch, the view model is told the article was opened.
            readingHistoryViewModel.onArticleOpened()
        }
    }
}
