/*
 * Request body holding one address, which Gson writes under the JSON key "email".
 */
package net.synevio.components.network.model.account

import com.google.gson.annotations.SerializedName

data class EmailRequest(
    @SerializedName(value = "email")
    val emailAddress: String,
)
