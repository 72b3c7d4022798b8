/*
 * Groups the paywall texts, the FAZProduct offers and an optional ProfileHeader that Gson parses
 * from JSON.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

/**
 * The defaults cover only absent keys. An explicit JSON null still makes offers null, so callers
 * must handle both empty and null.
 */
data class PaywallConfig(
    @SerializedName("descriptionAndroid")
    val description: String? = null,
    @SerializedName("subline")
    val subline: String? = null,
    @SerializedName("offers")
    val offers: List<FAZProduct>? = emptyList(),
    @SerializedName("profileHeader")
    val profileHeader: ProfileHeader? = null
)
