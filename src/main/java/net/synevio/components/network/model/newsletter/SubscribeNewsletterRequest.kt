/*
 * Newsletter subscription request body; all three fields are nullable.
 */
package net.synevio.components.network.model.newsletter

import com.google.gson.annotations.SerializedName

/**
 * emailAddress serializes under the JSON key email.
 */
data class SubscribeNewsletterRequest(
    @SerializedName("newsletterId") val newsletterId: String?,
    @SerializedName("adsAccepted") val adsAccepted: Int?,
    @SerializedName("email") val emailAddress: String?,
)
