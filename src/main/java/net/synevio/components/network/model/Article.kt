/*
 * Holds one article as Gson reads it from JSON. It adds to ABaseArticle the publish and update
 * timestamps, ads, audio and podcast info, content elements, related articles and tracking data.
 * Derived values are computed on each read: the age in minutes, the first sub-department segment,
 * and the tracking template, which also depends on the running app from BaseFazApp.instance. The
 * constructors fill id, title and type for articles built in code.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.article.CommentPreview
import net.synevio.components.network.model.audio.AudioInfo
import net.synevio.components.network.model.audio.PodcastAudioInfo

class Article : ABaseArticle {

    @SerializedName("audioInfo")
    var audioInfo: AudioInfo? = null

    @SerializedName("podcastAudioInfo")
    var podcastAudioInfo: PodcastAudioInfo? = null

    @SerializedName("published_at")
    var publishedAt: Long = 0

    @SerializedName("updated_at")
    var updatedAt: Long = 0

    @SerializedName("department")
    var department: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("topAd")
    var topAdItem: AdItem? = null

    @SerializedName("bottomAd")
    var bottomAdItem: AdItem? = null

    @SerializedName("footer")
    var footer: Footer? = null

    @SerializedName("content_elements")
    var contentElements: List<ContentElement>? = null

    @SerializedName("related_articles")
    var relatedArticles: ArrayList<RelatedArticle> = ArrayList()

    @SerializedName("include_details")
    var includesDetails: Boolean = false

    @SerializedName("template")
    var mTemplate: String? = null

    @SerializedName("trackItem")
    var ressortTrackItem: TrackItem? = null

    @SerializedName("subDepartment")
    var subDepartmentRaw: String? = null

    @SerializedName("adIdentifier")
    var adIdentifier: String? = null

    @SerializedName("isRegwallRelevant")
    var isRegwallRelevant : Boolean? = false

    @SerializedName("commentPreview")
    var commentPreview: CommentPreview? = null

    @SerializedName("hidePlista")
    var isHideTaboola: Boolean = false

    @SerializedName("isCommentingEnabled")
    var isCommentingEnabled : Boolean? = false

    /**
     * Minutes since the later of publishedAt and updatedAt, both treated as epoch milliseconds
     * like Date().time. Integer division truncates, so a difference of 150000 ms yields 2. A
     * timestamp in the future gives a negative value.
     */
    val publishedAtInMinutesAgo: Long
        get() {
            val now = Date().time
            val timestampInMillis = (if (publishedAt <= updatedAt) updatedAt else publishedAt)
            val ago = Date(now - timestampInMillis).time
            return ago / 60000
        }

    // First path segment of the raw sub department; the raw value if there is none
    val subDepartment: String?
        get() {
            // Trailing empty segments are dropped, so "news/politics/" splits into ["news",
            // "politics"] and the getter returns "news". A null raw value returns null.
            val parts = subDepartmentRaw?.split("/")?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: return null
            return if (parts.isNotEmpty()) parts[0] else subDepartmentRaw
        }

    /**
     * Appends an access suffix to mTemplate. For the DIGITEC app, "article" becomes
     * "article.diginomics.access.abo" with the subscription and "article.diginomics.freemium"
     * without it. Other apps get ".access.abo" or ".noaccess". A null template yields an empty
     * string.
     */
    fun getTemplateForTracking(hasFazPlusWebAbo: Boolean): String {
        return if (mTemplate != null) {
            when (BaseFazApp.instance.app) {
                BaseFazApp.FazApp.DIGITEC -> mTemplate + if (hasFazPlusWebAbo) ".diginomics.access.abo" else ".diginomics.freemium"
                else -> mTemplate + if (hasFazPlusWebAbo) ".access.abo" else ".noaccess"
            }
        } else {
            ""
        }

    }

    override fun toString(): String {
        return "Article(publishedAt=$publishedAt, updatedAt=$updatedAt, department='$department', source='$source', footer=$footer, contentElements=$contentElements, relatedArticles=$relatedArticles, includesDetails=$includesDetails, mTemplate='$mTemplate', subDepartmentRaw='$subDepartmentRaw', adIdentifier='$adIdentifier', isHideTaboola=$isHideTaboola, audioInfo=$audioInfo)"
    }

    /**
     * Passes a null introduction to the three-argument constructor, then sets id and title again
     * and marks the type DEFAULT.
     */
    constructor(id: String, title: String) : this(id, title, null) {
        this.id = id
        this.title = title
        type = ArticleType.DEFAULT
    }

    constructor(id: String, title: String?, introduction: String?) : super(id, title, introduction)

    /**
     * Needs both the podcast audio info and the PODCAST type; either one alone gives false.
     */
    fun isPodCastArticle(): Boolean {
        return podcastAudioInfo != null && type == ArticleType.PODCAST
    }
}
