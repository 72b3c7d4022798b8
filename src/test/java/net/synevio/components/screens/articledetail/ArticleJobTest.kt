package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import net.synevio.components.R
import net.synevio.components.screens.models.paywall.DetailItemPaywall
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.visibleTexts
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.dertag.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 3: a teaser of the home feed opens the article screen over the feed's articles; the article's
 * text renders, share hands it to the chooser, and swiping on reaches the paid article, which shows
 * the paywall to a reader without subscription; the up button returns to the main screen.
 */
@RunWith(AndroidJUnit4::class)
class ArticleJobTest {

    @Test
    fun teaserOpensTheArticlesWithContentAndThePaidOnesPaywall() {
        val main = launchMain()
        openTeaser(main, "Bundestag beschließt Haushalt")
        val articles = follow(waitFor { nextStarted() }) as MultipleArticlesActivity

        val recycler = waitFor { articleList(articles, "1.1000001")?.takeIf { it.adapter!!.itemCount > 3 } }
        val texts = mutableListOf<String>()
        repeat(6) {
            recycler.scrollBy(0, 300)
            waitFor { true }
            texts += visibleTexts(articles)
        }
        assertTrue(texts.any { it.startsWith("Der Bundestag hat am Freitag den Haushalt") })

        // share: the chooser gets the article's title and address
        articles.findViewById<View>(R.id.shareFab).performClick()
        val share = waitFor { nextStarted() }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Bundestag beschließt Haushalt"))

        articles.binding.detailsSwipeViewPager.currentItem = 1
        waitFor { articleList(articles, "1.1000008")?.let { list -> items(list).filterIsInstance<DetailItemPaywall>().firstOrNull() } }

        // The up button goes up to the main screen: Android gets the parent's intent (Robolectric
        // runs no task switch).
        articles.binding.toolbar.backButton.performClick()
        assertEquals(MainActivity::class.java.name, articles.parentActivityIntent?.component?.className)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()

        /** Clicks the home feed's teaser titled [title], failing with the screen's texts when it doesn't show. */
        fun openTeaser(main: Activity, title: String) {
            try {
                waitFor { clickText(main, title) }
            } catch (e: IllegalStateException) {
                val state = "finishing=${main.isFinishing}, decor shown=${main.window.decorView.isShown}, fragments=${(main as FragmentActivity).supportFragmentManager.fragments}"
                throw AssertionError("no teaser \"$title\" in ${visibleTexts(main)} ($state)", e)
            }
        }

        /** Clicks the clickable view that holds the text starting with [text]. */
        fun clickText(activity: Activity, text: String): Boolean? {
            fun find(view: View): View? {
                if (!view.isShown) return null
                if (view is TextView && view.text.startsWith(text)) return view
                if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i))?.let { return it } }
                return null
            }
            var view: View? = find(activity.window.decorView) ?: return null
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            return view?.performClick()
        }

        /** The content list of the article page showing [articleId]. */
        fun articleList(activity: FragmentActivity, articleId: String): RecyclerView? =
            activity.supportFragmentManager.fragments
                .firstOrNull { it is ArticleDetailFragment && it.arguments?.getString("arg.article.id") == articleId }
                ?.view?.findViewById(R.id.detailContentRecyclerView)

        fun items(list: RecyclerView): List<Any> = (list.adapter as MVPRecyclerAdapter<*>).items.toList()
    }
}
