/*
 * A My Topics feed item that exposes its HTML as a StateFlow. It is built either from ready HTML
 * or from a widget name. For a widget name, init launches a coroutine on the base scope that
 * fetches the HTML from the Adobe Target helper and publishes it, so observers see null first.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import org.koin.core.component.inject

class FeedItemAdobeTarget private constructor(
    html: String? = null,
    val widgetName: String? = null
) : MyTopicsFeedItem, FeedItemBase(false, null, null) {

    private val adobeTargetHelper: AdobeTargetHelper by inject()

    override fun getLayoutId(): Int = 0

    private val _html: MutableStateFlow<String?> = MutableStateFlow(html)
    val html: StateFlow<String?> = _html.asStateFlow()

    init {
        // Fetches only when no usable HTML was given and the widget name is non-blank, so
        // instances built with HTML never trigger a call.
        if (html.isNullOrBlank() && widgetName != null && widgetName.isNotBlank()) {
            scope.launch {
                _html.update { adobeTargetHelper.callSnacksWidget(widgetName, false) }
            }
        }
    }

    companion object {
        fun getInstanceWithHtml(html: String): FeedItemAdobeTarget {
            return FeedItemAdobeTarget(html)
        }

        fun getInstanceWithWidgetName(widgetName: String): FeedItemAdobeTarget {
            return FeedItemAdobeTarget(widgetName = widgetName)
        }
    }
}
