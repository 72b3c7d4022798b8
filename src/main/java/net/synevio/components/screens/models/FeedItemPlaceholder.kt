/*
 * Model for a feed item that stands in for external content: it supplies the placeholder layout
 * and a notice parsed from HTML, and lets the user opt in. Opting in saves the setting and then
 * asks for the ressorts to be refreshed.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.text.Html
import android.text.Spanned

import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents

class FeedItemPlaceholder(darkTheme: Boolean,
                          feedItem: FeedItem,
                          teaserEvents: TeaserEvents?): FeedItemBase(darkTheme, teaserEvents, feedItem) {

    private val mEventEmitter = PlaceholderEventEmitter()
    
    override fun getLayoutId(): Int = R.layout.item_placeholder_feed

    fun getPlaceholderText(context: Context): Spanned {
        // A null or blank source name picks the text without a provider; otherwise the name fills
        // the string's format argument.
        var placeholderText: String = if (feedItem?.gdprSourceName.isNullOrBlank()) {
            context.getString(R.string.external_content_placeholder_text_without_provider)
        } else {
            context.getString(R.string.external_content_placeholder_text_with_provider,
                    feedItem?.gdprSourceName)
        }

        return Html.fromHtml(placeholderText, Html.FROM_HTML_MODE_LEGACY)
    }

    fun allowExternalContent() {
        scope.launch {
            // The refresh event is emitted only after this update returns inside the same
            // coroutine, so the refresh follows the saved setting.
            settingsRepository.updateShowExternalContent(true)
            mEventEmitter.events.onRefreshRessorts()
        }
    }
}
