package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

/**
 * A button of a snacks widget: its label and the deep link it opens.
 */
data class Button(
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "deeplinkUrl") val deepLinkUrl: String? = null
)
