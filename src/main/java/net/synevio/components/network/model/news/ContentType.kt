package net.synevio.components.network.model.news

/**
 * Kind of a content element; the JSON value is the constant's name.
 */
enum class ContentType {
    TEXT,
    HTML,
    IMAGE,
    GALLERY,
    VIDEO,
    HTML_VIDEO,
    YOUTUBE_VIDEO,
    EXTERNAL_VIDEO,
    AUDIO,
    INTERACTIVE,
    SCRIBBLE,
    TWITTER,
    TICKER,
    RELATED,
    COMMENT_PREVIEW,
    NEWSLETTER_WIDGET,
    ADVERTISING,
    PAYWALL,
}
