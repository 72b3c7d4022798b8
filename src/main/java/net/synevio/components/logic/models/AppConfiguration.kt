package net.synevio.components.logic.models

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import net.synevio.components.logic.EasterEggRepository
import org.koin.java.KoinJavaComponent.inject

/**
 * As a data class, two configurations are equal only when all ten sections are equal, and copy
 * replaces whole sections.
 */
data class AppConfiguration(
    val adsAndTracking: AdsAndTracking,
    val audio: Audio,
    val build: Build,
    val communication: Communication,
    val content: Content,
    val features: Features,
    val googlePlay: GooglePlay,
    val preinstallation: Preinstallation,
    val pushes: Pushes,
    val ui: UI
) {

    /**
     * deviatingSnacksWidgetTrackingValues is nullable, so readers need a branch for null.
     */
    data class AdsAndTracking(
        val adjustToken: String,
        val adjustSecret: AdjustAppSecretInfo,
        val sourcePointConfig: Int,
        val supportsPur: Boolean,
        val supportsTaboola: Boolean,
        val appCenterSecret: String,
        val localyticsSourceTemplateSuffixWithAbo: String,
        val localyticsSourceTemplateSuffixWithoutAbo: String,
        val adobeAsset: String,
        val deviatingSnacksWidgetTrackingValues: DeviatingSnacksWidgetTrackingValues?,
        val adKeyword: String,
        val adUnitId: String,
        val adUnitIdArticleInfix: String,
        // INFOnline measurement: off unless an app's configuration gives its offer
        val supportsInfOnlineTracking: Boolean = false,
        val infOnlineBaseUrl: String? = null,
        val infOnlineOfferId: String? = null,
    ) {

        data class DeviatingSnacksWidgetTrackingValues(
            val clickPosition: String,
            val viewAction: String,
            val viewSnacksId: String,
            val viewClickElement: String,
            val teaserClickAction: String,
            val teaserClickSnacksId: String,
            val teaserSwipeAction: String,
            val teaserSwipeSnacksId: String,
            val settingsClickAction: String,
            val settingsClickSnacksId: String,
        )
    }

    data class Audio(
        val freePodcastArticles: Boolean,
        val dailyFreeTtsWhenLoggedOut: Boolean,
        val usesHomeRessortPlaylist: Boolean,
        val showLoginAfterAudioTeaser: Boolean,
        val supportsAndroidAuto: Boolean,
        val userNeedsFplusForAndroidAuto: Boolean,
    )

    data class Build(
        val versionName: String,
        val versionCode: Int,
        val applicationId: String,
    )

    /**
     * The URLs are private so callers read them through getBaseUrl, but the generated toString,
     * equals and copy still include both.
     */
    data class Communication(
        private val baseUrl: String,
        private val baseUrlProd: String,
        val userAgent: String,
        val userAgentSnacks: String,
        val urlQueryParameterApp: String,
        val adobeTargetRequestId: String,
    ) {

        /**
         * Returns baseUrlProd when the flag is set, otherwise baseUrl.
         */
        fun getBaseUrl(): String {
            // The delegate resolves lazily from the global Koin container when first read inside
            // runBlocking, so Koin must already be started before getBaseUrl is called.
            val easterEggRepository by inject<EasterEggRepository>(EasterEggRepository::class.java)
            // The flag selects which URL is returned
            val prodApiInDebugBuild = runBlocking { easterEggRepository.useProdApiInDebugBuild().first() }
            return if (prodApiInDebugBuild) baseUrlProd else baseUrl
        }
    }

    data class Content(
        val homeRessortId: String,
        val hasPodcastRessort: Boolean,

        /**
         * Um die relativen Zeitangaben unter Teasern / Artikeln anzuzeigen, müssen diese innerhalb des in dieser
         * Variablen definierten Zeitraumes ausgeliefert werden.
         */
        val hourLimitForRelativeDateInTeasers: Int,

        /** Soll auf Card-Elementen (Teaser) und dem Artikel ein FAZ+ Icon angezeigt werden. */
        val fplusIconOnTeasersAndArticles: Boolean,
    )

    data class Features(
        val supportsSnacks: Boolean,
        val supportsMyFaz: Boolean,

        /** Soll der Menüpunkt "FAZ+ Familie" angezeigt werden. */
        val supportsFplusFamily: Boolean,

        val extendedNotificationsMenu: Boolean,

        /**
         * Soll für die Landingpage ein Widget eingeblendet werden, dass neue Artikel nachlädt, statt die
         * Refresh-Funktionalität zu nutzen.
         */
        val supportsNewArticlesWidget: Boolean,

        /**
         * Soll der ViewType (Liste/Grid) unterstützt werden?
         */
        val supportsViewTypeChange: Boolean,

        /**
         * Soll die Historie gelesener Artikel gespeichert werden?
         */
        val supportsReadingHistory: Boolean,

        /**
         * Zugriff auf die Merkliste über ein Bookmark-Icon in der Bottomnavigation.
         */
        val bookmarksAccessViaBottomNavBar: Boolean,

        val supportsRegistrationWall: Boolean,
    )

    /**
     * Sets collapse duplicate product ids, and membership checks ignore order.
     */
    data class GooglePlay(
        val fplusProductIds: Set<String>,
        val purProductIds: Set<String>,

        /** Http-Link auf den Store-Eintrag dieser App  */
        val storeUrl: String,
        val subscribeButton: SubscribeButton?
    ) {

        data class SubscribeButton(
            /**
             * Product Id auf GooglePlay für den Subscribe PLUS Button.
             */
            val productId: String,

            /**
             * HttpLink auf andere Landing-Page, wenn App-Internes MarketingCard-Targetlink nicht gegangen werden kann.
             */
            val fallbackUrl: String,
        )
    }

    /**
     * The type does not tie the nullable provider fields to isPreinstalled, so each must be
     * null-checked on its own.
     */
    data class Preinstallation(
        val isPreinstalled: Boolean,
        val providerName: String?,
        val providerQueryParam: String?,
    )

    data class Pushes(
        val pushNotification: String,
        val pushConnection: String,
    )

    data class UI(
        val articleToolbarLogo: Int?,
        val alwaysDarkTheme: Boolean,
        val imageMarginOnDefaultTeaser: Boolean,
        val specialInsetWidgetDarkThemeBackgroundColor: Boolean,
    )
}
