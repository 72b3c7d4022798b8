/*
 * Holds the id returned on success, or null if the JSON lacks it.
 */
package net.synevio.components.network.model.session.fplus

import com.google.gson.annotations.SerializedName

data class SessionOk(

        @SerializedName("id")
        var id: String? = null
)
