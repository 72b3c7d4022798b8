package net.synevio.components.network.model.news

/**
 * Layout of a teaser; the JSON value is the constant's name.
 */
enum class TeaserType {
    DEFAULT,
    DEFAULT_SQUARE,
    SMALL,
    TEXT,
    TOP,
    TOP_HTML,
    TOP_PORTRAIT,
    TOP_1_BEGLEITARTIKEL_TEASER,
    FULLSCREEN,
    COMPACT,
    COMPACT_AUTHOR,
    COMMENTARY,
    EXTENDED_COMMENTARY,
    BILDPLATZ,
    BREAKING_NEWS,
    TICKER,
    NEW_ARTICLE,
    MISSED_TEASER,
    INSET_SLIDER_TEASER,
    PERSONAL_RECOMMENDATION_TEASER,
    THEME_PACKAGE_TEASER,
    THEME_PACKAGE_TEASER_HTML,
}
