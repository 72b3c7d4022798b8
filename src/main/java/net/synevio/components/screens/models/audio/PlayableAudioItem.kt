/*
 * Defines shared audio behaviour for list items that can play an article's audio. Implementers
 * supply the state holders and an icon update, and the default methods keep them in step with the
 * `AudioPlayerManager`. `updateAudioState` compares the item's article with the player's current
 * article, then sets the playing state, the showing state, text visibility and the icon, in that
 * order. `onPodcastIconClicked` opens the player only for podcast articles. The playlist id and
 * callback default to null, so implementers may leave them out.
 */
package net.synevio.components.screens.models.audio

import android.content.Context

import androidx.databinding.ObservableBoolean

import kotlinx.coroutines.flow.StateFlow

import net.synevio.components.base.BaseActivity
import net.synevio.components.network.model.news.Article
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

interface PlayableAudioItem {
    val podcastLength: Long
    val showText: ObservableBoolean

    val playlistId: String? get() = null


    val localyticsTrackingSource: String
    val articleForAudio: Article?


    fun updateIconResForAudioItem(isThisArticle: Boolean)


    val audioPlayerManagerCallback: AudioPlayerManager.Callback? get() = null

    val isPodcast: Boolean
    val isAudioPlaying: StateFlow<Boolean>
    val isAudioShowing: ObservableBoolean
    fun setAudioPlaying(audioPlaying: Boolean)

    /**
     * Does nothing when `articleForAudio` is null. For example, with article id "a1" and current
     * id "a2", `thisArticle` is false, so this item reports not playing even while the player
     * plays.
     */
    fun updateAudioState(audioPlayerManager: AudioPlayerManager) {
        articleForAudio?.let { article ->
            updateAudioStateInternal(
                article.id == audioPlayerManager.currentArticleId,
                audioPlayerManager
            )
        }
    }

    private fun updateAudioStateInternal(
        thisArticle: Boolean,
        audioPlayerManager: AudioPlayerManager
    ) {
        // Playing is true only when the player is playing and this item's article is the current
        // one.
        setAudioPlaying(audioPlayerManager.isPlaying.get() && thisArticle)
        isAudioShowing.set(audioPlayerManager.isShowing.get())
        // Must run after `isAudioShowing` is set, because `evaluateShowText` reads it.
        evaluateShowText(audioPlayerManager)
        updateIconResForAudioItem(thisArticle)
    }

    /**
     * Sets `showText` to false on phones and for non-podcast articles; it leaves `showText`
     * unchanged when `articleForAudio` is null.
     */
    fun evaluateShowText(audioPlayerManager: AudioPlayerManager) {
        articleForAudio?.let {
            // On tablets, podcast articles show their text unless this episode is the one shown in the player
            showText.set(
                it.isPodcastArticle() &&
                        LayoutHelper.isTablet &&
                        (audioPlayerManager.currentPodcastEpisodeId == null ||
                                audioPlayerManager.currentPodcastEpisodeId != it.podcastAudioInfo?.episodeId ||
                                !isAudioShowing.get())
            )
        }
    }

    fun onPodcastIconClicked(
        context: Context,
        playlistId: String?,
        audioPlayerManager: AudioPlayerManager,
    ) {
        // Returns silently if the context is not a `BaseActivity` or there is no article.
        val baseActivity = context as? BaseActivity<*> ?: return
        val articleForAudio = this.articleForAudio ?: return

        if (articleForAudio.isPodcastArticle()) {
            // The callback, when present, is registered before the player is shown.
            audioPlayerManagerCallback?.let {
                audioPlayerManager.addCallback(it)
            }

            TrackingHelper.prepareTtsPlayedTracking(localyticsTrackingSource)
            // Uses the `playlistId` argument, not the interface property.
            audioPlayerManager.showAudioPlayerFromArticle(
                articleForAudio,
                playlistId,
                baseActivity,
                2,
                true
            )
        }
    }
}
