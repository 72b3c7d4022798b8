/*
 * Holds a fixed, in-memory sample feed built from the network model types, for use where a screen
 * needs feed data without a server. One list of FeedItem values mixes plain article teasers with
 * container entries (widgets, a bundle, sub-ressorts, a theme package) that nest their own article
 * lists one level deep. Other entries carry an ad, JSON options, an Adobe Target mbox name or a
 * filter name instead of children. Nothing here is computed or changed at runtime, and the ressort
 * screen preview reads the list as a whole.
 */
package net.synevio.components.screens.ressorts.components

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import net.synevio.components.network.model.news.AdItem
import net.synevio.components.network.model.news.AdType
import net.synevio.components.network.model.news.ColorTheme
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.network.model.news.TeaserType

/**
 * A Kotlin object, so the list below is built once, on first access to PreviewData, and the same
 * list instance is shared by every caller. Changing the sample means editing the literal here.
 */
object PreviewData {
    val feedItems = listOf(
        FeedItem(
            type = FeedItemType.NEW_ARTICLES_WIDGET,
            id = "8f46e8a1-3426-c3fd-9c08-da1576a691a3",
            title = "Neueste Beitr\u00e4ge",
            items = listOf(
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9353291",
                    teaserType = TeaserType.NEW_ARTICLE
                )
            )
        ),
        FeedItem(
            type = FeedItemType.ARTICLE_BUNDLE,
            id = "b1d732be-84ae-8d88-aacb-72bbc1d1642e",
            items = listOf(
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9361498",
                    teaserType = TeaserType.TOP,
                    isPlusArticle = true,
                    isRelated = false
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9361205",
                    teaserType = TeaserType.TOP_1_BEGLEITARTIKEL_TEASER,
                    isRelated = true,
                    isPlusArticle = true
                )
            )
        ),
        FeedItem(
            type = FeedItemType.ADVERTISING,
            ad = AdItem(
                adType = AdType.IQ_AD_TILE_1,
                slot = "homepage"
            )
        ),
        FeedItem(
            type = FeedItemType.ARTICLE,
            id = "1.9361496",
            teaserType = TeaserType.COMPACT,
            isPlusArticle = true,
            isRelated = false
        ),
        FeedItem(
            type = FeedItemType.COMMENTARY_WIDGET,
            id = "7.10778403",
            title = "Kommentar",
            items = listOf(
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9360338",
                    teaserType = TeaserType.COMPACT,
                    isRelated = true,
                    isPlusArticle = true
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9360283",
                    teaserType = TeaserType.COMPACT,
                    isRelated = true,
                    isPlusArticle = true
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9357587",
                    teaserType = TeaserType.COMPACT,
                    isRelated = true,
                    isPlusArticle = true
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9360494",
                    teaserType = TeaserType.COMPACT,
                    isRelated = true,
                    isPlusArticle = true
                )
            )
        ),
        FeedItem(
            type = FeedItemType.SNACKS_ELEMENT,
            title = "MEINE F.A.Z.",
            text2 = "W\u00e4hlen Sie Ihre Lieblingsthemen und finden fortan passende Beitr\u00e4ge unter \u201cMeine F.A.Z\u201d",
            snacksFilterName = "Startseite",
            snacksOptions = JsonObject().apply {
                // snacksOptions is a Gson JsonObject built inline with apply. apply returns the
                // object itself, so the filled tree is what FeedItem receives. addProperty stores
                // count as a JSON number, not a string. The same filter name, Startseite, also
                // appears on the closing snacks filter widget.
                addProperty("count", 12)
                // datasources goes in through add because it is a JsonArray rather than a
                // primitive. A JsonObject holds one value per key, so a second add or addProperty
                // with this key would replace the array.
                add("datasources", JsonArray().apply {
                    // The four numbers keep the order they are added in, so the array serializes
                    // as [3, 2, 5, 6].
                    add(3)
                    add(2)
                    add(5)
                    add(6)
                })
                // sort is stored as a JSON string, maxAgeInHours and distribution below are
                // numbers, and the last two keys are booleans. Each key keeps the JSON type of its
                // Kotlin literal.
                addProperty("sort", "lastPublished")
                // maxAgeInHours is the plain integer 24. As with count, addProperty wraps it as a
                // Number, so it serializes without quotes.
                addProperty("maxAgeInHours", 24)
                // includeUserHistory and setAudio are Kotlin Booleans, so addProperty stores them
                // as JSON true rather than the string "true".
                addProperty("includeUserHistory", true)
                // distribution is set to 0 explicitly, so the key is present in the object even
                // though its value is zero, and a reader that checks for the key will find it.
                addProperty("distribution", 0)
                addProperty("setAudio", true)
            },
        ),
        FeedItem(
            type = FeedItemType.ADOBE_TARGET_WIDGET,
            adobeTargetMbox = "FAZNET_mobileApp_OS-Placeholder_snacksWidget"
        ),
        FeedItem(
            type = FeedItemType.THEME_PACKAGE,
            id = "2.1648",
            title = "Regierung in der Haushaltskrise",
            colors = ColorTheme(
                normal = "#557bb5",
                focused = "#3864a9",
                pressed = "#2b4f98",
                text = "#FFFFFF"
            ),
            items = listOf(
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9354195",
                    teaserType = TeaserType.DEFAULT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9360014",
                    teaserType = TeaserType.DEFAULT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9353362",
                    teaserType = TeaserType.DEFAULT
                )
            )
        ),
        FeedItem(
            type = FeedItemType.ARTICLE,
            id = "1.9304497",
            teaserType = TeaserType.BILDPLATZ,
            isPlusArticle = false,
            isRelated = false
        ),
        FeedItem(
            type = FeedItemType.ARTICLE,
            id = "1.9360766",
            teaserType = TeaserType.DEFAULT,
            isRelated = true,
            isPlusArticle = true
        ),
        FeedItem(
            type = FeedItemType.PLUS_WIDGET,
            id = "7.8957943",
            title = "Das Beste von F+",
            items = listOf(
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9354380",
                    teaserType = TeaserType.DEFAULT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9353297",
                    teaserType = TeaserType.COMPACT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9353568",
                    teaserType = TeaserType.COMPACT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9352567",
                    teaserType = TeaserType.COMPACT
                )
            )
        ),
        FeedItem(
            type = FeedItemType.VIDEO_WIDGET,
            id = "7.1074839",
            title = "Video",
            items = listOf(
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9361589",
                    teaserType = TeaserType.BILDPLATZ
                )
            )
        ),
        FeedItem(
            type = FeedItemType.SUB_RESSORT,
            id = "2.5047",
            title = "Leserdebatte",
            items = listOf(
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9360179",
                    teaserType = TeaserType.DEFAULT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9360211",
                    teaserType = TeaserType.COMPACT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9360393",
                    teaserType = TeaserType.COMPACT
                )
            )
        ),
        FeedItem(
            type = FeedItemType.SUB_RESSORT,
            id = "2.2012",
            title = "Rhein-Main",
            items = listOf(
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9302983",
                    teaserType = TeaserType.DEFAULT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9360162",
                    teaserType = TeaserType.COMPACT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9267109",
                    teaserType = TeaserType.COMPACT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9360406",
                    teaserType = TeaserType.COMPACT
                )
            )
        ),
        FeedItem(
            type = FeedItemType.INSET_WIDGET,
            id = "7.9387651",
            title = "Anzeigen",
            items = listOf(
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.9342648",
                    teaserType = TeaserType.DEFAULT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.7292640",
                    teaserType = TeaserType.COMPACT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.7647904",
                    teaserType = TeaserType.COMPACT
                ),
                FeedItem(
                    type = FeedItemType.ARTICLE,
                    id = "1.7637969",
                    teaserType = TeaserType.COMPACT
                )
            )
        ),
        FeedItem(
            type = FeedItemType.SNACKS_FILTER_WIDGET,
            title = "Themen-Vorschl\u00e4ge",
            snacksFilterName = "Startseite"
        )
    )
}
