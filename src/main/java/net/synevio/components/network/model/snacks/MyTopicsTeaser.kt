/*
 * Models one teaser entry as Gson maps it from JSON, with nested audio and origin details. Every
 * property is nullable and defaults to null, so a key missing from the payload leaves that
 * property null. The outer class and both nested classes implement Serializable, so a whole
 * teaser, including its audio and origin objects, can go through Java serialization.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.network.model.news.TeaserType

/**
 * The publish times are read from the JSON keys firstPublish and lastPublish, and audioInfo from
 * audio; the other properties use keys equal to their names.
 */
data class MyTopicsTeaser(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("teaserType")
    val teaserType: TeaserType? = null,
    @SerializedName("articleType")
    val articleType: ArticleType? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("isPlusArticle")
    val isPlusArticle: Boolean? = null,
    @SerializedName("teaser")
    val teaser: String? = null,
    @SerializedName("firstPublish")
    val firstPublishTimestamp: Long? = null,
    @SerializedName("lastPublish")
    val lastPublishTimestamp: Long? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("authorName")
    val authorName: String? = null,
    @SerializedName("imgUrl")
    val imgUrl: String? = null,
    @SerializedName("origin")
    val origin: Origin? = null,
    @SerializedName("audio")
    val audioInfo: MyTopicsAudioInfo? = null
) : Serializable {

    data class MyTopicsAudioInfo(
        val id: String? = null,
        val url: String? = null,
        val lengthInSeconds: Int? = null,
        val teaserUrl: String? = null,
        val teaserLengthInSeconds: Int? = null,
        val createdAtUtc: Long? = null
    ) : Serializable

    /**
     * Only shortText is renamed; it is read from shortDisplayText.
     */
    data class Origin(
        val displayText: String? = null,
        @SerializedName("shortDisplayText")
        val shortText: String? = null,
        val filterId: Long? = null,
        val filterName: String? = null
    ) : Serializable
}
