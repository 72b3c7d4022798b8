package net.synevio.components.screens.image

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import net.synevio.components.R
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.articleList
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.openTeaser
import net.synevio.components.screens.articledetail.MultipleArticlesActivity
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.components.screens.video.FullScreenVideoActivity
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
 * screen opens the YouTube screen; a video's full screen button opens the video screen.
 */
@RunWith(AndroidJUnit4::class)
class GalleryAndVideoJobTest {

    @Test
    fun imageOpensTheGalleryAndYoutubeGoesFullScreen() {
        val main = launchMain()
        openTeaser(main, "Bundestag beschließt Haushalt")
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

        follow(Intent(AppLauncher.app, LoadingActivity::class.java).putExtra("arg.article.id", "1.1000003"))
        val videoArticle = follow(waitFor { nextStarted() }) as SingleArticleActivity
        val videoList = waitFor { articleList(videoArticle, "1.1000003")?.takeIf { it.adapter!!.itemCount > 3 } }
        val video = waitFor { videoList.scrollBy(0, 200); videoList.findViewById<VideoView>(R.id.videoView) }
        // The video view's controller, whose full screen button the user taps.
        val controller = VideoView::class.java.getDeclaredField("mMediaController").apply { isAccessible = true }.get(video) as ViewGroup
        (0 until controller.childCount).map { controller.getChildAt(it) }.last { it is ImageView }.performClick()
        val fullScreen = waitFor { nextStarted()?.takeIf { it.component?.className == FullScreenVideoActivity::class.java.name } }
        assertTrue(fullScreen.getStringExtra("arg.url")!!.endsWith("/video/1.1000003.mp4"))
        follow(fullScreen)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
