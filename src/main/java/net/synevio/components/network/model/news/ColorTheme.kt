/*
 * Color strings for a theme, mapped from JSON keys theme, background, title and font onto
 * differently named nullable fields.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class ColorTheme(
    @SerializedName("theme")
    val headerBackgroundColor: String? = null,
    @SerializedName("background")
    val backgroundColor: String? = null,
    @SerializedName("title")
    val titleTextColor: String? = null,
    @SerializedName("font")
    val fontColor: String? = null)
