/*
 * Holds fixed sample data for previews in this package: three filter groups and three snack
 * filters, each also gathered into a list in declaration order. As an internal object it is
 * created once and its values are shared by every caller in the module.
 */
package net.synevio.components.screens.snacksfilter.components

import net.synevio.components.network.model.snacks.CroppingType
import net.synevio.components.network.model.snacks.FilterGroup
import net.synevio.components.network.model.snacks.Image
import net.synevio.components.network.model.snacks.SnackFilter

internal object PreviewData {
    /**
     * Only topicFilter uses this constant; the other samples pass their own literal timestamps.
     */
    private const val CREATION_DATE = 1591340476L
    val filterGroup1 = FilterGroup(1, displayName = "Themen", title = "Meine Themen 2")
    val filterGroup2 = FilterGroup(2, displayName = "Autoren", title = "Meine Autoren")
    val filterGroup3 = FilterGroup(3, displayName = "Podcasts", title = "Meine Podcasts")
    /**
     * The list order follows the group ids 1, 2, 3.
     */
    val filterGroups = listOf(filterGroup1, filterGroup2, filterGroup3)

    /**
     * Each sample covers a different field mix: topic has fazObjectId and pushChannelId, author
     * only fazObjectId with ROUNDED cropping, podcast only pushChannelId.
     */
    val topicFilter = SnackFilter(
        7,
        createdAt = CREATION_DATE,
        title = "K\u00fcnstliche Intelligenz",
        fazObjectId = "Medizin & Ern\u00e4hrung",
        image = Image(
            imageUrl = "https://media.example/preview/topic.jpg",
            CroppingType.DEFAULT,
        ),
        pushChannelId = "breakingnews",
    )

    /**
     * pushChannelId is omitted, so this sample takes whatever default SnackFilter declares.
     */
    val authorFilter = SnackFilter(
        554,
        createdAt = 1694048404L,
        title = "Max Mustermann",
        fazObjectId = "1.8727577",
        image = Image(
            imageUrl = "https://media.example/preview/author.jpg",
            CroppingType.ROUNDED,
        ),
    )

    /**
     * fazObjectId is omitted, so this sample relies on the constructor default for it.
     */
    val podcastFilter = SnackFilter(
        88,
        createdAt = 1622192004L,
        title = "KI Podcast",
        image = Image(
            imageUrl = "https://media.example/preview/podcast.png",
            CroppingType.DEFAULT,
        ),
        pushChannelId = "channel_podcast_kuenstliche_intelligenz",
    )

    /**
     * The ids here are 7, 554 and 88, so the list is not in id order, and sorting by id would move
     * the podcast ahead of the author.
     */
    val filters = listOf(topicFilter, authorFilter, podcastFilter)
}
