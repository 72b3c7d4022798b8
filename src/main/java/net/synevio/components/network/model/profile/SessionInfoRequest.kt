/*
 * Sends a map of consumed articles plus a session length.
 */
package net.synevio.components.network.model.profile

import com.google.gson.annotations.SerializedName

/**
 * sessionLength is sent as 0 unless a value is given.
 */
data class SessionInfoRequest(
    @SerializedName("consumedArticles") private val articleHistory: Map<String, Long>,
    @SerializedName("sessionLength") private val sessionLength: Long = 0
)
