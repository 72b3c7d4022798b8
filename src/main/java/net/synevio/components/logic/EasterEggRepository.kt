/*
 * Exposes a set of preferences held by the data store, each as a read Flow paired with a suspend
 * setter that must be called from a coroutine. Boolean reads turn a missing value into false,
 * while string reads pass null through unchanged.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.persistence.datastore.EasterEggDataStore

class EasterEggRepository constructor(private val easterEggDataStore: EasterEggDataStore) {

    /**
     * An unset preference arrives as null and is read as false, so this flow emits false until a
     * value has been stored. The other boolean reads work the same way.
     */
    fun areAdsDisabled(): Flow<Boolean> =
        easterEggDataStore.adsDisabledForDebugPref.value.map { it ?: false }

    suspend fun setAdsDisabled(adsDisabled: Boolean) =
        easterEggDataStore.adsDisabledForDebugPref.setValue(adsDisabled)

    /**
     * No default is applied here: null means no keywords are stored. The setter also accepts null.
     */
    fun getAdKeywords(): Flow<String?> =
        easterEggDataStore.adKeywordsPref.value

    suspend fun setAdKeywords(adKeyWords: String?) =
        easterEggDataStore.adKeywordsPref.setValue(adKeyWords)

    fun showTeaserInfoAsTag(): Flow<Boolean> =
        easterEggDataStore.teaserDebugInfosInTagPref.value.map { it ?: false }

    suspend fun setShowTeaserInfoAsTag(teaserInfoAsTag: Boolean) =
        easterEggDataStore.teaserDebugInfosInTagPref.setValue(teaserInfoAsTag)

    fun getSearchArticleId(): Flow<String?> =
        easterEggDataStore.searchArticleIdPref.value

    suspend fun setSearchArticleId(articleId: String?) =
        easterEggDataStore.searchArticleIdPref.setValue(articleId)

    fun isLocalyticsDebuggerEnabled(): Flow<Boolean> =
        easterEggDataStore.localyticsDebuggerEnabledPref.value.map { it ?: false }

    suspend fun setLocalyticsDebuggerEnabled(enabled: Boolean) =
        easterEggDataStore.localyticsDebuggerEnabledPref.setValue(enabled)

    fun isWebViewRemoteDebuggingEnabled(): Flow<Boolean> =
        easterEggDataStore.webviewRemoteDebuggingPref.value.map { it ?: false }

    suspend fun setWebViewRemoteDebuggingEnabled(enabled: Boolean) =
        easterEggDataStore.webviewRemoteDebuggingPref.setValue(enabled)

    /**
     * Each value the preference flow emits is mapped to one Boolean, so collectors see every
     * change, with false whenever the preference is unset.
     */
    fun useProdApiInDebugBuild(): Flow<Boolean> =
        easterEggDataStore.useProdApiInDebugBuildPref.value.map { it ?: false }

    suspend fun setUseProdApiInDebugBuild(enabled: Boolean) =
        easterEggDataStore.useProdApiInDebugBuildPref.setValue(enabled)
}
