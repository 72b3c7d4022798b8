/*
 * Gson response with an optional message and a numeric status, each null when absent.
 */
package net.synevio.components.network.model.account

import com.google.gson.annotations.SerializedName

data class StateResponse(
    @SerializedName(value = "message")
    val message: String? = null,
    @SerializedName(value = "status")
    val status: Int? = null,
)
