/*
 * Holds a status code and an optional message, with status declared as 0 by default.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

class StateResponse {

    @SerializedName("status")
    val status: Int = 0

    @SerializedName("message")
    val message: String? = null
}
