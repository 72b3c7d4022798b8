/*
 * Describes a cookie as the API sends it, parsed by Gson. Missing string fields stay null, and
 * missing httpOnly and secure flags default to false.
 */
package net.synevio.components.network.model.common

import com.google.gson.annotations.SerializedName

data class ApiCookie(
    @SerializedName("httpOnly")
    val httpOnly: Boolean = false,
    @SerializedName("domain")
    val domain: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("secure")
    val secure: Boolean = false,
    @SerializedName("value")
    val value: String? = null,
)
