/*
 * Gson response model in which every field is nullable and defaults to null, so callers must check
 * each one before use.
 */
package net.synevio.components.network.model.account

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.common.PaymentData

data class LoginResponse(
    @SerializedName(value = "clobId")
    val clobId: String? = null,
    @SerializedName(value = "authToken")
    val authToken: String? = null,
    @SerializedName(value = "paymentData")
    val paymentData: PaymentData? = null,
)
