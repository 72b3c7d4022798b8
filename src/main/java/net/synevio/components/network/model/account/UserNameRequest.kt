/*
 * Gson request body holding only a login, sent under the key "login".
 */
package net.synevio.components.network.model.account

import com.google.gson.annotations.SerializedName

data class UserNameRequest(
    @SerializedName(value = "login")
    val login: String,
)
