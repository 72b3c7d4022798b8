/*
 * Gson model of one filter group: numeric id, title and display name, each null when absent.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

data class FilterGroup(
    @SerializedName("id") val groupId: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
)
