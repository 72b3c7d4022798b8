/*
 * Request body that Gson writes as JSON with offset and criteria keys.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

/**
 * Properties are private, so only reflection such as Gson's reads them.
 */
data class SnackFilterBody(
    @SerializedName("offset") private val offset: Offset?,
    @SerializedName("criteria") private val criteria: FilterCriteriaBody?
)
