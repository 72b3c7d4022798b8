/*
 * Maps the JSON items array to snacksFilters, which stays null when items is absent.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

data class SnackFilterResponse(
    @SerializedName("items") val snacksFilters: List<SnackFilter>? = null
)
