/*
 * Holds two optional strings from the appClickElement and appClickLabel keys; either stays null
 * when absent.
 */
package net.synevio.components.network.model.session.fplus

import com.google.gson.annotations.SerializedName

data class AdobeData(

        @SerializedName("appClickElement")
        var appClickElement: String? = null,

        @SerializedName("appClickLabel")
        var appClickLabel: String? = null
)
