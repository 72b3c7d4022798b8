/*
 * Backs the article summary screen: on creation it loads the article, tracks that the summary was
 * opened, and then publishes the article. The article, the stored feedback state, the summary
 * split into lines and a pending error email are exposed as state flows. Feedback is only tracked
 * and stored while the stored feedback value is still null. Reporting an error sets an email
 * request that stays in place until onEmailTriggered clears it.
 */
package net.synevio.components.screens.articledetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.models.EmailData
import net.synevio.components.network.model.news.Article
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

class SummaryViewModel(
    private val articleId: String,
    tag: String?,
    title: String?,
    summary: String,
    private val newsRepository: NewsRepository,
    private val trackingRepository: TrackingRepository,
    private val adobeTrackingHelper: AdobeTrackingHelper,
) : BaseViewModel() {

    private val _article = MutableStateFlow<Article?>(null)
    val article = _article.asStateFlow()

    /**
     * This is null until the repository emits and is only refreshed while collected;
     * onFeedbackHelpful treats null as no feedback sent.
     */
    val feedbackSent = trackingRepository.getFeedbackForArticleSummary(articleId)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    /**
     * Nulls are printed literally, so a null title gives "tag: null".
     */
    val subtitle = "$tag: $title"

    // One entry per line, with a leading "- " bullet marker stripped
    val summary = summary.split('\n').map { it.removePrefix("- ") }

    private val _triggerEmail = MutableStateFlow<EmailData?>(null)
    val triggerEmail = _triggerEmail.asStateFlow()

    init {
        viewModelScope.launch {
            val article = newsRepository.loadArticle(articleId, false)
            adobeTrackingHelper.trackSummaryOpened(article)
            localyticsHelper.trackEvent("zusammenfassen")
            // This is set last, so article stays null until both loading and tracking have
            // finished.
            _article.value = article
        }
    }

    fun onEmailTriggered() {
        _triggerEmail.value = null
    }

    fun onFeedbackHelpful(helpful: Boolean) {
        if (feedbackSent.value == null) {
            adobeTrackingHelper.trackSummaryFeedback(article.value, helpful)
            localyticsHelper.trackEvent(
                if (helpful) "helpful_yes" else "helpful_no"
            )
            viewModelScope.launch {
                trackingRepository.setArticleSummaryFeedback(articleId, helpful)
            }
        }
    }

    fun reportError() {
        val app = BaseFazApp.instance
        _triggerEmail.value = EmailData(
            setOf(app.getString(R.string.article_summary_error_email_address)),
            app.getString(R.string.contact_subject),
            app.getString(R.string.article_summary_error_email_body, article.value?.url)
        )
    }
}
