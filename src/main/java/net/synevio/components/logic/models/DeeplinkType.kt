/*
 * Lists the kinds of deeplink as a closed set, each wrapping one string, so a when over them can
 * be exhaustive.
 */
package net.synevio.components.logic.models

sealed interface DeeplinkType {
    data class ArticleId(val articleId: String) : DeeplinkType
    data class RessortName(val ressortName: String) : DeeplinkType
    data class LocalyticsDeeplink(val deeplink: String) : DeeplinkType
    data class Url(val url: String) : DeeplinkType
}
