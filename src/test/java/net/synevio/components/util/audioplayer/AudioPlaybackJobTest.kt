package net.synevio.components.util.audioplayer

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.audioplayer.AudioPlayerMaxiFragment
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastFragment
import net.synevio.components.screens.audiotab.AudioSubTab
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.textView
import net.synevio.dertag.AppLauncher.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * AppLauncher.waitFor that also moves the clock on: the player's playback thread schedules its work
 * by the clock, which Robolectric holds still.
 */
private fun <T> waitFor(timeoutMs: Long = 15000, value: () -> T?): T =
    AppLauncher.waitFor(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); value() }

/**
 * A logged-in reader plays the read-aloud playlist from the audio tab: the full player goes
 * to the next track and seeks, the mini player plays and pauses (the service, media session and
 * notification follow); a podcast episode prepared through the media session's preparer opens the
 * podcast player with its chapters and episodes; the podcast page's play control plays its podcast.
 */
@RunWith(AndroidJUnit4::class)
class AudioPlaybackJobTest {

    private val manager: AudioPlayerManager get() = GlobalContext.get().get()

    @Test
    fun miniFullAndPodcastPlayersControlThePlayback() {
        val context: Context = ApplicationProvider.getApplicationContext()
        assertEquals("", runBlocking { GlobalContext.get().get<ApiDataSource>().login(context, "leser", "Lesen-2026") })

        val main = launchMain()
        main.showAudioTabFragment(null)
        waitFor { main.findViewById<View>(R.id.playPauseIcon)?.takeIf { manager.isPrepared && manager.canShowMaxiPlayer.get() } }
        assertEquals("1.1000001", manager.currentArticleId)

        main.findViewById<View>(R.id.audioPlayerMiniExpandIv).performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("AudioPlayerFragment") as? AudioPlayerMaxiFragment }
        main.findViewById<View>(R.id.iv_next).performClick()
        waitFor { manager.currentArticleId.takeIf { it == "1.1000009" } }
        val seekBar = main.findViewById<SeekBar>(R.id.seekbar)
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 2000, true)
        assertEquals(2000L, manager.currentPosition)

        main.findViewById<View>(R.id.audio_player_collapse_icon).performClick()
        waitFor { main.findViewById<View>(R.id.playPauseIcon) }
        main.findViewById<View>(R.id.playPauseIcon).performClick()
        assertTrue(manager.playWhenReady && manager.isPlaying().get())
        // the service was started with the queue; created, it serves the player's media session
        assertEquals(AudioPlayerService::class.java.name, shadowOf(main.application).nextStartedService.component!!.className)
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        assertEquals(manager.mediaSessionConnector.mediaSession.sessionToken, service.sessionToken)
        // the notification follows the player: its middle action pauses while playing, then plays
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertEquals("Pause", notifications.getNotification(100).actions[2].title)
        main.findViewById<View>(R.id.playPauseIcon).performClick()
        assertFalse(manager.playWhenReady || manager.isPlaying().get())
        assertEquals("Play", notifications.getNotification(100).actions[2].title)

        // A podcast episode asked for through the media session's preparer (as Android Auto does)
        AudioPlaybackPreparer().onPrepareFromMediaId("1.1000010", false, Bundle())
        waitFor { manager.currentArticleId?.takeIf { manager.usePodcastBehaviour } }
        main.findViewById<View>(R.id.audioPlayerMiniExpandIv).performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("AudioPlayerFragment") as? AudioPlayerPodcastFragment }
        val chaptersAndEpisodes = listOf("Einleitung", "Messungen", "Ausblick",
            "Podcast: Wie Gletscher verschwinden", "Podcast: Was Schlaf mit Erinnerung zu tun hat")
        waitFor { visibleTexts(main).takeIf { it.containsAll(chaptersAndEpisodes) } }
        // A chapter's row seeks to its start, the first chapter's start 00:00:00.000 too
        (textView(main, "Messungen")!!.parent as View).performClick()
        assertEquals(4000L, manager.currentPosition)
        (textView(main, "Einleitung")!!.parent as View).performClick()
        assertEquals(0L, manager.currentPosition)

        // The podcast page's play control plays its podcast, as a podcast
        main.findViewById<View>(R.id.audio_player_collapse_icon).performClick()
        waitFor { main.findViewById<View>(R.id.playPauseIcon) }
        main.findViewById<ViewPager2>(R.id.audiotab_viewpager).currentItem = AudioSubTab.PODCASTS.position
        val podcasts = waitFor { main.findViewById<RecyclerView>(R.id.podcastsRecyclerView)?.takeIf { it.childCount > 0 } }
        podcasts.findViewById<View>(R.id.containerAudioControls).performClick()
        // The tap starts the playback at once; the short test audio may end soon after.
        assertTrue(manager.usePodcastBehaviour && manager.playWhenReady && manager.actualPlaylistId == "pl-wissen")
        assertEquals("1.1000010", manager.currentArticleId)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
