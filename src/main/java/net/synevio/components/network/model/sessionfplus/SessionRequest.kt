/*
 * Request body carrying one nullable session id under the "sessionId" key.
 */
package net.synevio.components.network.model.sessionfplus

import com.google.gson.annotations.SerializedName

data class SessionRequest(
    @SerializedName("sessionId") private val sessionId: String?
)
