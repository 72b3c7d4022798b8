/*
 * Holds one pending deeplink and one pending ressort target in memory, and forwards session and
 * comment requests to ApiDataSource. Each pending value is read once. A getAndClear method returns
 * it and resets the field to null, so a second call returns null until something is stored again.
 */
package net.synevio.components.logic

import android.util.Pair
import net.synevio.components.logic.models.DeeplinkType
import kotlinx.coroutines.flow.first
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.comments.CommentInfoResponse

class DataRepository(private val apiDataSource: ApiDataSource, private val appConfigRepository: AppConfigRepository) {

    /**
     * These fields are plain in-memory vars. Storing a new value overwrites any value that has not
     * yet been read.
     */
    private var deeplinkType: DeeplinkType? = null
    private var goToRessortByIds: Pair<String, String?>? = null

    fun storeDeeplink(type: DeeplinkType) {
        this.deeplinkType = type
    }

    fun getAndClearDeeplink(): DeeplinkType? {
        // also returns the value held before the lambda runs, so the caller gets the old deeplink
        // while the field is cleared.
        return deeplinkType.also { deeplinkType = null }
    }

    fun storeDeeplinkToRessort(ressortId: String, parentRessortId: String?) {
        // The pair's first element is the ressort id and its second is the parent ressort id,
        // which may be null.
        this.goToRessortByIds = Pair(ressortId, parentRessortId)
    }

    fun getAndClearDeeplinkToRessort(): Pair<String, String?>? {
        return goToRessortByIds.also { goToRessortByIds = null }
    }

    /**
     * The session id may be null. The repository returns whatever SessionInfo the data source
     * produces, or null, without changing it.
     */
    suspend fun closeAndCreateSession(sessionId: String?): SessionInfo? {
        return apiDataSource.closeAndCreateSession(sessionId)
    }

    suspend fun createOrRefreshSession(sessionId: String?): SessionInfo? {
        return apiDataSource.createOrRefreshSession(sessionId)
    }

    /**
     * Comments are shown only while the app config's feature config switches them on; without a
     * stored config they stay off.
     */
    suspend fun areCommentsGenerallyEnabled(): Boolean =
        appConfigRepository.featureConfig.first()?.commentsFeatureEnabled == true

    suspend fun getCommentInfoForArticle(articleId: String): CommentInfoResponse? =
        apiDataSource.getCommentInfoForArticle(articleId)
}
