/*
 * Gson model for snacks content: widgets, teaser infos, a fallback filter page and a button.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.snacks.TeaserInfo

/**
 * The JSON key contentItems fills widgets, fallback fills emptyFilterPage and button fills
 * groupNameButton.
 */
data class SnacksContentResponse(
    @SerializedName(value = "contentItems") var widgets: List<Widget>? = null,
    @SerializedName(value = "articles") val teaserInfoList: List<TeaserInfo>? = null,
    @SerializedName(value = "fallback") val emptyFilterPage: FilterPage? = null,
    @SerializedName(value = "button") val groupNameButton: Button? = null
)
