/*
 * Abstract base for article models that maps JSON keys to mutable properties. id, title and
 * introduction have no defaults, so subclasses must pass them, and only id is non-null.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import net.synevio.components.network.model.audio.AudioInfo

/**
 * Several properties differ from their keys: type reads articleType, isFazPlusArticle reads
 * fazPlusArticle, publishedAt reads published_at, and summaryAvailable reads isSummaryAvailable.
 * teaserVisualization defaults to NONE and authors to an empty list.
 */
abstract class ABaseArticle(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("introduction")
    var introduction: String?,
    @SerializedName("articleType")
    var type: ArticleType? = null,
    @SerializedName("tag")
    var tag: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("authors")
    var authors: ArrayList<Author>? = arrayListOf(),
    @SerializedName("teaser")
    var teaser: Teaser? = null,
    @SerializedName("teaserVisualization")
    var teaserVisualization: TeaserVisualization? = TeaserVisualization.NONE,
    @SerializedName("header")
    var header: Header? = null,
    @SerializedName("fazPlusArticle")
    var isFazPlusArticle: Boolean = false,
    @SerializedName("published_at")
    var publishedAt: Long = 0,
    @SerializedName("audioInfo")
    var audioInfo: AudioInfo? = null,
    @SerializedName("isCommentingEnabled")
    var isCommentingEnabled: Boolean? = false,
    @SerializedName("commentPreview")
    var commentPreview: CommentPreview? = null,
    @SerializedName("isSummaryAvailable")
    var summaryAvailable: Boolean? = null
)
