package net.synevio.components.screens.snacksfilter.components

import net.synevio.components.network.model.snacks.CroppingType
import net.synevio.components.network.model.snacks.FilterGroup
import net.synevio.components.network.model.snacks.Image
import net.synevio.components.network.model.snacks.SnackFilter

/**
 * Sample groups and filters for Compose previews; internal keeps them inside this module.
 */
internal object PreviewData {
    private const val CREATION_DATE = 1591340476L
    val filterGroup1 = FilterGroup(1, label = "Themen", title = "Meine Themen 2")
    val filterGroup2 = FilterGroup(2, label = "Autoren", title = "Meine Autoren")
    val filterGroup3 = FilterGroup(3, label = "Podcasts", title = "Meine Podcasts")
    val filterGroups = listOf(filterGroup1, filterGroup2, filterGroup3)

    /**
     * Each sample covers a different field mix: topic has facetId and searchTopic, author only
     * facetId with ROUNDED cropping, podcast only searchTopic.
     */
    val topicFilter = SnackFilter(
        7,
        creationDate = CREATION_DATE,
        name = "K\u00fcnstliche Intelligenz",
        facetId = "Medizin & Ern\u00e4hrung",
        image = Image(
            src = "https://media.example/preview/topic.jpg",
            CroppingType.DEFAULT,
        ),
        searchTopic = "breakingnews",
    )

    val authorFilter = SnackFilter(
        554,
        creationDate = 1694048404L,
        name = "Max Mustermann",
        facetId = "1.8727577",
        image = Image(
            src = "https://media.example/preview/author.jpg",
            CroppingType.ROUNDED,
        ),
    )

    val podcastFilter = SnackFilter(
        88,
        creationDate = 1622192004L,
        name = "KI Podcast",
        image = Image(
            src = "https://media.example/preview/podcast.png",
            CroppingType.DEFAULT,
        ),
        searchTopic = "channel_podcast_kuenstliche_intelligenz",
    )

    /**
     * Same order as filterGroups: topic, author, podcast.
     */
    val filters = listOf(topicFilter, authorFilter, podcastFilter)
}
