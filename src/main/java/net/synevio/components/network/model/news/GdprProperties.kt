/*
 * Gson data class holding two optional GDPR strings; its overridden toString gives the same form a
 * data class would print.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class GdprProperties(
    @SerializedName("gdprSourceName") var gdprSourceName: String? = null,
    @SerializedName("gdprCustomVendor") var gdprCustomVendor: String? = null,
) {
    override fun toString(): String {
        return "GdprProperties(gdprSourceName=$gdprSourceName, gdprCustomVendor=$gdprCustomVendor)"
    }
}
