/*
 * Maps a session reply's JSON keys to nullable properties through Gson, and any key that is absent
 * stays null.
 */
package net.synevio.components.network.model.session.fplus

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.common.PaymentData


data class SessionResponse(
    @SerializedName("session")
    var sessionOk: SessionOk? = null,

    @SerializedName("sessionFailureData")
    val sessionFailureData: SessionFailureData? = null,

    @SerializedName("paymentData")
    var fazWebPaymentData: PaymentData? = null
)
