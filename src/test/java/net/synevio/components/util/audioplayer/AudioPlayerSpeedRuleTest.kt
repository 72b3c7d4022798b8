/*
 * Drives the speed spinner of the full audio player against the stub server that startStub starts,
 * checking the player, the stored setting and the spinner after each step. The test logs in, opens
 * the audio tab and waits for a prepared player. It then opens the full player through
 * openFullPlayer, picks a speed, collapses the player and reopens it. Each wait polls through the
 * local waitFor, which idles the main looper in 100 ms steps.
 */
package net.synevio.components.util.audioplayer

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.audioplayer.AudioPlayerMaxiFragment
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.MainActivity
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
 * The speed setting: the full player's first (initial) spinner selection leaves the speed alone; a
 * chosen speed is stored, drives the player and is shown again when the full player reopens.
 */
@RunWith(AndroidJUnit4::class)
class AudioPlayerSpeedRuleTest {

    private val manager: AudioPlayerManager get() = GlobalContext.get().get()
    private val settings: SettingsRepository get() = GlobalContext.get().get()

    /**
     * Expands the mini player, waits for the full player fragment under its tag and returns that
     * fragment's speed spinner; the mini player's expand icon must be on screen first.
     */
    private fun openFullPlayer(main: MainActivity): Spinner {
        main.findViewById<View>(R.id.audioPlayerMiniExpandIv).performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("AudioPlayerFragment") as? AudioPlayerMaxiFragment }
        return main.findViewById(R.id.speedSpinner)
    }

    @Test
    fun aChosenSpeedIsStoredAndShownAgain() {
        val context: Context = ApplicationProvider.getApplicationContext()
        assertEquals("", runBlocking { GlobalContext.get().get<ApiDataSource>().login(context, "leser", "Lesen-2026") })
        val main = launchMain()
        main.showAudioTabFragment(null)
        waitFor { main.findViewById<View>(R.id.playPauseIcon)?.takeIf { manager.isPrepared && manager.canShowMaxiPlayer.get() } }

        val spinner = openFullPlayer(main)
        // The initial selection shows 1f and leaves the stored speed at 1f.
        waitFor { spinner.selectedItem?.takeIf { it == 1f } }
        assertEquals(1f, runBlocking { settings.getAudioPlayerSpeed().first() })

        // Index 2 of the spinner stands for 1.5f; the player's speed changes only after the
        // selection, so it is polled before the stored value is read.
        spinner.setSelection(2)
        waitFor { manager.playbackSpeed.value.takeIf { it == 1.5f } }
        assertEquals(1.5f, runBlocking { settings.getAudioPlayerSpeed().first() })

        main.findViewById<View>(R.id.audio_player_collapse_icon).performClick()
        waitFor { main.findViewById<View>(R.id.audioPlayerMiniExpandIv) }
        val reopened = openFullPlayer(main)
        // The reopened full player is a new fragment, yet its spinner shows the stored 1.5f.
        waitFor { reopened.selectedItem?.takeIf { it == 1.5f } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
