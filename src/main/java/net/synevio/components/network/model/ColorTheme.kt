/*
 * Holds four colour values that Gson reads from the JSON keys theme, background, title and font.
 * The setters are private, so outside code can only read the values, and any missing key leaves
 * its value null.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

class ColorTheme {
    @SerializedName("theme")
    var headerBackgroundColor: String? = null
        private set

    @SerializedName("background")
    var backgroundColor: String? = null
        private set

    @SerializedName("title")
    var titleTextColor: String? = null
        private set

    @SerializedName("font")
    var fontColor: String? = null
        private set

    override fun toString(): String {
        return "FeedItem(headerBackgroundColor=" + headerBackgroundColor +
                ", backgroundColor=" + backgroundColor +
                ", titleTextColor=" + titleTextColor +
                ", fontColor=" + fontColor + ")"

    }
}
