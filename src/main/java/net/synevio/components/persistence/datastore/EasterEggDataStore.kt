/*
 * Groups debug switches as preference wrappers built from the given context, one per stored key,
 * so callers read or write each setting through its property.
 */
package net.synevio.components.persistence.datastore

import android.content.Context

class EasterEggDataStore(context: Context) {
    val adsDisabledForDebugPref = BooleanPref(context, "ads.disabled.for.debug")
    val adKeywordsPref = StringPref(context, "ad.keywords")
    val searchArticleIdPref = StringPref(context, "search.article.id")
    /**
     * Stored under "switch.content", not under a key matching the property name.
     */
    val useProdApiInDebugBuildPref = BooleanPref(context, "switch.content")
    val webviewRemoteDebuggingPref = BooleanPref(context, "webview.remote.debugging")
    val teaserDebugInfosInTagPref = BooleanPref(context, "teaser.debug.infos.in.tag")
    val localyticsDebuggerEnabledPref = BooleanPref(context, "localytics.debugger.enabled")
}
