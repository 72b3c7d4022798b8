package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/**
 * The page values of Adobe Analytics data.
 */
data class AdobePage(
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("ressort") val ressort: String? = null,
    @SerializedName("subressort") val subressort: String? = null,
    @SerializedName("subressort2") val subressort2: String? = null
)
