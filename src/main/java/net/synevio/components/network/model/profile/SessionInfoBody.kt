/*
 * Outgoing body that Gson serializes from its private fields into the consumedArticles and
 * sessionLength keys.
 */
package net.synevio.components.network.model.profile

import com.google.gson.annotations.SerializedName

class SessionInfoBody(

        @SerializedName("consumedArticles")
        private val articleHistory: Map<String, Long>,

        @SerializedName("sessionLength")
        private val sessionLength: Long? = 0)
