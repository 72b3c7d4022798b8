/*
 * Maps the numeric string codes in JSON to article kinds through Gson. No constant exists for "4",
 * so Gson reads that code, like any other unlisted one, as null.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

enum class ArticleType {

    @SerializedName("-1")
    INVALID,

    @SerializedName("0")
    DEFAULT,

    @SerializedName("1")
    COMMENTARY,

    @SerializedName("2")
    GALLERY,

    @SerializedName("3")
    VIDEO,

    @SerializedName("5")
    STORYTELLING,

    @SerializedName("6")
    INTERACTIVE,

    @SerializedName("7")
    SCRIBBLE,

    @SerializedName("8")
    EXTERNAL_MULTIMEDIA,

    @SerializedName("9")
    PODCAST,

    @SerializedName("10")
    TICKAROO,
}
