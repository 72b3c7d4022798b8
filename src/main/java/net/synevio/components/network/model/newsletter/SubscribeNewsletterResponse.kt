/*
 * Reads an optional email from a newsletter subscription response.
 */
package net.synevio.components.network.model.newsletter

import com.google.gson.annotations.SerializedName

data class SubscribeNewsletterResponse(
    @SerializedName("email") val email: String? = null
)
