/*
 * Shows either a web address or an HTML snippet, chosen from the fragment's arguments bundle.
 * getInstance stores only the non-blank values. On first creation only, onCreateView binds the
 * layout to the presenter and pushes into the presenter's observable fields either the address,
 * followed by a refresh, or the wrapped HTML. onResume then paints the web view background from
 * the night mode preference, so the colour follows a change made while the fragment was paused.
 */
package net.synevio.components.screens.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentWebViewBinding
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.util.html.HtmlHelper
import org.koin.android.ext.android.inject

/**
 * Shows a URL or an HTML string in a web view. The presenter takes no article id, so an article id
 * in the arguments is kept but not read.
 */
class WebviewFragment : MVPFragment<WebViewPresenter>() {

    lateinit var binding: FragmentWebViewBinding

    private val userPreferences: UserPreferences by inject()

    val presenter: WebViewPresenter
        get() = mPresenter

    override fun createPresenter(): WebViewPresenter {
        return WebViewPresenter(false, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        binding.presenter = mPresenter

        // Skipped when restoring from saved state, so a recreated fragment does not set its
        // content or refresh again here. The URL wins, and HTML is read only when no URL was
        // stored: if both were given, only the URL is shown.
        if (savedInstanceState == null) {
            val url = arguments?.getString(ARG_URL)
            if (!url.isNullOrEmpty()) {
                // The presenter's refresh adds the query parameters to the URL set here.
                presenter.url.set(url)
                presenter.onRefresh()
            } else {
                val html = arguments?.getString(ARG_HTML)
                if (!html.isNullOrBlank()) {
                    presenter.html.set(HtmlHelper.wrapContent(html))
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setWebViewBackground()
    }

    private fun setWebViewBackground() {
        // Does nothing while the fragment is detached and has no context.
        context?.let { context ->
            if (userPreferences.getNightMode()) {
                binding.webView.setBackgroundColor(ContextCompat.getColor(context,
                        R.color.window_background_nightmode))
            } else {
                binding.webView.setBackgroundColor(ContextCompat.getColor(context,
                        R.color.h01))
            }
        }
    }

    companion object {
        private const val ARG_URL = "arg.url"
        private const val ARG_HTML = "arg.html"
        private const val ARG_ARTICLE_ID = "arg.article.id"

        /**
         * Null or blank values are left out of the bundle, so the empty checks in onCreateView
         * treat them as absent.
         */
        fun getInstance(url: String?, html: String?, articleId: String?): WebviewFragment {
            val f = WebviewFragment()
            val args = Bundle()
            if (!url.isNullOrBlank()) {
                args.putString(ARG_URL, url)
            }
            if (!html.isNullOrBlank()) {
                args.putString(ARG_HTML, html)
            }
            if (!articleId.isNullOrBlank()) {
                args.putString(ARG_ARTICLE_ID, articleId)
            }
            f.arguments = args
            return f
        }
    }
}
