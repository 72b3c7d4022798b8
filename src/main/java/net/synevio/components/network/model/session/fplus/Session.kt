/*
 * One session entry; since every parameter has a default, Gson leaves null or false for keys
 * missing from the JSON.
 */
package net.synevio.components.network.model.session.fplus

import com.google.gson.annotations.SerializedName

data class Session(

        @SerializedName("os")
        var os: String? = null,

        @SerializedName("browser")
        var browser: String? = null,

        @SerializedName("isAppSession")
        var isAppSession: Boolean = false,

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("lastActivity")
        val lastActivity: Long? = null
)
