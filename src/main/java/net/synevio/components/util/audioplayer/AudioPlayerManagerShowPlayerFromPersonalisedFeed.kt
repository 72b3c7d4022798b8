package net.synevio.components.util.audioplayer

import androidx.databinding.ObservableBoolean

import net.synevio.components.base.BaseActivity
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.util.TrackingHelper

/**
 * Shows the mini player and prepares the playlist built from the personalised dynamic content feed.
 *
 * @param start Whether playlist should start automatically
 */
internal fun AudioPlayerManager.showPlayerFromPersonalisedFeed(isLoadingAudioPlayer: ObservableBoolean, activity: BaseActivity<*>, start: Boolean) {
    // The loading flag is raised before anything else, so it is already set while the mini player
    // appears and the playlist is prepared.
    isLoadingAudioPlayer.set(true)
    setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
    TrackingHelper.resetAudioProgressGuards()
    val dynamicContentFeed = getPlaylistFromDynamicContentFeed()
    // This is registered before preparation starts, so the listener cannot miss a preparation that
    // finishes straight away.
    addPreparationCallback(PersonalisedFeedPreparedListener(this, isLoadingAudioPlayer, activity, dynamicContentFeed, start))
    preparePersonalizedFeedRessort(dynamicContentFeed, start)
}
