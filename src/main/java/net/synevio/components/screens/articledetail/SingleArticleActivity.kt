/*
 * Shows one article: the article id and screen type come from the launching intent, and the id is
 * passed to an ArticleActivityViewModel, which is given toast, dialog and navigation callbacks so
 * it can drive the UI. In gallery mode the article fragment is placed at once in onCreate.
 * Otherwise a detail fragment is picked once the article list is loaded. After the login dialog
 * closes, or the paywall reports a plus user, the view model reloads its content. The back button
 * first collapses an expanded FAB menu, then leaves the screen.
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivitySingleArticleBinding
import net.synevio.components.databinding.PartArticleDetailFabBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.PaywallHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SingleArticleActivity : BaseActivity<BasePresenter>(), FabMenuDelegate {

    /**
     * initFabMenu forwards to this instance, so the FabMenuDelegate work is done there rather than
     * in the activity.
     */
    private val fabMenuDelegate = FabMenuDelegateImpl()

    internal val loginHelper: LoginHelper by inject()
    internal val paywallHelper: PaywallHelper by inject()

    /**
     * The id is passed twice, as a one-element list and on its own; if the extra is missing, both
     * hold null. The block runs lazily on first access, which here happens in onCreate, when the
     * intent is already set.
     */
    internal val viewModel: ArticleActivityViewModel by viewModel {
        val articleId: String? = intent.getStringExtra("arg.article.id")
        parametersOf(listOf(articleId), articleId)
    }

    override fun createPresenter(): BasePresenter {
        return BasePresenter()
    }

    companion object {

        /**
         * The keys must match the ones read in the viewModel factory and in onCreate, where the
         * screen type is read back with getSerializableExtra; without a type, NORMAL is used.
         */
        fun show(activity: Activity, articleId: String, detailScreenType: DetailScreenType = DetailScreenType.NORMAL) {
            val intent = Intent(activity, SingleArticleActivity::class.java).apply {
                putExtra("arg.article.id", articleId)
                putExtra("arg.detail.screen.type", detailScreenType)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * This and the two action objects below are attached to the view model in onCreate, before the
     * layout is bound.
     */
    private val toastActions = object : ArticleActivityViewModel.ToastActions {

        override fun onLoadingArticleFailed() {
            Toast.makeText(this@SingleArticleActivity, R.string.loading_failed_article, Toast.LENGTH_LONG).show()
        }
    }

    private val dialogActions = object : ArticleActivityViewModel.DialogActions {
        override fun onShowCommentDialogFeatureDisabled() {
            AlertDialog.Builder(this@SingleArticleActivity)
                .setMessage(R.string.commentary_dialog_disabled)
                .setNeutralButton(R.string.common_close) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        override fun onShowCommentDialogNoAbo(openAboWebsite: () -> Unit) {
            AlertDialog.Builder(this@SingleArticleActivity)
                .setMessage(R.string.commentary_dialog_abo_needed)
                .setNegativeButton(R.string.common_close) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.complete_abo) { _, _ -> openAboWebsite() }
                .show()
        }

        override fun onShowCommentDialogNoLogin() {
            AlertDialog.Builder(this@SingleArticleActivity)
                .setMessage(R.string.commentary_dialog_login_needed)
                .setNegativeButton(R.string.common_close) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.common_login) { _, _ -> onShowLogin(LoginTrackingSource.MENU) }
                .show()
        }

        // The dismiss callback always calls refreshContent, whether or not a login took place.
        override fun onShowLogin(source: LoginTrackingSource) {
            loginHelper.showLoginDialog(
                activity = this@SingleArticleActivity,
                data = LoginRegisterData(
                    source = source,
                    callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() = viewModel.refreshContent()
                    },
                )
            )
        }

        // Content is reloaded only when the paywall callback reports a plus user. Closing the
        // paywall otherwise leaves the article as it is.
        override fun onShowSummaryDialogNoAbo() {
            AlertDialog.Builder(this@SingleArticleActivity)
                .setMessage(R.string.login_message_summary)
                .setNegativeButton(R.string.common_close) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.complete_abo) { _, _ ->
                    paywallHelper.showPaywallDialog(
                        lifecycleOwner = this@SingleArticleActivity,
                        fragmentManager = supportFragmentManager,
                        paywallType = PaywallType.F_PLUS,
                        sourceForTracking = TrackingIapSource.SUMMARY
                    ) { isPlusUser ->
                        if (isPlusUser) {
                            viewModel.refreshContent()
                        }
                    }
                }
                .show()
        }

    }

    private val navigationActions = object : ArticleActivityViewModel.INavigationActions {
        override fun openSummary(articleId: String, tag: String?, title: String?, summary: String) {
            SummaryBottomSheetFragment.newInstance(
                articleId,
                tag,
                title,
                summary
            ).show(supportFragmentManager, null)
        }

        override fun openCommentaryWebsite(url: String) {
            WebViewActivity.showUrl(
                this@SingleArticleActivity,
                url,
                true,
                getString(R.string.commentary_reading_opinion)
            )
        }

    }

    override fun initFabMenu(
        binding: PartArticleDetailFabBinding,
        viewModel: ArticleActivityViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        fabMenuDelegate.initFabMenu(binding, viewModel, lifecycleOwner)
    }

    override fun onBackPressed() {
        when {
            // When the FAB menu is open, back only toggles it closed, so a second press is needed
            // to leave.
            viewModel.fabExpanded.value == true -> viewModel.toggleFabState()
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callbacks are set before the layout and observers are set up, so the view model
        // already has them when events start to arrive.
        viewModel.toastActions = toastActions
        viewModel.dialogActions = dialogActions
        viewModel.navigationActions = navigationActions

        val binding = DataBindingUtil.setContentView<ActivitySingleArticleBinding>(this, R.layout.activity_single_article).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this@SingleArticleActivity
            it.toolbar.lifecycleOwner = this@SingleArticleActivity
            it.toolbar.backButton.setOnClickListener { v -> onNavigateUp(v) }

            audioPlayerContainerId = it.audioplayer.id
        }

        // Special cases to handle screen type
        val screenType = if (SDK_INT >= TIRAMISU) intent.getSerializableExtra(
            "arg.detail.screen.type", DetailScreenType::class.java)
        else @Suppress("DEPRECATION") intent.getSerializableExtra("arg.detail.screen.type")
        // A gallery screen gets its fragment straight from the intent id, without waiting for the
        // article to load. The observer then only sets the status bar and skips its own fragment
        // choice.
        val isGallery = screenType == DetailScreenType.GALLERY
        if (isGallery) {
            viewModel.adaptThemeForGallery()
            // The !! throws if the activity was started without the article id extra.
            replaceFragment(navigationHelper.getDefaultArticleFragment(intent.getStringExtra("arg.article.id")!!, DetailScreenType.GALLERY))
        }

        initFabMenu(binding.fab, viewModel, this)

        viewModel.articles.observe(this) {
            // A null value is ignored. An empty list closes the screen. Otherwise only the first
            // article is used.
            if (it == null) return@observe
            if (it.isEmpty()) {
                finish()
                return@observe
            }

            if (!isGallery) {
                // Defaults: the fragment is chosen for the loaded article
                val articleDetailFragment = navigationHelper.createArticleDetailFragment(it[0])
                // Even a normal launch can end up in the gallery theme if the chosen fragment's
                // arguments carry GALLERY as its screen type.
                if (((if (SDK_INT >= TIRAMISU) articleDetailFragment.arguments?.getSerializable("arg.detail.screen.type", DetailScreenType::class.java)
                    else @Suppress("DEPRECATION") articleDetailFragment.arguments?.getSerializable("arg.detail.screen.type"))) == DetailScreenType.GALLERY) {
                    viewModel.adaptThemeForGallery()
                }
                replaceFragment(articleDetailFragment)
            }

            // Setting the status bar color
            lifecycleScope.launch {
                // The status bar is in gallery style when the intent asked for a gallery, or when
                // the first loaded article has type GALLERY.
                adjustStatusbar(window, if (isGallery) true else (it[0].type == ArticleType.GALLERY))
            }
        }
    }

    // Skips the transaction when a fragment of the same class is already shown
    private fun replaceFragment(fragment: Fragment) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.detail_content_container)
        // Only classes are compared, so a new fragment of the same class with other arguments is
        // dropped. For example, a second emission of the same article keeps the fragment that is
        // already shown instead of rebuilding it.
        if (fragment::class.java == currentFragment?.let { it::class.java }) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.detail_content_container, fragment).commit()
        // The replace runs at once, so a later findFragmentById call, including the one in the
        // next replaceFragment call, sees the new fragment rather than the old one.
        supportFragmentManager.executePendingTransactions()
    }

}
