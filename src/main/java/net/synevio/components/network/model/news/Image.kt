/*
 * Models one image from the news API, read by Gson, and builds size-specific URLs from a single
 * stored URL. Each URL getter swaps one or more format tokens in the raw URL for a target format
 * name, and uses an empty string when no URL is set. getImageRatio gives the height-to-width ratio
 * for layout sizing.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

private const val IMAGE_FORMAT_DEFAULT = "topmodul_xl"
private const val IMAGE_FORMAT_AVATAR = "avatarAuthor"
private const val IMAGE_FORMAT_TABLET_16_TO_9 = "mmobject_still-retina"
const val IMAGE_FORMAT_TABLET_8_TO_3 = "top1_page_wide-retina"
const val IMAGE_FORMAT_PLACE_HOLDER = "article_teaser"

/**
 * Because this equals IMAGE_FORMAT_DEFAULT, the chained replacements below also rewrite URLs that
 * are already in the default format.
 */
const val IMAGE_REPLACEMENT_MODEL = IMAGE_FORMAT_DEFAULT
private const val IMAGE_REPLACEMENT_FULLSCREEN = "format1080_1792"
private const val IMAGE_REPLACEMENT_COMPACT = "stoererbig"
private const val IMAGE_REPLACEMENT_TOP = "format_top1_portrait"
private const val IMAGE_REPLACEMENT_DEFAULT = "default"

// Falls back to 16:9 when there is no image or its width is unknown.
fun Image?.getImageRatio(): Float {
    // A width of zero or less counts as unknown, which also avoids dividing by zero.
    val width = this?.width?.takeIf { it > 0 }
    val height = this?.height
    return if (width != null && height != null) {
        // For example, width 1600 and height 900 give 0.5625, the same as the 16:9 fallback.
        height.toFloat() / width
    } else {
        9f / 16f
    }
}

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
         * Replaces the placeholder token, then the default token, then the avatar token, all with
         * the compact name, so a URL in any of these three formats ends up compact.
         */
        private get() = (mUrl ?: "").replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_REPLACEMENT_COMPACT).replace(IMAGE_REPLACEMENT_MODEL, IMAGE_REPLACEMENT_COMPACT).replace(IMAGE_FORMAT_AVATAR, IMAGE_REPLACEMENT_COMPACT)
    val bigImage: String
        get() = urlCompact
    val urlDefault: String
        get() = (mUrl ?: "").replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_REPLACEMENT_DEFAULT)
    val url: String
        get() = (mUrl ?: "").replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_FORMAT_DEFAULT)
    val urlFullscreen: String
        get() = (mUrl ?: "").replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_REPLACEMENT_FULLSCREEN).replace(IMAGE_REPLACEMENT_MODEL, IMAGE_REPLACEMENT_FULLSCREEN).replace(IMAGE_FORMAT_AVATAR, IMAGE_REPLACEMENT_FULLSCREEN)
    val urlFullScreenLandscape: String
        get() = (mUrl ?: "").replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_FORMAT_TABLET_16_TO_9).replace(IMAGE_REPLACEMENT_MODEL, IMAGE_FORMAT_TABLET_16_TO_9).replace(IMAGE_FORMAT_AVATAR, IMAGE_FORMAT_TABLET_16_TO_9)
    val urlTablet16To9: String
        get() = (mUrl ?: "").replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_FORMAT_TABLET_16_TO_9)
    val urlTablet8To3: String
        get() = (mUrl ?: "").replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_FORMAT_TABLET_8_TO_3)
    val urlTop: String
        get() = (mUrl ?: "").replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_REPLACEMENT_TOP).replace(IMAGE_REPLACEMENT_MODEL, IMAGE_REPLACEMENT_TOP).replace(IMAGE_FORMAT_AVATAR, IMAGE_REPLACEMENT_TOP)

    override fun toString(): String {
        return "Image(title='$title', caption='$caption', description='$description', source='$source', descriptionTitle='$descriptionTitle', width=$width, height=$height, mUrl='$mUrl')"
    }

    constructor() {}
    /**
     * A null url leaves mUrl null, so every URL getter returns an empty string.
     */
    constructor(url: String?) {
        if (url != null) {
            mUrl = url
        }
    }
}
