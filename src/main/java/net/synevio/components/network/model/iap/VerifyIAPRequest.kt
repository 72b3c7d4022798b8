/*
 * Request body that sends the plenigoToken value under the JSON key token.
 */
package net.synevio.components.network.model.iap

import com.google.gson.annotations.SerializedName

data class VerifyIAPRequest(
    @SerializedName("token")
    val plenigoToken: String
)
