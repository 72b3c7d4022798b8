/*
 * Gson model for the logged-out introduction page, holding image URLs and a title, both nullable.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

data class LogoutIntroductionPage(
    @SerializedName(value = "imgUrls") var imageUrls: List<String>? = null,
    @SerializedName(value = "title") var title: String? = null
)
