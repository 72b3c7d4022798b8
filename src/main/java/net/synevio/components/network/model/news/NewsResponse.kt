/*
 * Gson model for a news feed response with articles, ressorts, optional personalised feeds,
 * payment data and an audio ad. The list fields default to empty lists, and the optional sections
 * default to null.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.audio.ApiAudioAd
import net.synevio.components.network.model.common.PaymentData

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can use, leaving these defaults for keys absent from the JSON.
 */
data class NewsResponse(
    @SerializedName("timestamp") var serverTimestamp: Long = 0,
    @SerializedName("articles") var articles: List<Article> = ArrayList(),
    @SerializedName("ressorts") var ressorts: List<Ressort> = ArrayList(),
    @SerializedName("discover") var personalizedFeeds: List<Ressort>? = null,
    @SerializedName("profileData") var profileLoginWall: Ressort? = null,
    @SerializedName("clob") var clob: String? = null,
    @SerializedName("paymentData") var paymentData: PaymentData? = null,
    @SerializedName("articleIds") var articlesToKeep: List<String>? = null,
    @SerializedName("updatedArticlesCount") var updatedArticlesCount: Int = 0,
    @SerializedName("isPaywallDisabled") var isPaywallDisabled: Boolean = false,
    @SerializedName("adAudio") var adAudio: ApiAudioAd? = null
)
