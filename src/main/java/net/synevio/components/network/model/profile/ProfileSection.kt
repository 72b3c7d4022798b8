/*
 * Holds one profile section that Gson fills from JSON by the keys in each SerializedName; each
 * field stays null when its key is absent.
 */
package net.synevio.components.network.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Section of a userprofile.
 */
class ProfileSection {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("type")
    val type: ProfileSectionType? = null
    /**
     * The JSON key is "displayName", not "title".
     */
    @SerializedName("displayName")
    val title: String? = null
    @SerializedName("introduction")
    val introduction: String? = null
    @SerializedName("description")
    val description: String? = null
    @SerializedName("navigation")
    val navigation: ProfileSectionNavigation? = null

    @SerializedName("items")
    val items: Array<ProfileSubItem>? = null

    override fun toString(): String {
        // The output leaves out navigation.
        return "ProfileSection(id=$id, type=$type, title=$title, introduction=$introduction, description=$description, items=${items})"
    }
}
