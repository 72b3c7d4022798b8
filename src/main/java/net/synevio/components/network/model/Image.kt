/*
 * Models an image read from JSON whose url contains a format token, and each url getter swaps that
 * token for a size name to build a variant url. The three-step getters also rewrite
 * IMAGE_REPLACEMENT_MODEL and the avatar token, so a url that already carries either one still
 * maps to the target format. The other getters rewrite only the placeholder. When the url is null,
 * every getter returns an empty string.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

class Image {
    @SerializedName("title") var title: String? = null
    @SerializedName("caption") var caption: String? = null
    @SerializedName("description") var description: String = ""
    @SerializedName("source") var source: String? = null
    @SerializedName("descriptionTitle") var descriptionTitle: String? = null
    @SerializedName("width") var width = 0
    @SerializedName("height") var height = 0

    @SerializedName("url")
    private var mUrl: String? = null
    private val urlCompact: String
        /**
         * Example: ".../article_teaser/a.jpg", ".../topmodul_xl/a.jpg" and
         * ".../avatarAuthor/a.jpg" all become ".../stoererbig/a.jpg". The replacement contains
         * none of the later tokens, so the order of the steps does not change the result.
         */
        private get() = (mUrl ?: "").replace(Companion.IMAGE_FORMAT_PLACE_HOLDER, Companion.IMAGE_REPLACEMENT_COMPACT).replace(Companion.IMAGE_REPLACEMENT_MODEL, Companion.IMAGE_REPLACEMENT_COMPACT).replace(Companion.IMAGE_FORMAT_AVATAR, Companion.IMAGE_REPLACEMENT_COMPACT)
    /**
     * Returns exactly the compact variant.
     */
    val bigImage: String
        get() = urlCompact
    val urlDefault: String
        get() = (mUrl ?: "").replace(Companion.IMAGE_FORMAT_PLACE_HOLDER, Companion.IMAGE_REPLACEMENT_DEFAULT)
    /**
     * Maps the placeholder to "topmodul_xl", the same value as IMAGE_REPLACEMENT_MODEL. The
     * multi-step getters still recognise that value, so this result can be converted again.
     */
    val url: String
        get() = (mUrl ?: "").replace(Companion.IMAGE_FORMAT_PLACE_HOLDER, Companion.IMAGE_FORMAT_DEFAULT)
    val urlFullscreen: String
        get() = (mUrl ?: "").replace(Companion.IMAGE_FORMAT_PLACE_HOLDER, Companion.IMAGE_REPLACEMENT_FULLSCREEN).replace(Companion.IMAGE_REPLACEMENT_MODEL, Companion.IMAGE_REPLACEMENT_FULLSCREEN).replace(Companion.IMAGE_FORMAT_AVATAR, Companion.IMAGE_REPLACEMENT_FULLSCREEN)
    /**
     * Uses the same 16:9 token as urlTablet16To9, but also rewrites the model and avatar tokens,
     * which urlTablet16To9 leaves unchanged.
     */
    val urlFullScreenLandscape: String
        get() = (mUrl ?: "").replace(Companion.IMAGE_FORMAT_PLACE_HOLDER, Companion.IMAGE_FORMAT_TABLET_16_TO_9).replace(Companion.IMAGE_REPLACEMENT_MODEL, Companion.IMAGE_FORMAT_TABLET_16_TO_9).replace(Companion.IMAGE_FORMAT_AVATAR, Companion.IMAGE_FORMAT_TABLET_16_TO_9)
    val urlTablet16To9: String
        get() = (mUrl ?: "").replace(Companion.IMAGE_FORMAT_PLACE_HOLDER, Companion.IMAGE_FORMAT_TABLET_16_TO_9)
    val urlTablet8To3: String
        get() = (mUrl ?: "").replace(Companion.IMAGE_FORMAT_PLACE_HOLDER, Companion.IMAGE_FORMAT_TABLET_8_TO_3)
    val urlTop: String
        get() = (mUrl ?: "").replace(Companion.IMAGE_FORMAT_PLACE_HOLDER, Companion.IMAGE_REPLACEMENT_TOP).replace(Companion.IMAGE_REPLACEMENT_MODEL, Companion.IMAGE_REPLACEMENT_TOP).replace(Companion.IMAGE_FORMAT_AVATAR, Companion.IMAGE_REPLACEMENT_TOP)

    override fun toString(): String {
        // Prints the raw stored url, not a rewritten variant, and shows 'null' when no url was
        // set.
        return "Image(title='$title', caption='$caption', description='$description', source='$source', descriptionTitle='$descriptionTitle', width=$width, height=$height, mUrl='$mUrl')"
    }

    constructor() {}
    /**
     * A null argument leaves mUrl null, so every url getter then yields "".
     */
    constructor(url: String?) {
        if (url != null) {
            mUrl = url
        }
    }

    companion object {
        const val IMAGE_FORMAT_PLACE_HOLDER = "article_teaser"
        const val IMAGE_FORMAT_TABLET_8_TO_3 = "top1_page_wide-retina"
        const val IMAGE_REPLACEMENT_MODEL = "topmodul_xl"
        private const val IMAGE_FORMAT_DEFAULT = "topmodul_xl"
        private const val IMAGE_FORMAT_TABLET_16_TO_9 = "mmobject_still-retina"
        private const val IMAGE_FORMAT_AVATAR = "avatarAuthor"
        private const val IMAGE_REPLACEMENT_COMPACT = "stoererbig"
        private const val IMAGE_REPLACEMENT_DEFAULT = "default"
        private const val IMAGE_REPLACEMENT_FULLSCREEN = "format1080_1792"
        private const val IMAGE_REPLACEMENT_TOP = "format_top1_portrait"
    }
}
