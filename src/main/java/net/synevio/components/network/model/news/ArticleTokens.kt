package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/**
 * Tokens of an article; shareToken opens a paid article to the recipient of a shared link.
 */
data class ArticleTokens(
    @SerializedName("shareToken") val shareToken: String? = null,
    @SerializedName("premiumToken") val premiumToken: String? = null,
    @SerializedName("purToken") val purToken: String? = null
)
