/*
 * Holds the failure response fields; every one is nullable, so callers must handle any key being
 * missing.
 */
package net.synevio.components.network.model.session.fplus

import com.google.gson.annotations.SerializedName

data class SessionFailureData(

        @SerializedName("sessionPaywall")
        val sessionPaywall: SessionPaywall? = null,

        @SerializedName("sessions")
        val sessions: List<Session>? = null,

        @SerializedName("maxCountSession")
        var maxCountSession: Int? = null,

        @SerializedName("autoDeleteSessionId")
        var autoDeleteSessionId: String? = null

)
