/*
 * Gson model of a header holding a placeholder image url and a ContentElement; private setters
 * leave outside code able only to read them.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

class Header {

    @SerializedName("placeholderImageUrl")
    var placeholderImageUrl: String? = null
        private set

    @SerializedName("content")
    var content: ContentElement? = null
        private set

    override fun toString(): String {
        return "Header(content=$content, placeholderImageUrl='$placeholderImageUrl')"
    }
}
