package net.synevio.components.util.audioplayer

import net.synevio.dertag.AppLauncher.offMain
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.audiotab.AudioPaywallDialogFragment
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * The audio paywall rule: a logged-out reader hears only a teaser of the first track, can't skip,
 * then the paywall jingle asks for a login (the app's config says so); a logged-in reader without F+
 * hears the whole playlist, plus articles as teasers, and a single article is followed by the
 * jingle and the audio paywall.
 */
@RunWith(AndroidJUnit4::class)
class AudioPaywallRuleTest {

    private val manager: AudioPlayerManager get() = GlobalContext.get().get()

    private fun audioTabWithPreparedPlayer(): MainActivity {
        val main = launchMain()
        // the audio paywall's jingle comes with the app config, which the main screen loads
        waitFor { runBlocking { GlobalContext.get().get<AppConfigRepository>().audioPaywallConfig.first() } }
        main.showAudioTabFragment(null)
        waitFor { main.findViewById<View>(R.id.playPauseIcon)?.takeIf { manager.isPrepared } }
        return main
    }

    private fun queue() = generateSequence(0) { it + 1 }.map { manager.getCurrentMetadataDescription(it) }
        .takeWhile { it != null }.map { it!!.mediaId }.toList()

    @Test
    fun loggedOutReaderHearsATeaserAndTheJingleAsksForALogin() {
        val main = audioTabWithPreparedPlayer()
        assertEquals(listOf("1.1000001", "PAYWALL_JINGLE"), queue())
        assertTrue(manager.getCurrentMetadataDescription(0)!!.mediaUri.toString().endsWith("preview-3s.wav"))
        assertFalse(manager.canShowMaxiPlayer.get())

        assertFalse(manager.isPlaying().get())
        // without full access the next track is refused
        manager.nextTrack()
        runCatching { waitFor(1000) { manager.currentArticleId?.takeIf { it != "1.1000001" } } }
        assertEquals("1.1000001", manager.currentArticleId)
        // the player reports that the teaser has ended and the jingle begins
        manager.skipTo("PAYWALL_JINGLE", false)
        manager.onPositionDiscontinuity(Player.DISCONTINUITY_REASON_AUTO_TRANSITION)
        waitFor { main.supportFragmentManager.findFragmentByTag("login_register_dialog") }
        assertNull(main.supportFragmentManager.findFragmentByTag("tag_fragment_paywalldialog"))
    }

    @Test
    fun loggedInReaderWithoutFPlusHearsThePlaylistAndASingleArticleEndsInThePaywall() {
        val context: Context = ApplicationProvider.getApplicationContext()
        assertEquals("", runBlocking { GlobalContext.get().get<ApiDataSource>().login(context, "leser", "Lesen-2026") })
        val main = audioTabWithPreparedPlayer()
        assertEquals(listOf("1.1000001", "1.1000009", "1.1000008"), queue())
        assertTrue(manager.getCurrentMetadataDescription(2)!!.mediaUri.toString().endsWith("preview-3s.wav"))

        // a single article, as Android Auto asks for one through the media session's preparer
        AudioPlaybackPreparer().onPrepareFromMediaId("1.1000009", false, Bundle())
        waitFor { main.supportFragmentManager.findFragmentByTag("tag_fragment_paywalldialog") as? AudioPaywallDialogFragment }
    }

    @After
    fun logOut() = offMain {
        val userState: UserStateRepository = GlobalContext.get().get()
        userState.setAuthToken(null)
        userState.setSsoIdHash(null)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
