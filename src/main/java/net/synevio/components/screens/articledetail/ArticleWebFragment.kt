/*
 * Shows one article in a WebView whose content comes from ArticleWebViewModel, which is built with
 * the article id passed through getInstance. A view model shared with the host activity supplies
 * the article list and reloads it on swipe-to-refresh. Each list it publishes is handed to
 * ArticleWebViewModel, which exposes html and url streams that the fragment loads into the
 * WebView. The WebView's own state is saved with the fragment and restored once the view exists.
 */
package net.synevio.components.screens.articledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.FragmentArticleWebBinding
import net.synevio.components.extensions.loadData
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.observe
import net.synevio.components.util.databinding.WebViewBindings
import net.synevio.components.util.html.HtmlHelper
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows a single article in a web view, either as prepared HTML or as a URL.
 */
class ArticleWebFragment : Fragment() {

    /**
     * The id comes from the fragment arguments, so it is null if the fragment was not made through
     * getInstance.
     */
    private val viewModel by viewModel<ArticleWebViewModel> {
        parametersOf(arguments?.getString(ARG_ARTICLE_ID))
    }

    /**
     * Scoped to the host activity, so the article list and the reload are shared with it rather
     * than owned by this fragment.
     */
    private val activityViewModel by activityViewModel<ArticleActivityViewModel>()

    private lateinit var binding: FragmentArticleWebBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_web, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // This observes the fragment's lifecycle, not viewLifecycleOwner, so it outlives a single
        // view.
        lifecycle.addObserver(viewModel)

        // The theme value is read only once here, so a later change does not recolor the WebView
        // until the view is recreated.
        val bgColor = if (viewModel.darkTheme.value) {
            R.color.window_background_nightmode
        } else {
            R.color.h01
        }

        binding.webView.setBackgroundColor(ContextCompat.getColor(BaseFazApp.instance, bgColor))
        WebViewBindings.initWebView(
            webView = binding.webView,
            webChromeClient = viewModel.webChromeClient,
            teaserEvents = null
        )

        // The refresh result does not come back here; it arrives through the articles observer
        // below.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.setRefreshing(true)
            activityViewModel.loadArticle()
        }

        // Null lists are skipped.
        activityViewModel.articles.observe(viewLifecycleOwner) { articles ->
            articles?.let {
                viewModel.onArticlesUpdated(it)
            }
        }

        observe(viewModel.html) {
            // Blank values are ignored, so an empty value does not replace an already loaded page.
            if (it.isNotBlank()) {
                // On tablets the HTML is loaded without this preparation step.
                if (!LayoutHelper.isTablet) {
                    HtmlHelper.prepareWebViewForHtml(binding.webView, it)
                }
                binding.webView.loadData(unencodedHtml = it)
            }
        }

        observe(viewModel.url) {
            if (it.isNotBlank()) {
                binding.webView.loadUrl(it)
            }
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state is written into the same bundle that the fragment saves.
        binding.webView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on first creation, when there is no WebView state to restore.
        if (savedInstanceState != null) {
            binding.webView.restoreState(savedInstanceState)
        }
    }

    companion object {

        private const val ARG_ARTICLE_ID = "arg.article.id"

        /**
         * Creating the fragment here is what supplies the article id read by the view model.
         */
        fun getInstance(articleId: String) = ArticleWebFragment().apply {
            arguments = Bundle().apply { putString(ARG_ARTICLE_ID, articleId) }
        }

    }

}
