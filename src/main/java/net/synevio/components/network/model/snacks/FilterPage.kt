package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

/**
 * A preview page of topic filters, laid out as a grid or a rhomb.
 */
data class FilterPage(
    @SerializedName(value = "layoutType") val layoutType: LogoutLayoutType? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "subTitle") val subTitle: String? = null,
    @SerializedName(value = "deeplinkUrl") val deeplinkUrl: String? = null,
    @SerializedName(value = "filters") val snackFilters: List<SnackFilter>? = null
)
