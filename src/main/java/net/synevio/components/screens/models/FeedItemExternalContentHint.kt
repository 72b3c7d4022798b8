/*
 * A feed hint about external content. Its decline action runs a coroutine on the base scope that
 * turns off the external-content setting and then requests a ressort refresh through this item's
 * own event emitter.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.ressorts.IRefreshRessortEvent

class FeedItemExternalContentHint(darkTheme: Boolean, feedItem: FeedItem, teaserEvents: TeaserEvents?) : FeedItemBase(darkTheme, teaserEvents, feedItem) {
    private val mEventEmitter: ExternalContentEventEmitter

    fun declineExternalContent() {
        scope.launch {
            // Inside one coroutine, the refresh request runs only after this update returns.
            settingsRepository.updateShowExternalContent(false)
            mEventEmitter.events.onRefreshRessorts()
        }
    }

    override fun getLayoutId(): Int = R.layout.item_external_content_hint_feed

    init {
        mEventEmitter = ExternalContentEventEmitter()
    }
}
