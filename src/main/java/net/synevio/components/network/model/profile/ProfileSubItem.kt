/*
 * Holds one profile list entry that Gson fills from the annotated JSON keys rather than the Kotlin
 * property names.
 */
package net.synevio.components.network.model.profile

import com.google.gson.annotations.SerializedName

class ProfileSubItem {

    @SerializedName("displayTime")
    val timestampToDisplayInSeconds: Long = 0

    @SerializedName("id")
    val id: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("keyword")
    val tag: String? = null

    @SerializedName("teaserImage")
    val imageUrl: String? = null

    @SerializedName("fazPlusArticle")
    private val isFazPlus: Boolean = false

    // Reports the item as F+ only when the parsed flag says so
    fun isFazPlus() = isFazPlus

    /**
     * Lists all six fields, including the private flag, for logging.
     */
    override fun toString(): String {
        return "ProfileSubItem(id=$id, title=$title, tag=$tag, timestampToDisplayInSeconds=$timestampToDisplayInSeconds, imageUrl=$imageUrl, isFazPlus=$isFazPlus)"
    }
}
