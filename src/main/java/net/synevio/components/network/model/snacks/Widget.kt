/*
 * Gson model of one snacks content widget, delivered in SnacksContentResponse.widgets, where every
 * field is nullable and defaults to null.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

/**
 * The JSON key articles carries article id strings, defaultGroup fills defaultFilterPage, and
 * objectInfoDeeplink fills titleDeepLinkUri, which is kept apart from deeplinkUrl.
 */
data class Widget(
    @SerializedName(value = "id") val id: Int? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "subTitle") val subTitle: String? = null,
    @SerializedName(value = "imgUrl") val imageUrl: String? = null,
    @SerializedName(value = "sortOrder") val sortOrder: Int? = null,
    @SerializedName(value = "deeplinkUrl") val deepLinkUrl: String? = null,
    @SerializedName(value = "articles") val articleIds: List<String>? = null,
    @SerializedName(value = "fallback") val fallback: FallBack? = null,
    @SerializedName(value = "defaultGroup") val defaultFilterPage: FilterPage? = null,
    @SerializedName(value = "objectInfoDeeplink") val titleDeepLinkUri: String? = null
)
