/*
 * Gson model for a recommendation reply that holds articles and ressorts.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.Ressort

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson, and omitted
 * keys leave empty lists.
 */
data class RecommendationResponse(
    @SerializedName(value = "articles") var articles: List<Article> = arrayListOf(),
    @SerializedName(value = "ressorts") var ressorts: List<Ressort> = arrayListOf()
)
