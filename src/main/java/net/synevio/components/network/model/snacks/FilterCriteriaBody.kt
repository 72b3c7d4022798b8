/*
 * Optional filter criteria: search text, group ids and tag search text. The fields are private, so
 * only serialization and generated data-class members read them.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

data class FilterCriteriaBody(
    @SerializedName("searchText") private val searchText: String? = null,
    @SerializedName("groupIds") private val groupIds: List<Int>? = null,
    @SerializedName("tagSearchText") private val tag: String? = null,
)
