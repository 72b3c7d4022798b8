/*
 * Opens each of three articles through LoadingActivity with its id, follows to the
 * SingleArticleActivity started next, and checks which detail items its content list shows. Only
 * item classes named in the expectations are compared, in order, so other items on the page do not
 * matter. A listed type in the wrong place, or in the wrong count, fails the test.
 */
package net.synevio.components.screens.articledetail

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.articleList
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.items
import net.synevio.components.screens.models.DetailItemRelatedArticles
import net.synevio.components.screens.models.DetailItemText
import net.synevio.components.screens.models.DetailItemYoutubeVideo
import net.synevio.components.screens.models.audio.DetailItemAudio
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Rule: each content element type of an article becomes its own detail item, in order. */
@RunWith(AndroidJUnit4::class)
class ContentElementItemsTest {

    @Test
    fun contentElementTypesBecomeTheirDetailItems() {
        val expected = mapOf(
            "1.1000004" to listOf(DetailItemText::class.java, DetailItemYoutubeVideo::class.java),
            "1.1000005" to listOf(DetailItemText::class.java, DetailItemRelatedArticles::class.java, DetailItemText::class.java),
            "1.1000009" to listOf(DetailItemAudio::class.java, DetailItemText::class.java),
        )
        // The union of all expected classes, so a type expected only for another article still
        // counts and fails when it turns up somewhere else.
        val types: Set<Class<*>> = expected.values.flatten().toSet()
        expected.forEach { (id, classes) ->
            follow(Intent(AppLauncher.app, LoadingActivity::class.java).putExtra("arg.article.id", id))
            val article = follow(waitFor { nextStarted() }) as SingleArticleActivity
            // More than two items in the adapter is taken as the sign that the article's content
            // has loaded.
            val list = waitFor { articleList(article, id)?.takeIf { it.adapter!!.itemCount > 2 } }
            // The article id is the assertion message, naming the article that failed; for
            // 1.1000005 the kept classes must read text, related articles, text.
            assertEquals(id, classes, items(list).map { it.javaClass as Class<*> }.filter { it in types })
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
