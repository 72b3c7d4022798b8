/*
 * Holds paywall text fields that Gson fills from JSON using each @SerializedName key; every field
 * is nullable and defaults to null, so a key missing from the payload leaves its property null.
 */
package net.synevio.components.network.model.session.fplus

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var except buttonUpgradeSubscription, which is a nested object rather than a
 * string and is declared val, so it is set only by the constructor or by Gson.
 */
data class SessionPaywall(
    @SerializedName("headline")
    var headline: String? = null,

    @SerializedName("headlineSecondScreen")
    var headlineSecondScreen: String? = null,

    @SerializedName("introduction")
    var introduction: String? = null,

    @SerializedName("introductionSecondScreen")
    var introductionSecondScreen: String? = null,

    @SerializedName("buttonCloseOldestSession")
    var buttonCloseOldestSession: String? = null,

    @SerializedName("buttonCloseSession")
    var buttonCloseSession: String? = null,

    @SerializedName("buttonManageSessions")
    var buttonManageSessions: String? = null,

    @SerializedName("buttonUpgradeSubscription")
    val buttonUpgradeSubscription: ButtonUpgradeSubscription? = null,

    @SerializedName("promptMessage")
    var promptMessage: String? = null,

    @SerializedName("upgradeInfo")
    var upgradeInfo: String? = null
)
