/*
 * Picks the article whose id matches articleId from an articles update and turns it into one thing
 * for a WebView to show: either a URL with app, theme, font and subscription query parameters
 * added, or the header HTML wrapped by HtmlHelper. Results go out through the url and html flows,
 * then refreshing is set to false. Later updates are ignored until setRefreshing(true) is called
 * again. Page load progress reported by the WebView is exposed through progress.
 */
package net.synevio.components.screens.articledetail

import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.models.FontScale
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.network.model.news.ContentType
import net.synevio.components.util.html.HtmlHelper

class ArticleWebViewModel(private val articleId: String) : BaseViewModel() {

    /**
     * Stays null when no article in the update has a matching id.
     */
    private var article: Article? = null

    /**
     * These flows have no replay, so a value emitted while nothing collects is lost, and emit
     * suspends until the current collectors have taken it.
     */
    private val _url = MutableSharedFlow<String>()
    val url: SharedFlow<String> = _url.asSharedFlow()
    private val _html = MutableSharedFlow<String>()
    val html: SharedFlow<String> = _html.asSharedFlow()
    /**
     * Starts true so that the first articles update is handled.
     */
    private val _refreshing = MutableStateFlow(true)
    val refreshing: StateFlow<Boolean> = _refreshing
    private val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> = _progress

    /**
     * Forwards the WebView's load progress, which runs from 0 to 100, into progress.
     */
    val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            _progress.value = newProgress
        }
    }

    fun onArticlesUpdated(articles: List<Article>) {
        if (refreshing.value) {
            article = articles.find { it.id == articleId }

            viewModelScope.launch {
                prepare()
            }
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        _refreshing.value = refreshing
    }

    /**
     * The first matching branch wins. For example, a SCRIBBLE article with external content turned
     * off fails the first three checks and reaches else, where it is shown only if it has a
     * Twitter element.
     */
    private suspend fun prepare() {
        when {
            // With no article, nothing is emitted, but refreshing is still cleared below.
            article == null -> {}
            (article!!.type == ArticleType.SCRIBBLE || article!!.type == ArticleType.STORYTELLING) &&
                    settingsRepository.showExternalContent().first() -> {
                setUrlAndQueryParams(article!!)
            }
            article!!.type == ArticleType.INTERACTIVE || article!!.type == ArticleType.TICKAROO -> {
                setUrlAndQueryParams(article!!)
            }
            article!!.type == ArticleType.EXTERNAL_MULTIMEDIA && !article!!.header?.content?.html.isNullOrBlank() -> {
                _html.emit(HtmlHelper.wrapContent(article!!.header!!.content!!.html!!))
            }
            else -> {
                // Only articles with a Twitter element are shown here: the URL is used if present,
                // otherwise the non-blank header HTML; if neither exists, nothing is emitted.
                if (article!!.contentElements?.any { it.type == ContentType.TWITTER } == true) {
                    if (article!!.url.isNullOrBlank()) {
                        if (!article!!.header?.content?.html.isNullOrBlank()) {
                            _html.emit(HtmlHelper.wrapContent(article!!.header!!.content!!.html!!))
                        }
                    } else {
                        setUrlAndQueryParams(article!!)
                    }
                }
            }
        }
        _refreshing.value = false
    }

    private suspend fun setUrlAndQueryParams(article: Article) {
        // An article without a URL emits nothing.
        val urlStr = article.url ?: return

        // Strings that URLUtil rejects are emitted as given, with no parameters added.
        if (!URLUtil.isValidUrl(urlStr)) {
            _url.emit(urlStr)
        } else {
            val uriBuilder = Uri.parse(urlStr).buildUpon()
            // These three parameters are appended even if the URL already has them. For example,
            // a.com/x?b=1 with the dark theme off and MEDIUM fonts gains
            // &app-name=…&darkmode=false&fontsize=m.
            uriBuilder.appendQueryParameter("app-name", BaseFazApp.instance.config.communication.urlQueryParameterApp)
            uriBuilder.appendQueryParameter("darkmode", darkTheme.value.toString())
            uriBuilder.appendQueryParameter("fontsize", when (settingsRepository.getFontScale().first()) {
                FontScale.SMALL -> "s"
                FontScale.MEDIUM -> "m"
                FontScale.LARGE -> "l"
            })
            // The names are read from the URL as given, so tokens it already carries are left as
            // they are.
            val existingQueryParameters = Uri.parse(urlStr).queryParameterNames
            if (userStateRepository.hasFPlusSubscription().first()) {
                if (!existingQueryParameters.contains("InAppPremium")) {
                    uriBuilder.appendQueryParameter("InAppPremium", article.tokens?.premiumToken)
                }
                if (!existingQueryParameters.contains("premium")) {
                    uriBuilder.appendQueryParameter("premium", article.tokens?.shareToken)
                }
            }
            if (userStateRepository.hasPurSubscription().first() && !existingQueryParameters.contains("InAppPur")) {
                uriBuilder.appendQueryParameter("InAppPur", article.tokens?.purToken)
            }

            _url.emit(uriBuilder.build().toString())
        }
    }

}
