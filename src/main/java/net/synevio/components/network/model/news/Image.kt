package net.synevio.components.network.model.news

private const val IMAGE_FORMAT_DEFAULT = "topmodul_xl"
private const val IMAGE_FORMAT_AVATAR = "avatarAuthor"
private const val IMAGE_FORMAT_TABLET_16_TO_9 = "mmobject_still-retina"
const val IMAGE_FORMAT_TABLET_8_TO_3 = "top1_page_wide-retina"
const val IMAGE_FORMAT_PLACE_HOLDER = "article_teaser"

const val IMAGE_REPLACEMENT_MODEL = IMAGE_FORMAT_DEFAULT
private const val IMAGE_REPLACEMENT_FULLSCREEN = "format1080_1792"
private const val IMAGE_REPLACEMENT_COMPACT = "stoererbig"
private const val IMAGE_REPLACEMENT_TOP = "format_top1_portrait"
private const val IMAGE_REPLACEMENT_DEFAULT = "default"

// Falls back to 16:9 when there is no image or its width is unknown.
fun Image?.getImageRatio(): Float {
    // Non-positive widths count as unknown, so the division never divides by zero; height is not
    // checked, so a zero height gives 0.
    val width = this?.width?.takeIf { it > 0 }
    val height = this?.height
    return if (width != null && height != null) {
        // Height over width, e.g. 1080 / 1920 = 0.5625, equal to the fallback.
        height.toFloat() / width
    } else {
        9f / 16f
    }
}
