/*
 * Holds the login, password, email and two opt-in flags sent for a registration, each under a JSON
 * key of the same name.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

class RegisterRequest(
    @SerializedName("login") var login: String,
    @SerializedName("password") var password: String,
    @SerializedName("email") var email: String,
    @SerializedName("emailOptIn") var emailOptIn: Boolean,
    @SerializedName("privacyOptIn") var privacyOptIn: Boolean
)
