/*
 * Opens a screen that shows a web page in a web view, and lets the back action walk back through
 * the page's history before it leaves the screen. The companion's launchers put the URL, a
 * middleware-auth flag and a toolbar title into intent extras. The view model is built from those
 * same extras, so the key strings must match on both sides. The article-aware launcher skips blank
 * URLs and reports the article to analytics after the start request. onCreate binds the layout to
 * that view model.
 */
package net.synevio.components.screens.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivityWebViewBinding
import net.synevio.components.network.model.news.Article
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class WebViewActivity : BaseActivity<BasePresenter>() {

    companion object : KoinComponent {
        private val localyticsHelper by inject<LocalyticsHelper>()

        /**
         * For a blank URL this only logs a warning and starts nothing. It never sets the auth or
         * title extras, so the view model gets false and null for them.
         */
        fun showUrl(activity: Activity, url: String, article: Article?) {
            if (url.isBlank()) {
                LoggingHelper.w(this, "url for opening WebViewActivity is blank")
                return
            }

            LoggingHelper.d(this, "showUrl: $url")
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("arg.url", url)
            activity.startActivity(intent)

            // Tracking runs only when an article is given, and only after the activity start has
            // been requested.
            article?.run { trackArticleOpened(article) }
        }

        /**
         * opens the given @param url, optionally with middleware auth and a toolbar title
         */
        fun showUrl(
            activity: Activity, url: String, addMiddlewareAuth: Boolean = false,
            toolbarTitle: String? = null
        ) {
            // Unlike the article overload, this one does not check for a blank URL.
            LoggingHelper.d(this, "showUrl: $url")
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("arg.url", url)
            intent.putExtra("arg.add.middleware.auth", addMiddlewareAuth)
            intent.putExtra("arg.toolbar.title", toolbarTitle)
            activity.startActivity(intent)
        }

        private fun trackArticleOpened(article: Article) {
            localyticsHelper.trackContentViewed(article, "Web", shared = false, bookmarked = false)
            localyticsHelper.trackArticleOpened(article)
        }
    }

    lateinit var binding: ActivityWebViewBinding
    override fun createPresenter(): BasePresenter {
        return BasePresenter()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first steps through the web view's own history, and the activity closes only when
        // there is none left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }

        super.onBackPressed()
    }

    /**
     * The lazy delegate reads the extras on first access in onCreate. Its keys must match those
     * written by both showUrl overloads.
     */
    private val viewModel by viewModel<WebViewViewModel> {
        parametersOf(
            intent.getStringExtra("arg.url"),
            intent.getStringExtra("arg.toolbar.title"),
            intent.getBooleanExtra("arg.add.middleware.auth", false)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.backImageView.setOnClickListener { onNavigateUp(it) }
    }
}
