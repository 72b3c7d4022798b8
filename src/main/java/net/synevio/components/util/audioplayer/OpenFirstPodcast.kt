/*
 * Opens the player from an article on the manager's first podcast playlist, unless the given start
 * article is already selected, in which case nothing happens, not even tracking.
 */
package net.synevio.components.util.audioplayer

import net.synevio.components.base.BaseActivity
import net.synevio.components.network.model.news.Article
import net.synevio.components.util.TrackingHelper

fun openFirstPodcast(
    manager: AudioPlayerManager,
    startID: String,
    localyticsTrackingSource: String?,
    article: Article,
    activity: BaseActivity<*>,
) {
    if (!manager.isArticleCurrentlySelected(startID)) {
        TrackingHelper.prepareTtsPlayedTracking(localyticsTrackingSource)
        manager.showAudioPlayerFromArticle(article, manager.firstPodcastPlaylistID, activity, 0, false)
    }
}
