/*
 * Gson request body that sends article ids under the JSON key excludeArticles.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

data class RecommendationBody(
    @SerializedName(value = "excludeArticles") private val excludedArticleIds: List<String>? = null
)
