package net.synevio.components.util

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/**
 * The rule the deep links (and the push and widget links) rest on: only "route.to" links with a known
 * first segment are app links; an article link gives the id in its second segment.
 */
@RunWith(AndroidJUnit4::class)
class DeepLinkParsingTest {

    @Test
    fun onlyRouteToLinksWithAKnownTargetAreHandled() {
        assertEquals("1.1000005", "faznet://route.to/article/1.1000005".extractArticleIdFromArticleDeeplink())
        assertNull("faznet://route.to/ressort/2.2".extractArticleIdFromArticleDeeplink())
        assertNull("https://www.example/article/1.1000005".extractArticleIdFromArticleDeeplink())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val deepLinks: DeepLinkHelper = GlobalContext.get().get()
        assertFalse(deepLinks.handleNavigationDeepLink("https://www.example/article/1.1000005", activity))
        assertFalse(deepLinks.handleNavigationDeepLink("faznet://route.to/unknown", activity))
        assertFalse(deepLinks.handleNavigationDeepLink("faznet://route.to/article", activity))
        assertFalse(deepLinks.handleNavigationDeepLink("", activity))
        assertTrue(deepLinks.handleNavigationDeepLink("faznet://route.to/article/1.1000005", activity))
    }
}
