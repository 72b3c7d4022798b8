package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

/**
 * Profile header configuration for users without a subscription.
 */
data class AboConfig(
    @SerializedName("ctaUrl")
    val ctaUrl: String?
)
