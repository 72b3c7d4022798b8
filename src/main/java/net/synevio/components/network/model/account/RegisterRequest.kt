/*
 * Gson request body with credentials, an email and two consent flags; emailAddress is sent as
 * "email" and newsletterOptIn as "emailOptIn".
 */
package net.synevio.components.network.model.account

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName(value = "login")
    val login: String,
    @SerializedName(value = "password")
    val password: String,
    @SerializedName(value = "email")
    val emailAddress: String,
    @SerializedName(value = "emailOptIn")
    val newsletterOptIn: Boolean,
    @SerializedName(value = "privacyOptIn")
    val privacyOptIn: Boolean,
)
