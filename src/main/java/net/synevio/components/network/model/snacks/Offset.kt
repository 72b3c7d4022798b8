/*
 * Holds a paging window made of a start index and an item count; the constructor rejects any count
 * above MAX_COUNT.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

data class Offset(@SerializedName("start") private val start: Int = 0, @SerializedName("count") private val count: Int = 0) {

    companion object {
        const val MAX_COUNT = 50
    }

    init {
        require(count <= MAX_COUNT) { "count must be max. $MAX_COUNT, but is $count" }
    }
}
