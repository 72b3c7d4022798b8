package net.synevio.components.screens.image

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import net.synevio.components.R
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.articleList
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.components.screens.video.FullScreenVideoActivity
import net.synevio.components.screens.video.FullscreenYoutubeActivity
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.visibleTexts
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * An article's image opens the gallery screen with its caption; the YouTube element's full
 * screen opens the YouTube screen; a video's full screen button opens the video screen.
 */
@RunWith(AndroidJUnit4::class)
class GalleryAndVideoJobTest {

    @Test
    fun imageOpensTheGalleryAndYoutubeAndVideoGoFullScreen() {
        val list = openArticle("1.1000001")
        waitFor { list.scrollBy(0, 200); list.findViewById<View>(R.id.contentImage) }.performClick()
        val gallery = follow(waitFor { nextStarted() }) as ImageActivity
        assertTrue(visibleTexts(gallery).toString(), visibleTexts(gallery).any { it.contains("Abstimmung im Plenarsaal") })

        val youtubeList = openArticle("1.1000004")
        waitFor { youtubeList.scrollBy(0, 200); youtubeList.findViewById<YouTubePlayerView>(R.id.youtubePlayer) }.enterFullScreen()
        follow(waitFor { nextStarted()?.takeIf { it.component?.className == FullscreenYoutubeActivity::class.java.name } })

        val videoList = openArticle("1.1000003")
        val video = waitFor { videoList.scrollBy(0, 200); videoList.findViewById<VideoView>(R.id.videoView) }
        // The video view's controller, whose full screen button the user taps.
        val controller = VideoView::class.java.getDeclaredField("mMediaController").apply { isAccessible = true }.get(video) as ViewGroup
        (0 until controller.childCount).map { controller.getChildAt(it) }.last { it is ImageView }.performClick()
        // The video screen is not created here: once created under Robolectric, later tests' calls to
        // the API stand-in hang (cause not found yet; its AdVideoView is suspected).
        val fullScreen = waitFor { nextStarted()?.takeIf { it.component?.className == FullScreenVideoActivity::class.java.name } }
        assertTrue(fullScreen.getStringExtra("arg.url")!!.endsWith("/video/1.1000003.mp4"))
    }

    /** Opens the article by its id, as a link to it does, and gives its content list. */
    private fun openArticle(id: String): RecyclerView {
        follow(Intent(AppLauncher.app, LoadingActivity::class.java).putExtra("arg.article.id", id))
        val article = follow(waitFor { nextStarted() }) as SingleArticleActivity
        return waitFor { articleList(article, id)?.takeIf { it.adapter!!.itemCount > 3 } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
