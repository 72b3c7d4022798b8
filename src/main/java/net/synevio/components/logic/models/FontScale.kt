package net.synevio.components.logic.models

/**
 * Font size setting; value is the factor applied to the text sizes.
 */
enum class FontScale(val value: Float) {
    SMALL(FONT_SCALE_SMALL),
    MEDIUM(FONT_SCALE_MEDIUM),
    LARGE(FONT_SCALE_LARGE);

    companion object {
        /**
         * The scale with the given factor, SMALL for any other value.
         */
        fun fromValue(value: Float): FontScale = entries.firstOrNull { it.value == value } ?: SMALL
    }
}
