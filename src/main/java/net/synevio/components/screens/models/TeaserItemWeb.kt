/*
 * Teaser for embedded web content: at construction it stores either the teaser's HTML or its URL,
 * and it builds two eagerly started flows that decide whether a GDPR placeholder or an
 * external-content hint is shown; the two helper items are built with the teaser's theme, feed
 * item and events.
 */
package net.synevio.components.screens.models

import de.renvivex.mvplib.util.ObservableString
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LoggingHelper

class TeaserItemWeb(
    article: ABaseArticle,
    isBookmarked: Boolean,
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?
) :
    TeaserItemBase(article, isBookmarked, darkTheme, teaserEvents, feedItem) {

    var html = ObservableString("")
    var url = ObservableString("")
    val placeHolderItem = FeedItemPlaceholder(darkTheme, feedItem, teaserEvents)
    val externalHintItem = FeedItemExternalContentHint(darkTheme, feedItem, teaserEvents)
    val showExternalContentPlaceHolder: StateFlow<Boolean>
    val showExternalContentHint: StateFlow<Boolean>

    override fun getLayoutId(): Int {
        // Theme-package HTML teasers get their own layout; every other teaser type, and a null
        // feedItem, uses item_teaser_html.
        return if (feedItem?.teaserType == TeaserType.THEME_PACKAGE_TEASER_HTML) {
            R.layout.item_teaser_theme_package_html
        } else {
            R.layout.item_teaser_html
        }
    }

    /**
     * Rule:
     * - First: check for content:html text
     * - Second: if html text is empty check for content:url
     * - If both is empty: log a warning
     */
    init {
        // Check if gdpr placeholder should be shown
        showExternalContentPlaceHolder = settingsRepository.showExternalContent().map {
            // True only when the feed item requests a GDPR placeholder and the external-content
            // setting is off; a null flag counts as false, and the value stays false until the
            // setting emits.
            feedItem.gdprPlaceholder == true && !it
        }.stateIn(scope, SharingStarted.Eagerly, false)

        // Check if external content hint should be shown
        val showGdprHintFlow = settingsRepository.showExternalContent()
        val hasPurSubscriptionFlow = userStateRepository.hasPurSubscription()
        // All three must hold: placeholder flag true, setting on and no subscription gives false.
        showExternalContentHint = showGdprHintFlow.combine(hasPurSubscriptionFlow) { gdpr, subscription ->
            feedItem.gdprPlaceholder == true && gdpr && subscription
        }.stateIn(scope, SharingStarted.Eagerly, false)

        // HTML wins: when both html and url are present only html is stored, and url stays empty.
        article.teaser?.content?.let {
            if (!it.html.isNullOrEmpty()) {
                html.set(it.html)
            } else if (!it.url.isNullOrEmpty()) {
                url.set(it.url)
            } else {
                LoggingHelper.w(this, "Article ${article.id} has no html and url attribute in content!")
            }

        } ?: run {
            LoggingHelper.w(this, "Article ${article.id} has no teaser content!")
        }
    }

}
