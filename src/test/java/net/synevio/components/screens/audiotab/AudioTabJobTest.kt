package net.synevio.components.screens.audiotab

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import net.synevio.components.R
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.visibleTexts
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The audio tab lists the read-aloud playlists and the podcasts from the API stand-in; a
 * playlist opens its detail screen with its tracks; the podcast page opens its first podcast as a
 * podcast, and the podcast's detail lists its episodes with their durations.
 */
@RunWith(AndroidJUnit4::class)
class AudioTabJobTest {

    @Test
    fun audioTabListsPlaylistsAndPodcastsAndAPlaylistShowsItsTracks() {
        val main = launchMain()
        main.showAudioTabFragment(null)
        waitFor { visibleTexts(main).takeIf { "Artikel zum Anhören" in it } }

        click(main, "Artikel zum Anhören")
        val detail = follow(waitFor { nextStarted() })
        assertTrue(detail is PlaylistDetailActivity)
        val tracks = listOf(
            "Bundestag beschließt Haushalt für das kommende Jahr",
            "Hörtext: Ein Abend mit der Dichterin",
            "Warum die Industrie auf Wasserstoff setzt",
        )
        waitFor { visibleTexts(detail).takeIf { it.containsAll(tracks) } }

        main.findViewById<ViewPager2>(R.id.audiotab_viewpager)!!.currentItem = AudioSubTab.PODCASTS.position
        waitFor { visibleTexts(main).takeIf { it.containsAll(listOf("Wissen zum Hören", "00:10")) } }
        // the page opens its first podcast in the player, as a podcast
        val manager: AudioPlayerManager = GlobalContext.get().get()
        waitFor { manager.currentArticleId?.takeIf { it == "1.1000010" && manager.usePodcastBehaviour } }

        click(main, "Wissen zum Hören")
        val podcast = follow(waitFor { nextStarted() })
        // the first episode, the player's current one, is the selected row, which hides its duration
        val episodes = listOf("Podcast: Wie Gletscher verschwinden", "Podcast: Was Schlaf mit Erinnerung zu tun hat", "00:09")
        waitFor { visibleTexts(podcast).takeIf { it.containsAll(episodes) } }
        assertFalse(podcast.isFinishing)
    }

    /** Clicks the nearest clickable view around the visible text [text]. */
    private fun click(activity: Activity, text: String) {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it))?.let { found -> return found } }
            return null
        }
        var view = find(activity.window.decorView)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
