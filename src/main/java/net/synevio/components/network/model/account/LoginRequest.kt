/*
 * Gson request body that pairs a login with its password; both fields are required.
 */
package net.synevio.components.network.model.account

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName(value = "login")
    val login: String,
    @SerializedName(value = "password")
    val password: String,
)
