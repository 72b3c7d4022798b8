/*
 * Describes a button with title text, a deeplink and nested AdobeData, each null when the JSON
 * omits it.
 */
package net.synevio.components.network.model.session.fplus

import com.google.gson.annotations.SerializedName

data class ButtonUpgradeSubscription(

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("deeplink")
        var deeplink: String? = null,

        @SerializedName("adobeData")
        var adobeData: AdobeData? = null
)
