package net.synevio.components.util

import net.synevio.dertag.AppLauncher.offMain
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.databinding.Observable
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.app
import net.synevio.dertag.AppLauncher.controllerOf
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.visibleTexts
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.dertag.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * App deep links ("faznet://route.to/...") resolve to the main screen, reach it as its
 * intent's data and each opens its screen; a play link to an audio page plays its playlist there.
 */
@RunWith(AndroidJUnit4::class)
class DeepLinkJobTest {

    /**
     * Delivers the link to the running main screen as Android does for its singleTask activity: paused,
     * given the intent, resumed with its fragments.
     */
    private fun MainActivity.deliver(link: String) {
        controllerOf(this).pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).resume()
    }

    /** Delivers the link and gives what it starts. */
    private fun MainActivity.open(link: String): Intent {
        deliver(link)
        return waitFor { nextStarted() }
    }

    @Test
    fun eachLinkOpensItsScreen() {
        runBlocking { GlobalContext.get().get<ApiDataSource>().login(app, "leser", "Lesen-2026") }
        val main = launchMain()
        val screens = mapOf(
            "faznet://route.to/article/1.1000005" to "LoadingActivity",
            "faznet://route.to/bookmarks" to "BookmarksActivity",
            "faznet://route.to/history" to "ReadingHistoryActivity",
            "faznet://route.to/notifcationsettings" to "SimpleNotificationsActivity",
            "faznet://route.to/displayplaylistdetail?id=pl-vorlesen" to "PlaylistDetailActivity",
            "faznet://route.to/imprint" to "PolicyActivity",
            "faznet://route.to/dataprivacy" to "PolicyActivity",
        )
        screens.forEach { (link, screen) ->
            assertEquals(link, screen, main.open(link).component?.shortClassName?.substringAfterLast('.'))
        }
        // on this fresh start nothing has stored the playlists: the link's screen still lists the tracks
        val playlist = follow(main.open("faznet://route.to/displayplaylistdetail?id=pl-vorlesen"))
        waitFor { visibleTexts(playlist).takeIf { "Bundestag beschließt Haushalt für das kommende Jahr" in it } }
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, main.open("faznet://route.to/notification.settings").action)
        // A link from a browser or a mail names no component: it resolves to the main screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("faznet://route.to/article/1.1000005"))
        assertEquals(listOf(MainActivity::class.java.name), app.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name })
        assertEquals("1.1000005", main.open(link.dataString!!).getStringExtra("arg.article.id"))
        // On the audio tab's read-aloud page, a play link to the podcasts page plays the linked podcast
        main.showAudioTabFragment(null)
        waitFor { visibleTexts(main).takeIf { "Artikel zum Anhören" in it } }
        // the short test audio plays through at once here: what plays is read as it starts
        val player: AudioPlayerManager = GlobalContext.get().get()
        var played: List<Any?>? = null
        player.isPlaying().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (player.isPlaying().get()) played = listOf(player.usePodcastBehaviour, player.actualPlaylistId, player.currentArticleId)
            }
        })
        main.deliver("faznet://route.to/playplaylist?segment=1&id=pl-wissen")
        // the pager turns to the podcasts page by the clock, which Robolectric holds still
        assertEquals(listOf(true, "pl-wissen", "1.1000010"), waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); played })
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
