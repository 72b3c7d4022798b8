package net.synevio.components.network

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.synevio.components.network.model.audio.EpisodeSummary
import net.synevio.components.network.model.audio.PodcastAudioInfo
import net.synevio.components.network.model.comments.CommentInfoResponse
import net.synevio.components.util.LoggingHelper

class ApiDataSource(
    private val defaultDispatcher: CoroutineDispatcher
) : ABaseRetrofitDataSource() {

    // Retrofit backend

    suspend fun getCommentInfoForArticle(articleId: String): CommentInfoResponse? =
        withContext(defaultDispatcher) {
            // HTTP errors do not throw. Only transport failures (IOException) reach the catch
            // block and are tracked.
            return@withContext try {
                val response = getService().getCommentInfoForArticle(articleId)
                if (response.isSuccessful) {
                    response.body()
                } else {
                    LoggingHelper.e(
                        this,
                        "getCommentInfoForArticle $articleId: Failure: ${response.code()}"
                    )
                    null
                }
            } catch (e: IOException) {
                LoggingHelper.e(this, "getCommentInfoForArticle: Failure", e)
                LoggingHelper.trackException(e)
                null
            }
        }

    suspend fun getPodcastAudioInfo(episodeId: String): PodcastAudioInfo? =
        withContext(defaultDispatcher) {
            return@withContext try {
                val response = getService().getPodcastAudioInfo(episodeId)
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        return@withContext body
                    } else {
                        LoggingHelper.w(this, "getPodcastAudioInfo body is empty")
                    }
                }
                // A non-2xx status reaches here without logging. Only an empty body on success is
                // warned about.
                null
            } catch (e: IOException) {
                LoggingHelper.e(this, "Failed to load podcast episode with id $episodeId", e)
                null
            }
        }

    suspend fun getPodcastEpisodes(episodeId: String): List<EpisodeSummary> =
        withContext(defaultDispatcher) {
            return@withContext try {
                val response = getService().getPodcastEpisodes(episodeId)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        return@withContext responseBody.episodeSummaries
                    } else {
                        LoggingHelper.w(this, "getPodcastEpisodes body is empty")
                    }
                }
                // Failed responses, empty bodies and real zero-episode results all return an empty
                // list and cannot be told apart.
                emptyList()
            } catch (e: IOException) {
                LoggingHelper.e(this, "Failed to load podcast episodes for episodeId $episodeId", e)
                emptyList()
            }
        }

    /**
     * Unlike the other calls, this one does not switch to defaultDispatcher and runs on the
     * caller's context. A non-2xx response gives a null body in Retrofit, so it yields null
     * without logging.
     */
    suspend fun getArticleSummary(articleId: String): String? {
        return try {
            getService().getArticleSummary(articleId).body()?.summaryText
        } catch (e: IOException) {
            LoggingHelper.e(this, "Failed to load article summary for article ID $articleId", e)
            LoggingHelper.trackException(e)
            return null
        }
    }

    fun deleteAccount(): Flow<Boolean> {
        // A cold flow, so the request is sent again on every collection. Each collection emits
        // exactly one value.
        return flow {
            try {
                val result = getService().closeAccount()
                if (!result.isSuccessful) {
                    val status = result.body()?.status
                    val message = result.body()?.message
                    LoggingHelper.e(this, "deleteAccount: Failed with status = $status and message = $message")
                }
                emit(result.isSuccessful)
            } catch (e: IOException) {
                LoggingHelper.e(this, "deleteAccount: Failed", e)
                LoggingHelper.trackException(e)
                emit(false)
            }
        }
    }

    suspend fun getBookmarkIds(): List<String>? {
        return try {
            // A failed HTTP status gives a null body, so the result is null here as well as when
            // an exception is thrown.
            getService().getBookmarkIds().body()
        } catch (e: Exception) {
            LoggingHelper.e(this, "get Bookmark was not successful", e)
            LoggingHelper.trackException(e)
            null
        }
    }

}
