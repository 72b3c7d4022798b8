package net.synevio.components.util

import android.net.Uri

/**
 * The article id of an article deep link such as "<scheme>://route.to/article/4711", or null for
 * any other link. Declared as a value of a function type with receiver, so both call forms work:
 * link.extractArticleIdFromArticleDeeplink() and extractArticleIdFromArticleDeeplink(link).
 */
val extractArticleIdFromArticleDeeplink: String.() -> String? = {
    Uri.parse(this)
        .takeIf { it.host == DeepLinkHelper.DEEPLINK_HOST && it.pathSegments.getOrNull(0) == DeepLinkHelper.NAVIGATION_DEEPLINK_ARTICLE }
        ?.pathSegments?.getOrNull(1)
}
