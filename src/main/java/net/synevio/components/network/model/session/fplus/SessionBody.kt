/*
 * Request body carrying one sessionId; Gson omits the key when it is null.
 */
package net.synevio.components.network.model.session.fplus

import com.google.gson.annotations.SerializedName

data class SessionBody(

        @SerializedName("sessionId")
        private val sessionId: String? = null
)
