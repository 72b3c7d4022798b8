/*
 * Shows a swipeable pager of article detail pages, one per article id in the launching intent,
 * opened at the article whose id is passed alongside them. The view model is built from those two
 * extras. The activity gives it three callback objects for toasts, navigation and dialogs, so view
 * model events surface here as toasts, screens, sheets and alert dialogs. Pager and view model
 * track each other both ways: the selected-article LiveData moves the pager, and page selections,
 * listened to only while the activity is started, report the current position back.
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.PaywallHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * FAB menu behaviour comes from the delegate and is wired up in onCreate through initFabMenu,
 * which receives the view model that holds the expanded state.
 */
class MultipleArticlesActivity : BaseActivity<BasePresenter>(),
    ViewPager.OnPageChangeListener, FabMenuDelegate by FabMenuDelegateImpl() {

    lateinit var binding: net.synevio.components.databinding.ActivityMultipleArticlesBinding

    /**
     * The keys must match the ones written by show(); the id list and the start id are passed
     * positionally in this order.
     */
    private val viewModel: ArticleActivityViewModel by viewModel {
        parametersOf(
            intent.getStringArrayListExtra("arg.article.ids"),
            intent.getStringExtra("arg.article.id")
        )
    }

    private val loginHelper: LoginHelper by inject()
    private val paywallHelper: PaywallHelper by inject()

    private val toastActions = object : ArticleActivityViewModel.ToastActions {
        override fun onLoadingArticleFailed() {
            Toast.makeText(
                this@MultipleArticlesActivity,
                R.string.loading_failed_article,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private val navigationActions = object : ArticleActivityViewModel.INavigationActions {
        override fun openCommentaryWebsite(url: String) {
            WebViewActivity.showUrl(
                this@MultipleArticlesActivity,
                url,
                true,
                getString(R.string.commentary_reading_opinion)
            )
        }

        override fun openSummary(
            articleId: String,
            tag: String?,
            title: String?,
            summary: String
        ) {
            SummaryBottomSheetFragment.newInstance(
                articleId,
                tag,
                title,
                summary
            ).show(supportFragmentManager, null)
        }
    }

    private inner class DialogActionsImpl : ArticleActivityViewModel.DialogActions {
        override fun onShowCommentDialogFeatureDisabled() {
            AlertDialog.Builder(this@MultipleArticlesActivity)
                .setMessage(R.string.commentary_dialog_disabled)
                .setNeutralButton(R.string.common_close) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .show()
        }

        /**
         * The positive button runs the action the view model supplies rather than opening anything
         * itself.
         */
        override fun onShowCommentDialogNoAbo(openAboWebsite: () -> Unit) {
            AlertDialog.Builder(this@MultipleArticlesActivity)
                .setMessage(R.string.commentary_dialog_abo_needed)
                .setNegativeButton(R.string.common_close) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .setPositiveButton(R.string.complete_abo) { _: DialogInterface?, _: Int ->
                    openAboWebsite.invoke()
                }.show()
        }

        /**
         * The login button reuses onShowLogin with the MENU tracking source.
         */
        override fun onShowCommentDialogNoLogin() {
            AlertDialog.Builder(this@MultipleArticlesActivity)
                .setMessage(R.string.commentary_dialog_login_needed)
                .setNegativeButton(R.string.common_close) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .setPositiveButton(R.string.common_login) { _: DialogInterface?, _: Int ->
                    onShowLogin(LoginTrackingSource.MENU)
                }.show()
        }

        override fun onShowLogin(source: LoginTrackingSource) {
            loginHelper.showLoginDialog(
                this@MultipleArticlesActivity,
                LoginRegisterData(
                    source,
                    object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        // The callback signals only dismissal, not success, so content is reloaded
                        // on every close to pick up any change in login state.
                        override fun onDialogDismissed() {
                            viewModel.refreshContent()
                        }
                    }
                )
            )
        }

        override fun onShowSummaryDialogNoAbo() {
            AlertDialog.Builder(this@MultipleArticlesActivity)
                .setMessage(R.string.login_message_summary)
                .setNegativeButton(R.string.common_close) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .setPositiveButton(R.string.complete_abo) { _, _ ->
                    paywallHelper.showPaywallDialog(
                        this@MultipleArticlesActivity,
                        supportFragmentManager,
                        PaywallType.F_PLUS,
                        TrackingIapSource.SUMMARY
                    ) { isSuccess ->
                        if (isSuccess) {
                            // Content is reloaded only after a successful purchase; a failed or
                            // cancelled paywall leaves the page as it is.
                            viewModel.refreshContent()
                        }
                    }
                }
                .show()
        }
    }

    private val dialogActions = DialogActionsImpl()

    override fun createPresenter(): BasePresenter {
        return BasePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callbacks are attached before the layout is inflated and bound to the view model.
        viewModel.toastActions = toastActions
        viewModel.dialogActions = dialogActions
        viewModel.navigationActions = navigationActions
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_articles)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.toolbar.setLifecycleOwner(this)
        binding.toolbar.backButton.setOnClickListener { onNavigateUp(it) }

        audioPlayerContainerId = binding.audioplayer.id
        initFabMenu(binding.fab, viewModel, this)

        val adapter = ArticlesViewPagerAdapter(supportFragmentManager)
        binding.detailsSwipeViewPager.adapter = adapter
        // The non-null assertion throws if the view model ever emits null for the list.
        viewModel.articles.observe(this) { newValue -> adapter.items = newValue!! }
        // A null selection hides the pager instead of showing a stale page.
        viewModel.selectedArticle.observe(this) { article ->
            if (article == null) {
                binding.detailsSwipeViewPager.visibility = View.INVISIBLE
            } else {
                binding.detailsSwipeViewPager.visibility = View.VISIBLE
                // Looks up the selected article's index by id, e.g. ids [a, b, c] with b selected
                // gives 1. It stays -1 if the list is not loaded or lacks the id, and ViewPager
                // clamps a negative item to the first page.
                var position = -1
                viewModel.articles.value?.apply {
                    for ((i, articleI) in withIndex()) {
                        if (articleI.id == article.id) {
                            position = i
                            break
                        }
                    }
                }
                // No animation, so jumping to the start article or following a view model change
                // does not scroll through pages in between. ViewPager reports onPageSelected only
                // when the item changes, so echoing the position back to the view model settles
                // after one round.
                binding.detailsSwipeViewPager.setCurrentItem(position, false)
            }
        }
    }

    override fun onBackPressed() {
        // An expanded FAB menu is collapsed on back instead of leaving the screen.
        if (viewModel.fabExpanded.value == true) {
            viewModel.toggleFabState()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // do nothing
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // do nothing
    }

    /**
     * The pager position is used directly as the index into the view model's article list,
     * matching the adapter's item order.
     */
    override fun onPageSelected(position: Int) {
        viewModel.selectArticle(position)
    }

    override fun onStart() {
        super.onStart()
        // Page changes are listened to only while started, so no selections reach the view model
        // while the activity is stopped.
        binding.detailsSwipeViewPager.addOnPageChangeListener(this)
    }

    override fun onStop() {
        // Removed before super.onStop to mirror the registration made after super.onStart.
        binding.detailsSwipeViewPager.removeOnPageChangeListener(this)
        super.onStop()
    }

    companion object {
        /**
         * Launches this activity with the ids copied into an ArrayList, as the intent extra API
         * requires, under the keys the view model factory reads. startArticleId should be one of
         * articleIds, or the pager falls back to the first page.
         */
        fun show(
            activity: Activity,
            articleIds: List<String>,
            startArticleId: String
        ) {
            val intent = Intent(activity, MultipleArticlesActivity::class.java)
            intent.putStringArrayListExtra("arg.article.ids", ArrayList(articleIds))
            intent.putExtra("arg.article.id", startArticleId)
            activity.startActivity(intent)
        }
    }
}
