/*
 * Declares the Retrofit endpoints the app calls on its main backend: app config, articles and news
 * feeds, bookmarks, account and session handling, podcasts and playlists, newsletters, in-app
 * purchase checks, legal pages and comments. The companion object holds each path, and each
 * suspend method binds one of those paths to an HTTP verb. Its @Query, @Path and @Body arguments
 * are mapped into the request. Retrofit generates the implementation, so the base URL, converters
 * and headers come from wherever that Retrofit instance is built. Every method returns
 * Response<T>, so the caller checks isSuccessful and a possibly null body instead of catching HTTP
 * errors.
 */
package net.synevio.components.network

import net.synevio.components.network.model.account.EmailRequest
import net.synevio.components.network.model.account.LoginRequest
import net.synevio.components.network.model.account.LoginResponse
import net.synevio.components.network.model.account.RegisterRequest
import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.account.UserNameRequest
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse
import net.synevio.components.network.model.audio.PlaylistResponse
import net.synevio.components.network.model.audio.PodcastAudioInfo
import net.synevio.components.network.model.audio.PodcastEpisodesResponse
import net.synevio.components.network.model.bookmark.ApiBookmarkPatchRequest
import net.synevio.components.network.model.bookmark.ApiBookmarkResponse
import net.synevio.components.network.model.comments.CommentInfoResponse
import net.synevio.components.network.model.common.PaymentData
import net.synevio.components.network.model.iap.AddIAPRequest
import net.synevio.components.network.model.iap.IAPResponse
import net.synevio.components.network.model.iap.VerifyIAPRequest
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleInfoRequest
import net.synevio.components.network.model.news.NewsResponse
import net.synevio.components.network.model.news.NewsUpdateResponse
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.network.model.news.SummaryResponse
import net.synevio.components.network.model.newsletter.NewsletterSubscriptionStates
import net.synevio.components.network.model.newsletter.SubscribeNewsletterRequest
import net.synevio.components.network.model.newsletter.SubscribeNewsletterResponse
import net.synevio.components.network.model.profile.SessionInfoRequest
import net.synevio.components.network.model.pushchannels.PushChannelsResponse
import net.synevio.components.network.model.readinghistory.ApiReadingHistoryResponse
import net.synevio.components.network.model.redirect.FazResponse
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse
import net.synevio.components.network.model.sessionfplus.SessionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IApiService {

    companion object
    {
        const val APP_CONFIG = "appConfig"
        const val PUSH_CHANNELS = "pushChannels/getPushChannels"
        const val ARTICLE = "article"
        const val ARTICLE_SUMMARY = "ArticleSummary/GetArticleSummary"
        const val BOOKMARK = "bookmark"
        const val BOOKMARK_ID_LIST = "bookmark/idList"
        const val NEWS = "news"
        const val NEWS_UPDATES_AVAILABLE = "news/updatesAvailable"
        const val NEWS_TOP = "news/top/{count}"
        const val ACCOUNT_LOGIN = "account/login"
        const val ACCOUNT_REVALIDATE = "account/revalidate"
        const val ACCOUNT_REGISTER = "account/register"
        const val ACCOUNT_FORGOT_PASSWORD = "account/forgotpassword"
        const val ACCOUNT_CLOSE = "account/closeAccount"
        const val ACCOUNT_FORGOT_USERNAME = "account/forgotusername"
        const val ACCOUNT_RESEND_ACTIVATION_EMAIL = "account/resendActivationMail"
        const val SESSION_CLOSE_AND_CREATE = "FPlusSession/closeAndCreate"
        const val SESSION_CREATE_OR_REFRESH = "FPlusSession/createOrRefresh"
        const val USER_PROFILE_READING_HISTORY = "userprofile/history"
        const val PODCAST_GET_EPISODE = "Podcast/GetEpisode"
        const val PODCAST_GET_PLAYLIST = "Podcast/GetPlayList"
        const val PLAYLIST_PODCAST = "Playlist/Podcast"
        const val PLAYLIST_TTS = "Playlist/Tts"
        const val NEWSLETTER_NEWSLETTERS = "Newsletter/Newsletters"
        const val NEWSLETTER_SUBSCRIBE = "Newsletter/Subscribe"
        const val NEWSLETTER_UNSUBSCRIBE = "Newsletter/Unsubscribe"
        const val RECOMMENDATIONS = "recommendations/SnacksEntdeckenRessort"
        const val COMMENTS_WEB_VIEW = "Comments/getCommentWebView/{articleId}"
        const val IAP_VERIFY_PLAYSTORE_PURCHASE = "InAppPurchase/verify-playstore-purchase"
        const val IAP_ADD_PLAYSTORE_PURCHASE = "InAppPurchase/add-playstore-purchase"
        // Unlike the other paths, the three redirect paths begin with a slash. Retrofit therefore
        // resolves them from the host root and drops any path segments of the base URL.
        const val REDIRECT_PRIVACY = "/redirect/to/privacy-json"
        const val REDIRECT_PRIVACY_PUR = "/redirect/to/pur-privacy-json"
        const val REDIRECT_IMPRINT = "/redirect/to/imprint-json"
        const val USER_PROFILE_SESSION = "userprofile/session/usage"
        const val COMMENTS_INFO_FOR_ARTICLE = "Comments/getCommentInfoForArticle/{articleId}"
    }

    /**
     * Because these are suspend functions returning Response, a network or conversion failure is
     * thrown as an exception. A non-2xx reply is not thrown; it comes back as a Response whose
     * isSuccessful is false.
     */
    @GET(APP_CONFIG)
    suspend fun getAppConfig(): Response<ApiAppConfigResponse>

    @GET(ARTICLE)
    suspend fun getArticle(@Query("id") articleId: String): Response<Article>

    @GET(BOOKMARK)
    suspend fun getBookmarks(): Response<ApiBookmarkResponse>

    @GET(BOOKMARK_ID_LIST)
    suspend fun getBookmarkIds(): Response<List<String>>

    /**
     * The request body and three query parameters go out together, for example
     * ressortId=abc&timestamp=0&teaserOnly=true. The value of isTrailSupported is sent under the
     * key teaserOnly.
     */
    @POST(NEWS)
    suspend fun getNews(
        @Body data: ArticleInfoRequest,
        @Query("ressortId") ressortId: String,
        @Query("timestamp") lastUpdateTimestamp: Long,
        @Query("teaserOnly") isTrailSupported: Boolean
    ): Response<NewsResponse>

    /**
     * This sends the timestamp under the same query key, timestamp, that getNews uses.
     */
    @GET(NEWS_UPDATES_AVAILABLE)
    suspend fun getNewsUpdate(
        @Query("timestamp") lastUpdateTimestamp: Long
    ): Response<NewsUpdateResponse>

    /**
     * The article id goes into the path, not the query. The reply is read as a plain String, so
     * the Retrofit instance needs a converter that can produce String.
     */
    @GET(COMMENTS_WEB_VIEW)
    suspend fun getCommentWebpageHtml(
        @Path("articleId") articleId: String
    ): Response<String>

    @GET(NEWS_TOP)
    suspend fun getTopNews(
        @Path("count") count: Int
    ): Response<NewsResponse>

    /**
     * The bookmark methods share one path and differ only by verb. GET reads ApiBookmarkResponse,
     * POST adds and DELETE removes an articleId given as a query parameter, and PATCH sends
     * ApiBookmarkPatchRequest and gets a list of ids. With Void no body is read, so success is
     * judged by the status code alone.
     */
    @POST(BOOKMARK)
    suspend fun addFavoriteArticle(
        @Query("articleId") articleId: String
    ): Response<Void>

    @DELETE(BOOKMARK)
    suspend fun removeFavoriteArticle(
        @Query("articleId") articleId: String
    ): Response<Void>

    @PATCH(BOOKMARK)
    suspend fun getAndSyncFavorites(
        @Body body: ApiBookmarkPatchRequest
    ): Response<List<String>>

    @POST(ACCOUNT_LOGIN)
    suspend fun login(
        @Body body: LoginRequest
    ): Response<LoginResponse>

    @GET(ACCOUNT_REVALIDATE)
    suspend fun revalidateFazPlusStatus(): Response<PaymentData>

    /**
     * The register, password, username and activation-mail calls all return StateResponse. Only
     * the path and the body type differ between them, and closeAccount sends no body at all.
     */
    @POST(ACCOUNT_REGISTER)
    suspend fun register(
        @Body body: RegisterRequest
    ): Response<StateResponse>

    @POST(ACCOUNT_FORGOT_PASSWORD)
    suspend fun resetPassword(
        @Body body: EmailRequest
    ): Response<StateResponse>

    @POST(ACCOUNT_CLOSE)
    suspend fun closeAccount(): Response<StateResponse>

    @POST(ACCOUNT_FORGOT_USERNAME)
    suspend fun requestUsername(
        @Body body: EmailRequest
    ): Response<StateResponse>

    @POST(ACCOUNT_RESEND_ACTIVATION_EMAIL)
    suspend fun resendConfirmationEmail(
        @Body body: UserNameRequest
    ): Response<StateResponse>

    /**
     * Both session calls post the same SessionRequest and get ApiSessionResponse back. Only the
     * path separates close-and-create from create-or-refresh.
     */
    @POST(SESSION_CLOSE_AND_CREATE)
    suspend fun closeAndCreateSession(
        @Body sessionInfo: SessionRequest
    ): Response<ApiSessionResponse>

    @POST(SESSION_CREATE_OR_REFRESH)
    suspend fun createOrRefreshSession(
        @Body sessionInfo: SessionRequest
    ): Response<ApiSessionResponse>

    @POST(USER_PROFILE_SESSION)
    suspend fun updateSessionTime(@Body sessionInfo: SessionInfoRequest): Response<Void>

    @GET(USER_PROFILE_READING_HISTORY)
    suspend fun getReadingHistory(): Response<ApiReadingHistoryResponse>

    /**
     * The episode endpoint and the playlist endpoint take the same episodeId query key but return
     * different types.
     */
    @GET(PODCAST_GET_EPISODE)
    suspend fun getPodcastAudioInfo(
        @Query("episodeId") episodeId: String
    ): Response<PodcastAudioInfo>

    @GET(PODCAST_GET_PLAYLIST)
    suspend fun getPodcastEpisodes(
        @Query("episodeId") episodeId: String
    ): Response<PodcastEpisodesResponse>

    @GET(PLAYLIST_PODCAST)
    suspend fun getPodcastPlaylists(): Response<PlaylistResponse>

    @GET(PLAYLIST_TTS)
    suspend fun getTtsPlaylists(): Response<PlaylistResponse>

    @GET(PUSH_CHANNELS)
    suspend fun getPushChannels(): Response<PushChannelsResponse>

    @GET(NEWSLETTER_NEWSLETTERS)
    suspend fun getNewsletterSubscriptionStates(): Response<NewsletterSubscriptionStates>

    /**
     * Subscribe and unsubscribe take the same request type, so the path alone decides which action
     * the server performs.
     */
    @POST(NEWSLETTER_SUBSCRIBE)
    suspend fun subscribeNewsletter(
        @Body newsletterId: SubscribeNewsletterRequest
    ): Response<SubscribeNewsletterResponse>

    @POST(NEWSLETTER_UNSUBSCRIBE)
    suspend fun unsubscribeNewsletter(
        @Body newsletterId: SubscribeNewsletterRequest
    ): Response<SubscribeNewsletterResponse>

    @GET(RECOMMENDATIONS)
    suspend fun getMyTopicsFeed(): Response<Ressort>

    /**
     * Verify and add post to sibling InAppPurchase paths and both return IAPResponse, but each
     * takes its own request type.
     */
    @POST(IAP_VERIFY_PLAYSTORE_PURCHASE)
    suspend fun verifyPlaystorePurchase(@Body body: VerifyIAPRequest): Response<IAPResponse>

    @POST(IAP_ADD_PLAYSTORE_PURCHASE)
    suspend fun addPlaystorePurchase(@Body body: AddIAPRequest): Response<IAPResponse>

    @GET(REDIRECT_PRIVACY)
    suspend fun getNonPurPrivacyPolicy(): Response<FazResponse>

    @GET(REDIRECT_PRIVACY_PUR)
    suspend fun getPurPrivacyPolicy(): Response<FazResponse>

    @GET(REDIRECT_IMPRINT)
    suspend fun getImprintResponse(): Response<FazResponse>

    /**
     * The id is sent here as the query parameter articleId. getCommentInfoForArticle below puts it
     * in the path instead.
     */
    @GET(ARTICLE_SUMMARY)
    suspend fun getArticleSummary(@Query("articleId") articleId: String): Response<SummaryResponse>

    @GET(COMMENTS_INFO_FOR_ARTICLE)
    suspend fun getCommentInfoForArticle(@Path("articleId") articleId: String): Response<CommentInfoResponse>
}
