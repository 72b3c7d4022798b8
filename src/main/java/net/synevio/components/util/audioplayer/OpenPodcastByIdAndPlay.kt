/*
 * Opens the player from an article on the given playlist after preparing play tracking; unlike
 * openFirstPodcast it has no selection check and passes true as the last argument.
 */
package net.synevio.components.util.audioplayer

import net.synevio.components.base.BaseActivity
import net.synevio.components.network.model.news.Article
import net.synevio.components.util.TrackingHelper

fun openPodcastByIdAndPlay(
    localyticsTrackingSource: String?,
    manager: AudioPlayerManager,
    article: Article,
    playlistId: String?,
    activity: BaseActivity<*>,
) {
    TrackingHelper.prepareTtsPlayedTracking(localyticsTrackingSource)
    manager.showAudioPlayerFromArticle(article, playlistId, activity, 0, true)
}
