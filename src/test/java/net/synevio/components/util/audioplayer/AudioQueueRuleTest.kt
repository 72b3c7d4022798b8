package net.synevio.components.util.audioplayer

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.launchMain
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * AppLauncher.waitFor that also moves the clock on: the player's playback thread schedules its work
 * by the clock, which Robolectric holds still.
 */
private fun <T> waitFor(timeoutMs: Long = 15000, value: () -> T?): T =
    AppLauncher.waitFor(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); value() }

/**
 * The queue rule: the media session's queue is the playlist's tracks in order; a track removed from
 * it (as the session's queue editor asks) leaves the queue, and next and previous step over the
 * remaining tracks.
 */
@RunWith(AndroidJUnit4::class)
class AudioQueueRuleTest {

    private val manager: AudioPlayerManager get() = GlobalContext.get().get()

    private fun queue() = generateSequence(0) { it + 1 }.map { manager.getCurrentMetadataDescription(it) }
        .takeWhile { it != null }.map { it!!.mediaId }.toList()

    @Test
    fun aRemovedTrackLeavesTheQueueAndNextAndPreviousStepOverTheRest() {
        val context: Context = ApplicationProvider.getApplicationContext()
        assertEquals("", runBlocking { GlobalContext.get().get<ApiDataSource>().login(context, "leser", "Lesen-2026") })
        val main = launchMain()
        main.showAudioTabFragment(null)
        waitFor { main.findViewById<View>(R.id.playPauseIcon)?.takeIf { manager.isPrepared } }
        assertEquals(listOf("1.1000001", "1.1000009", "1.1000008"), queue())

        manager.removeFromPlaylist(manager.getCurrentMetadataDescription(1)!!)
        assertEquals(listOf("1.1000001", "1.1000008"), queue())

        manager.nextTrack()
        waitFor { manager.currentArticleId?.takeIf { it == "1.1000008" } }
        manager.previousTrack()
        waitFor { manager.currentArticleId?.takeIf { it == "1.1000001" } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
