/*
 * Gson model of the logged-out snacks reply, with an introduction page and a list of filter pages,
 * both nullable.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

data class SnacksLoggedOutResponse(
    @SerializedName(value = "introductionPage") var introductionPage: LogoutIntroductionPage? = null,
    @SerializedName(value = "filterPages") val filterPages: List<FilterPage>? = null
)
