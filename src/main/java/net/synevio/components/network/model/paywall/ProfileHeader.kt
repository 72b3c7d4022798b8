/*
 * Carries one nullable AboConfig that Gson reads from the noAboConfig key.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

data class ProfileHeader(
    @SerializedName("noAboConfig")
    val noAboConfig: AboConfig?
)
