/*
 * Holds a nullable ad type and identifier bound to JSON keys, and toString wraps the identifier in
 * quotes even when it is null.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

class AdItem(
    @SerializedName("type")
    var type: AdType? = null,
    @SerializedName("identifier")
    var identifier: String? = null
) {
    override fun toString(): String {
        return "AdItem(type=$type, identifier='$identifier')"
    }
}
