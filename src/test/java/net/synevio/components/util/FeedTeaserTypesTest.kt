/*
 * Refreshes the home ressort from the stub API and waits until it, and every article it lists, are
 * stored. Each feed item then goes through TeaserHelper.createFeedItem, and the class names are
 * compared in feed order. Each entry pairs the teaser type, or the item type for a non-article,
 * with the model class, and a null model shows as "null". The expected list fixes the nine home
 * feed items and their order.
 */
package net.synevio.components.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.persistence.LocalDataSource
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.dertag.HOME_RESSORT_ID
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The home feed, as loaded from the API and stored, becomes one item model per feed item, chosen
 * by its type and, for articles, its teaser type (on a phone).
 */
@RunWith(AndroidJUnit4::class)
class FeedTeaserTypesTest : KoinComponent {

    @Test
    fun theHomeFeedsTeaserTypesBecomeTheirItemModels() {
        val newsRepository: NewsRepository = get()
        val localDataSource: LocalDataSource = get()
        runBlocking { newsRepository.refreshRessorts(HOME_RESSORT_ID) }
        // Polls until every ARTICLE item of the stored home ressort has its article in the
        // repository; takeIf gives null until then, so waitFor retries.
        val home = waitFor {
            localDataSource.getRessort(HOME_RESSORT_ID, HOME_RESSORT_ID)?.takeIf { ressort ->
                ressort.feedItems!!.filter { it.type == FeedItemType.ARTICLE }.all { newsRepository.getArticle(it.id) != null }
            }
        }

        // For example, an article with teaser type TOP becomes "TOP -> TeaserItemTop".
        val models = home.feedItems!!.map { item ->
            (if (item.type == FeedItemType.ARTICLE) "${item.teaserType}" else "${item.type}") + " -> " +
                TeaserHelper.createFeedItem(item, darkTheme = false, teaserEvents = null, ressort = home)?.javaClass?.simpleName
        }

        assertEquals(
            listOf(
                "TOP -> TeaserItemTop",
                "DEFAULT -> TeaserItemDefault",
                "COMPACT -> TeaserItemCompact",
                "PLUS_WIDGET -> FeedItemSubSection",
                "DEFAULT -> TeaserItemDefault",
                "COMMENTARY -> TeaserItemComment",
                "DEFAULT -> TeaserItemDefault",
                "SMALL -> TeaserItemAccompanying",
                "DEFAULT -> TeaserItemDefault",
            ),
            models,
        )
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
