package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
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
 * A teaser of the home feed opens the article screen over the feed's articles; the article's
 * text renders below the toolbar, readable, share hands it to the chooser, and swiping on reaches
 * the paid article, which shows the paywall to a reader without subscription, with its login entry;
 * the up button returns to the main screen.
 */
@RunWith(AndroidJUnit4::class)
class ArticleJobTest {

    @Test
    fun teaserOpensTheArticlesWithContentAndThePaidOnesPaywall() {
        val main = launchMain()
        openTeaser(main, "Bundestag beschließt Haushalt")
        // Feed items and content elements are as tall as their content, the header's views one below the other.
        val feed = main.requireViewById<RecyclerView>(R.id.ressortRecyclerView)
        assertTrue(feed.getChildAt(0).height < feed.height)
        val articles = follow(waitFor { nextStarted() }) as MultipleArticlesActivity

        val recycler = waitFor { articleList(articles, "1.1000001")?.takeIf { it.adapter!!.itemCount > 3 } }
        assertTrue(articles.binding.toolbar.root.bottom <= articles.binding.detailsSwipeViewPager.top)
        assertTrue(recycler.requireViewById<View>(R.id.teaserTitle).bottom <= recycler.requireViewById<View>(R.id.textViewIntro).top)
        var paragraph: TextView? = null
        repeat(6) {
            if (paragraph != null) return@repeat
            recycler.scrollBy(0, 300)
            waitFor { true }
            paragraph = paragraph ?: findText(articles.window.decorView, "Der Bundestag hat am Freitag den Haushalt")
        }
        assertTrue(contrast(paragraph!!) >= 3)
        assertTrue(recycler.findContainingItemView(paragraph!!)!!.height < recycler.height)

        // share: the chooser gets the article's title and address
        articles.findViewById<View>(R.id.shareFab).performClick()
        val share = waitFor { nextStarted() }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Bundestag beschließt Haushalt"))

        articles.binding.detailsSwipeViewPager.currentItem = 1
        val paid = waitFor { articleList(articles, "1.1000008")?.takeIf { list -> items(list).any { it is DetailItemPaywall } } }
        // The paywall's login entry shows its word, on a width one can tap.
        paid.scrollToPosition(items(paid).indexOfFirst { it is DetailItemPaywall })
        val login = waitFor { paid.findViewById<TextView>(R.id.login)?.takeIf { it.isShown } }
        assertTrue(login.width > 0 && login.text.isNotBlank())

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

        /** The shown text view under [view] whose text starts with [text]. */
        fun findText(view: View, text: String): TextView? {
            if (!view.isShown) return null
            if (view is TextView && view.text.startsWith(text)) return view
            if (view is ViewGroup) (0 until view.childCount).forEach { i -> findText(view.getChildAt(i), text)?.let { return it } }
            return null
        }

        /** The contrast of [text]'s colour with the nearest colour fill behind it. */
        fun contrast(text: TextView): Double {
            var view: View? = text
            while (view != null && view.background !is ColorDrawable) view = view.parent as? View
            return ColorUtils.calculateContrast(text.currentTextColor, (view!!.background as ColorDrawable).color)
        }

        /** Clicks the clickable view that holds the text starting with [text]. */
        fun clickText(activity: Activity, text: String): Boolean? {
            var view: View? = findText(activity.window.decorView, text) ?: return null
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
