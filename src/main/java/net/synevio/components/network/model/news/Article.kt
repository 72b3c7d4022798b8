/*
 * Gson-mapped news article model whose serialized names bind JSON keys to mutable, mostly nullable
 * properties on top of those inherited from ABaseArticle. Derived getters compute the article's
 * age in minutes from the later of its publish and update times, and the first segment of the
 * subdepartment path. Classification helpers combine the type with podcast info or the header
 * content type. The tracking template appends a suffix from the global app configuration, chosen
 * by subscription state.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName
import java.util.Date
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.audio.PodcastAudioInfo

class Article : ABaseArticle {
    @SerializedName("content_elements")
    var contentElements: List<ContentElement>? = null

    @SerializedName("department")
    var department: String? = null

    @SerializedName("subDepartment")
    var subDepartmentRaw: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("keywords")
    var keywords: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("template")
    var mTemplate: String? = null

    @SerializedName("adIdentifier")
    var adIdentifier: String? = null

    @SerializedName("hidePlista")
    var isHideTaboola: Boolean = false

    @SerializedName("adobeData")
    var adobeData: AdobeData? = null

    @SerializedName("trackItem")
    var ressortTrackItem: TrackItem? = null

    @SerializedName("topAd")
    var topAdItem: AdItem? = null

    @SerializedName("bottomAd")
    var bottomAdItem: AdItem? = null

    @SerializedName("include_details")
    var includesDetails: Boolean = false

    @SerializedName("related_articles")
    var relatedArticles: ArrayList<RelatedArticle>? = null

    @SerializedName("articleTokens")
    var tokens: ArticleTokens? = null

    @SerializedName("footer")
    var footer: Footer? = null

    @SerializedName("updated_at")
    var updatedAt: Long = 0

    @SerializedName("isRegwallRelevant")
    var isRegwallRelevant: Boolean? = false

    @SerializedName("podcastAudioInfo")
    var podcastAudioInfo: PodcastAudioInfo? = null

    /**
     * Whole minutes since the later of publishedAt and updatedAt, truncated by integer division;
     * e.g. published 1,000,000 ms, updated 1,150,000, now 1,300,000 gives 150,000 ms, so 2.
     */
    val publishedAtInMinutesAgo: Long
        get() {
            val refTime = Date().time
            val publishedAt = publishedAt
            val updatedAt = updatedAt
            // Referenz ist der jüngere der beiden Zeitpunkte published_at und updated_at
            val refTimeAt = if (publishedAt > updatedAt) publishedAt else updatedAt
            val differenceInMilliseconds = Date(refTime - refTimeAt)

            return differenceInMilliseconds.time / 60000
        }

    /**
     * First segment of the raw path after splitting on slashes and dropping trailing empty parts:
     * "a/b/" gives "a"; "/" leaves no parts, so the raw "/" is returned; null stays null.
     */
    val subDepartment: String?
        get() = subDepartmentRaw?.split("""/""".toRegex())
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()
            ?.let { if (it.isNotEmpty()) it[0] else subDepartmentRaw }

    /**
     * Delegates with a null introduction, then sets id and title and marks the type DEFAULT.
     */
    constructor(id: String, title: String) : this(id, title, null) {
        this.id = id
        this.title = title
        type = ArticleType.DEFAULT
    }

    constructor(id: String, title: String?, introduction: String?): super(id, title, introduction)

    /**
     * The template followed by the configured suffix for the subscription state, joined by a dot;
     * "" when the template is absent.
     */
    fun getTemplateForTracking(hasFazPlusWebAbo: Boolean): String {
        // Returns "" before reading the configuration, so the suffix settings are only read when a
        // template exists.
        return if (mTemplate == null) {
            ""
        } else if (hasFazPlusWebAbo){
            "$mTemplate.${BaseFazApp.instance.config.adsAndTracking.localyticsSourceTemplateSuffixWithAbo}"
        } else {
            "$mTemplate.${BaseFazApp.instance.config.adsAndTracking.localyticsSourceTemplateSuffixWithoutAbo}"
        }
    }

    /**
     * True only when audio info is present and the type is PODCAST.
     */
    fun isPodcastArticle(): Boolean {
        return podcastAudioInfo != null && type == ArticleType.PODCAST
    }
    /**
     * VIDEO counts directly; EXTERNAL_MULTIMEDIA counts only if the header content type is an HTML
     * or YouTube video, and a missing header yields false.
     */
    fun isVideoArticle(): Boolean {
        val hasVideoContentType =
            type == ArticleType.EXTERNAL_MULTIMEDIA && arrayOf(ContentType.HTML_VIDEO, ContentType.YOUTUBE_VIDEO).contains(header
            ?.content
            ?.type)
        return  type == ArticleType.VIDEO || hasVideoContentType
    }

    fun isVideoOrGallery(): Boolean {
        return isVideoArticle() || type == ArticleType.GALLERY
    }
}
