package net.synevio.components.network

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse
import net.synevio.components.network.model.audio.PlaylistResponse
import net.synevio.components.network.model.newsletter.NewsletterSubscriptionStates.NewsletterState
import net.synevio.components.network.model.newsletter.NewsletterSubscriptionStates.NewsletterState.SubscriptionState
import net.synevio.components.network.model.profile.SessionInfoRequest
import net.synevio.components.util.LoggingHelper

// Suspend calls that fetch podcast and text-to-speech playlists, push channels,
// subscribed newsletters and the app configuration, and the call that reports
// the end of a reading session.
class ApiDataSource(
  private val userStateRepository: UserStateRepository,
  private val defaultDispatcher: CoroutineDispatcher
) : ABaseRetrofitDataSource() {

  suspend fun getPodcastPlaylists(): PlaylistResponse? {
    // Only IOException is caught here. Other exceptions reach the caller.
    try {
      val response = getService().getPodcastPlaylists()
      // Retrofit gives a null body for non-2xx responses, so an HTTP error also returns null.
      return response.body()
    } catch (e: IOException) {
      LoggingHelper.e(this, "getPodcastPlaylists: Failure", e)
      LoggingHelper.trackException(e)
    }

    return null
  }

  suspend fun getPushChannels(): List<PushChannelGroup>? {
    return try {
      val response = getService().getPushChannels()
      val apiResponse = response.body()
      // Null means either a network failure or an unsuccessful or empty response. Callers cannot
      // tell which.
      if (response.isSuccessful && apiResponse != null) {
        apiResponse.mapPushChannels()
      } else {
        null
      }
    } catch (e: IOException) {
      LoggingHelper.e(this, "getPushChannels failed", e)
      LoggingHelper.trackException(e)
      null
    }
  }

  /**
   * Any exception, not only IOException, becomes AppResult.Error.
   */
  suspend fun getSubscribedNewsletters(): AppResult<List<String>> {
    return try {
      val response = getService().getNewsletterSubscriptionStates()
      val apiResponse = response.body()
      if (response.isSuccessful) {
        // A successful response with no body gives Success carrying null, not Error. States
        // without a newsletterId are dropped.
        AppResult.Success(apiResponse?.newsletterStates?.filter { newsletterState: NewsletterState ->
          newsletterState.subscriptionState == SubscriptionState.SUBSCRIBED
        }?.mapNotNull { it.newsletterId })
      } else {
        AppResult.Error
      }
    } catch (e: Exception) {
      LoggingHelper.e(this, "getSubscribedNewsletters failed", e)
      LoggingHelper.trackException(e)
      AppResult.Error
    }
  }

  suspend fun getTtsPlaylists(): PlaylistResponse? {
    return try {
      val response = getService().getTtsPlaylists()
      response.body()
    } catch (e: IOException) {
      LoggingHelper.e(this, "getTtsPlaylists failed", e)
      LoggingHelper.trackException(e)
      null
    }
  }

  suspend fun handleSessionEnd(articleHistory: Map<String, Long>): Boolean {
    return try {
      // Reads only the current login state. When logged out, no request is sent and the result is
      // false.
      val isLoggedIn = userStateRepository.isLoggedIn().first()
      if (!isLoggedIn) {
        return false
      }

      val response = getService().updateSessionTime(
        SessionInfoRequest(
          articleHistory = articleHistory
        )
      )
      if (response.isSuccessful) {
        LoggingHelper.i(this, "handleSessionEnd succeeded.")
        true
      } else {
        LoggingHelper.e(
          this, "handleSessionEnd failed. Response code: ${response.code()}"
        )
        false
      }
    } catch (e: IOException) {
      LoggingHelper.e(this, "handleSessionEnd failed", e)
      false
    }
  }

  suspend fun loadAppConfig(): AppConfig? {
    // The request and the mapping to AppConfig run on defaultDispatcher.
    return withContext(defaultDispatcher) {
      try {
        val response = getService().getAppConfig()
        val apiResponse: ApiAppConfigResponse? = response.body()
        apiResponse?.toDomainModel()
      } catch (e: IOException) {
        LoggingHelper.e(this, "Failed to load app configurations", e)
        LoggingHelper.trackException(e)
        null
      }
    }
  }

}
