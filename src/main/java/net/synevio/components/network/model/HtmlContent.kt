/*
 * Holds an HTML header and full text read by Gson from the German JSON keys, and gives each back
 * as a Spanned rendered with Html.fromHtml.
 */
package net.synevio.components.network.model

import android.text.Html
import android.text.Spanned
import com.google.gson.annotations.SerializedName

class HtmlContent {
    @SerializedName("Ueberschrift")
    var mHeader: String? = null
        private set

    @SerializedName("Volltext")
    var mHtmlText: String? = null
        private set

    /**
     * A null field is parsed as an empty string, so both getters always return a Spanned.
     */
    fun getHtmlHeader(): Spanned {
        return Html.fromHtml(mHeader ?: "", 0)
    }

    fun getHtmlText(): Spanned {
        return Html.fromHtml(mHtmlText ?: "", 0)
    }
}
