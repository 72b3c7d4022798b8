/*
 * Gson model of a widget's fallback, with optional display text and an optional button.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

data class FallBack(
    @SerializedName(value = "displayText") val displayText: String? = null,
    @SerializedName(value = "button") val button: Button? = null
)
