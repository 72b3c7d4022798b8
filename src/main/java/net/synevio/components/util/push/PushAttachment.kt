/*
 * Gson model for a push attachment, mapping the hyphenated JSON keys to two nullable properties.
 */
package net.synevio.components.util.push

import com.google.gson.annotations.SerializedName

class PushAttachment {

    @SerializedName("attachment-url")
    var attachmentUrl: String? = null

    @SerializedName("attachment-type")
    var attachmentType: String? = null

    override fun toString(): String {
        return "PushAttachment(attachmentUrl=$attachmentUrl, attachmentType=$attachmentType)"
    }
}
