package net.synevio.components.screens.image

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import net.synevio.components.R
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.articleList
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.clickText
import net.synevio.components.screens.articledetail.MultipleArticlesActivity
import net.synevio.components.screens.video.FullscreenYoutubeActivity
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.visibleTexts
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 4: an article's image opens the gallery screen with its caption; the YouTube element's full
 * screen opens the YouTube screen.
 */
@RunWith(AndroidJUnit4::class)
class GalleryAndVideoJobTest {

    @Test
    fun imageOpensTheGalleryAndYoutubeGoesFullScreen() {
        val main = launchMain()
        waitFor { clickText(main, "Bundestag beschließt Haushalt") }
        val articles = follow(waitFor { nextStarted() }) as MultipleArticlesActivity

        val list = waitFor { articleList(articles, "1.1000001")?.takeIf { it.adapter!!.itemCount > 3 } }
        val image = waitFor { list.scrollBy(0, 200); list.findViewById<View>(R.id.contentImage) }
        image.performClick()
        val gallery = follow(waitFor { nextStarted() }) as ImageActivity
        assertTrue(visibleTexts(gallery).toString(), visibleTexts(gallery).any { it.contains("Abstimmung im Plenarsaal") })

        articles.binding.detailsSwipeViewPager.currentItem = articles.intent.getStringArrayListExtra("arg.article.ids")!!.indexOf("1.1000004")
        val youtubeList = waitFor { articleList(articles, "1.1000004")?.takeIf { it.adapter!!.itemCount > 3 } }
        val player = waitFor { youtubeList.scrollBy(0, 200); youtubeList.findViewById<YouTubePlayerView>(R.id.youtubePlayer) }
        player.enterFullScreen()
        follow(waitFor { nextStarted()?.takeIf { it.component?.className == FullscreenYoutubeActivity::class.java.name } })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
