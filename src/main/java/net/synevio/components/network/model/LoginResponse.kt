/*
 * Gson model of a login reply carrying an auth token, a clobId and payment data read from the JSON
 * key paymentData.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.common.PaymentData

class LoginResponse {
    @SerializedName("authToken") var authToken: String? = null
    @SerializedName("clobId") var clobId: String? = null
    @SerializedName("paymentData") var fazWebPaymentData: PaymentData? = null
}
