package net.synevio.components.network.model.news

/**
 * Kind of a feed item; the JSON value is the constant's name.
 */
enum class FeedItemType {
    ARTICLE,
    ARTICLE_BUNDLE,
    SUB_RESSORT,
    RESSORT_INTRODUCTION,
    ADVERTISING,
    THEME_PACKAGE,
    COMMENTARY_WIDGET,
    INSET_WIDGET,
    INSET_WIDGET_PERSONALIZED_TOPICS,
    NEW_ARTICLES_WIDGET,
    PLUS_WIDGET,
    VIDEO_WIDGET,
    ADOBE_TARGET_WIDGET,
    FAZ_ASSISTANT,
    SNACKS_ELEMENT,
    SNACKS_GROUP,
    SNACKS_FILTER_WIDGET,
    SNACKS_DYNAMIC_WIDGET,
}
