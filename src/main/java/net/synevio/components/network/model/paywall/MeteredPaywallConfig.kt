/*
 * Describes a metered paywall: a PaywallConfig plus an article-count threshold and a period in
 * days, read from JSON by Gson.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Absent keys then keep null,
 * or false for displayCounter.
 */
class MeteredPaywallConfig(
    @SerializedName("paywallConfig")
    var paywallConfig: PaywallConfig? = null,
    @SerializedName("articleCountThreshold")
    val articleCountThreshold: Int? = null,
    @SerializedName("periodInDays")
    val periodInDays: Long? = null,
    @SerializedName("displayCounter")
    val displayCounter: Boolean = false
)
