/*
 * Gson model for an update check, giving a force flag, an interval in seconds and a count.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class NewsUpdateResponse(
    @SerializedName("forceUpdate") val forceUpdate: Boolean = false,
    @SerializedName("updateInterval") val updateIntervalInSeconds: Long = 0,
    @SerializedName("updatedArticles") val updatesAvailableCount: Int = 0
)
