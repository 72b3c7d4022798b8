/*
 * Wraps the JSON "items" array as a nullable list of FilterGroup entries.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

data class FilterGroupResponse(
    @SerializedName("items") val filterGroups: List<FilterGroup>? = null,
)
