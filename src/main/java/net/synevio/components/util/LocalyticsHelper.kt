/*
 * Sends analytics events and profile attributes to Localytics, built from the user's subscription,
 * login and article state. Most public tracking methods return at once when TrackingHelper reports
 * Localytics tracking is off. trackEvent is the common path: it adds subscriber type, SKU and
 * login state to the caller's map, sets the customer id for logged-in users, logs and tags the
 * event. Repository flows are read with first() inside runBlocking, so these calls block the
 * calling thread until each value arrives. A collector started at construction keeps the "Split"
 * profile attribute in step with the tracking repository.
 */
package net.synevio.components.util

import com.localytics.androidx.Localytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.Author
import net.synevio.components.persistence.datastore.SettingsDataStore
import java.util.Date

private const val LOCALYTICS_SUBSCRIBER_TYPE_WEB_SUBSCRIPTION = "web abonnent"
private const val LOCALYTICS_SUBSCRIBER_TYPE_IAP_SUBSCRIPTION = "in-app-purchaser"
private const val LOCALYTICS_SUBSCRIBER_TYPE_FREE = "free"
private const val LOCALYTICS_PROFILE_ATTRIBUTE_SPLIT = "Split"
private const val LOCALYTICS_VALUE_NOT_SET = "not set"

class LocalyticsHelper(
    private val userStateRepository: UserStateRepository,
    private val easterEggRepository: EasterEggRepository,
    private val trackingRepository: TrackingRepository,
    private val settingsDataStore: SettingsDataStore,
    private val dateHelper: DateHelper
) {
    /**
     * With a supervisor job, a failing child coroutine does not cancel the scope or its other
     * children.
     */
    private val job = SupervisorJob()
    /**
     * ioContext is a getter that reads job, so job must be declared above this line; otherwise it
     * would still be null when the scope is built.
     */
    val scope = CoroutineScope(ioContext)

    init {
        // Runs for the life of the scope. Only the last two characters of each value are sent,
        // e.g. "abc07" gives "07", and a null value gives "not set".
        scope.launch {
            trackingRepository.clob.collectLatest { value ->
                LoggingHelper.d(this@LocalyticsHelper, "update Split to $value")
                Localytics.setProfileAttribute("Split", value?.takeLast(2) ?: "not set")
            }
        }
    }

    private val ioContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * True only for a paid article when the user has no F+ subscription; free articles always give
     * false.
     */
    private fun isPayAllowed(article: Article): Boolean {
        if (article.isFazPlusArticle) {
            val hasFPlusSubscription = runBlocking { userStateRepository.hasFPlusSubscription().first() }
            if (!hasFPlusSubscription) {
                return true
            }
        }
        return false
    }

    /**
     * A web subscription takes precedence over an in-app one when the user has both.
     */
    private fun getLocalyticsSubscriberType(): String {
        return runBlocking {
            when {
                userStateRepository.hasFPlusWebSubscription().first() -> {
                    "web abonnent"
                }
                userStateRepository.hasFPlusIapSubscription().first() -> {
                    "in-app-purchaser"
                }
                else -> {
                    "free"
                }
            }
        }
    }

    /**
     * Switches the SDK's test mode first, then stores the flag so it survives restarts.
     */
    suspend fun enableLocalyticsTestMode(enable: Boolean) {
        Localytics.setTestModeEnabled(enable)
        easterEggRepository.setLocalyticsDebuggerEnabled(enable)
    }

    fun isLocalyticsTestModeEnabled(): Flow<Boolean> = easterEggRepository.isLocalyticsDebuggerEnabled()

    /**
     * Blocking forms of the two above, for the developer menu's switch.
     */
    fun getLocalyticsTestMode(): Boolean = runBlocking { isLocalyticsTestModeEnabled().first() }

    /**
     * Fire-and-forget: this returns before the flag is stored, so an immediate
     * getLocalyticsTestMode call may still read the old value.
     */
    fun setLocalyticsTestMode(enable: Boolean) {
        scope.launch { enableLocalyticsTestMode(enable) }
    }

    /**
     * The stored flag is written only while it is false, so once it is true it stays true. For
     * example, a stored false with hasPlusAbo true stores true and sends "yes", and a later call
     * with false still sends "yes". Nothing is stored when tracking is off.
     */
    suspend fun setProfileAttributeUserHadEverFazPlusAccess(hasPlusAbo: Boolean) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        if (!userStateRepository.hadEverFazPlusWebSubscription().first()) {
            userStateRepository.setHadEverFazPlusWebSubscription(hasPlusAbo)
        }

        val hadPlusAboAttribute =
            if (userStateRepository.hadEverFazPlusWebSubscription().first()) "yes" else "no"
        Localytics.setProfileAttribute("Had access rights", hadPlusAboAttribute)
    }

    fun setSnacksFilterAttributes(filterIds: List<Long>) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        Localytics.setProfileAttribute("SnackFilters", filterIds.toLongArray())
    }

    /**
     * The channel is saved even when tracking is off; the whole stored set, not just the new id,
     * is then sent as the profile attribute.
     */
    suspend fun subscribePushChannel(channelId: String) {
        settingsDataStore.addSubscribedPushChannel(channelId)
        setPushChannels(settingsDataStore.subscribedPushChannels.first())
    }

    fun tagLogout() {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        Localytics.tagCustomerLoggedOut(null)
    }

    fun trackArticleOpened(article: Article?) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        LoggingHelper.d(this, "track article opened: article: $article")
        if (article == null) {
            LoggingHelper.e(this, "No tracking since the article is null.")
            return
        }
        // trackEvent adds subscriber type, SKU and login keys to this same map, so the in-app
        // message trigger below receives those keys as well.
        val attributes = HashMap<String, String>()
        attributes["Category"] = article.department ?: ""
        attributes["Pay"] = if (article.isFazPlusArticle) "yes" else "no"
        attributes["Pay allowed"] = if (isPayAllowed(article)) "yes" else "no"
        trackEvent("article opened", attributes)
        Localytics.triggerInAppMessage("article opened", attributes)
    }

    fun trackAssistantButton(source: String) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        LoggingHelper.d(this, "trackAssistantButton")
        trackEvent("Assistent_$source")
    }

    fun trackAudioPaywall() {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        LoggingHelper.d(this, "trackAudioPaywall")
        val attributes = HashMap<String, String>()
        attributes["Source"] = "audio"
        putSku(attributes)
        trackEvent("paywall_view", attributes)
    }

    fun trackAudioPaywallCtaButton() {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        LoggingHelper.d(this, "trackAudioPaywallCtaButton")
        val attributes = HashMap<String, String>()
        attributes["Source"] = "audio"
        putSku(attributes)
        trackEvent("Purchase Start", attributes)
    }

    fun trackContentViewed(article: Article?, type: String, shared: Boolean, bookmarked: Boolean) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        LoggingHelper.d(this, "trackContentViewed: article: $article, type: $type, shared: $shared, bookmarked: $bookmarked")
        if (article == null) {
            LoggingHelper.e(this, "No tracking since the article is null")
            return
        }
        val attributes = HashMap<String, String>()
        // Blocks until the subscription state is read, because the template used for "Source"
        // depends on it.
        val hasFPlusSubscription = runBlocking { userStateRepository.hasFPlusSubscription().first() }
        attributes["Source"] = article.getTemplateForTracking(hasFPlusSubscription)
        attributes["Type"] = type
        attributes["ID"] = article.id
        attributes["Category"] = article.department ?: ""
        attributes["Title"] = article.title ?: ""
        val author = getAuthor(article.authors)
        if (!author.isNullOrBlank()) {
            attributes["Writer"] = author
        }
        attributes["Shared"] = if (shared) "yes" else "no"
        attributes["Bookmarked"] = if (bookmarked) "yes" else "no"
        attributes["Pay"] = if (article.isFazPlusArticle) "yes" else "no"
        attributes["Pay allowed"] = if (isPayAllowed(article)) "yes" else "no"
        attributes["Logged In"] = if (runBlocking { userStateRepository.isLoggedIn().first() }) "yes" else "no"
        // The played flag goes under a podcast or TTS key depending on the article type. It is
        // cleared after the event so the next view of the same article starts unplayed.
        val wasPlayed = if (TrackingHelper.articleWasPlayed(article.id)) "yes" else "no"
        if (article.isPodcastArticle()) {
            attributes["podcast played"] = wasPlayed
        } else {
            attributes["TTS played"] = wasPlayed
        }
        trackEvent("Content Viewed", attributes)
        TrackingHelper.removePlayedArticle(article.id)
    }

    /**
     * The caller's map is changed in place. The default is a fresh map on each call. Both branches
     * log and tag the same way; a logged-in user also has the customer id set first, but only when
     * that id is not null or empty.
     */
    fun trackEvent(event: String, attributes: MutableMap<String, String> = HashMap(2)) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        LoggingHelper.d(this, "trackEvent: event: $event, attributes: $attributes")

        attributes["Subscriber Type"] = getLocalyticsSubscriberType()
        putSku(attributes)
        runBlocking {
            val isLoggedIn = userStateRepository.isLoggedIn().first()
            attributes["Logged In"] = if (isLoggedIn) "yes" else "no"
            if (!isLoggedIn) {
                logEvent(event, attributes)
                Localytics.tagEvent(event, attributes)
            } else {
                val customerId = userStateRepository.userId.first()
                if (!customerId.isNullOrEmpty()) {
                    Localytics.setCustomerId(customerId)
                }
                logEvent(event, attributes)
                Localytics.tagEvent(event, attributes)
            }
        }
    }

    fun trackInAppPurchaseComplete(productId: String, source: TrackingIapSource) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        LoggingHelper.d(this, "trackInAppPurchaseComplete")
        // createInAppPurchaseAttributes puts the product id under "SKU", but putSku inside
        // trackEvent replaces it whenever a web SKU or a recognized in-app SKU is found.
        trackEvent("Subscription Purchase Complete", createInAppPurchaseAttributes(source, productId))
    }

    fun trackInAppPurchaseStart(productId: String, source: TrackingIapSource) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        LoggingHelper.d(this, "trackInAppPurchaseStart")
        trackEvent("Subscription Purchase Start", createInAppPurchaseAttributes(source, productId))
    }

    fun trackNightModeChange(enabled: Boolean) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        val event = if (enabled) "Nightmode on" else "Nightmode off"
        trackEvent(event)
    }

    fun trackShare(method: String) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        LoggingHelper.d(this, "trackShare: method: $method")
        val attributes: MutableMap<String, String> = HashMap()
        attributes["Method"] = method
        trackEvent("Content Shared", attributes)
        // Records the current time as the date of the last share.
        Localytics.setProfileAttribute("Last Content Shared Date", Date())
        Localytics.setProfileAttribute("Last Content Shared With", method)
    }

    fun trackTtsPlayed(article: Article, source: String, trackingValue: String) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        LoggingHelper.d(this, "trackTtsPlayed: article: $article, source: $source")
        val attributes = HashMap<String, String>()
        attributes["ID"] = article.id
        attributes["Category"] = article.department ?: ""
        attributes["Title"] = article.title ?: ""
        val author = getAuthor(article.authors)
        if (!author.isNullOrBlank()) {
            attributes["Writer"] = author
        }
        attributes["Source"] = source
        // The caller's trackingValue becomes the event name.
        trackEvent(trackingValue, attributes)
    }

    suspend fun unsubscribePushChannel(channelId: String) {
        // Same flow as subscribePushChannel: the store is updated first, then the full remaining
        // set is sent.
        settingsDataStore.removeSubscribedPushChannel(channelId)
        setPushChannels(settingsDataStore.subscribedPushChannels.first())
    }

    fun updateCustomDimensionSubscriberType() {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        // custom dimension slot 1 holds the subscriber type
        Localytics.setCustomDimension(LOCALYTICS_CUSTOM_DIMENSION_PAYMENT_STATUS, getLocalyticsSubscriberType())
    }

    private fun logEvent(event: String, attributes: Map<String, String>) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        LoggingHelper.d(this, "logEvent: $event")
        // Writes one debug line per attribute, after the line naming the event.
        for ((key, value) in attributes) {
            LoggingHelper.d(this, "logEvent: Attribute: $key -> $value")
        }
    }

    /**
     * Only the first author counts; the result is null when the list is null or empty, or when its
     * first entry is null.
     */
    private fun getAuthor(authors: List<Author?>?): String? {
        if (authors.isNullOrEmpty()) {
            return null
        }
        return authors[0]?.name
    }

    private fun putSku(attrs: MutableMap<String, String>): Map<String, String> {
        // A non-blank web subscription SKU wins. Otherwise the first active in-app subscription
        // that is also a configured F+ product id is used, in the order of the active list. If
        // neither is found, "SKU" is left as it was.
        val webSubscriptionSku = runBlocking { trackingRepository.webSubscriptionTrackingSku.first() }
        if (webSubscriptionSku.isNotBlank()) {
            attrs["SKU"] = webSubscriptionSku
        } else {
            val skus = runBlocking { userStateRepository.activeIapSubscriptions.first() }
            val recognizedSKUs =
                skus.intersect(BaseFazApp.instance.config.googlePlay.fplusProductIds)
            if (recognizedSKUs.isNotEmpty()) {
                attrs["SKU"] = recognizedSKUs.first()
            }
        }
        return attrs
    }

    private fun setPushChannels(channels: Set<String>) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        // An empty set deletes the attribute instead of sending an empty array.
        if (channels.isEmpty()) {
            Localytics.deleteProfileAttribute("PushChannels")
        } else {
            Localytics.setProfileAttribute("PushChannels", channels.toTypedArray())
        }
    }

    private fun createInAppPurchaseAttributes(source: TrackingIapSource, productId: String): MutableMap<String, String> {
        // A LinkedHashMap keeps the attributes in insertion order; the purchase date is today in
        // year-month-day form.
        val attributes: MutableMap<String, String> = LinkedHashMap()
        attributes["Logged In"] = if (runBlocking { userStateRepository.isLoggedIn().first() }) "yes" else "no"
        attributes["Source"] = source.localyticsValue
        attributes["Date Purchased"] = dateHelper.formatToDateTimeString(Date(), "yyyy-MM-dd")
        attributes["SKU"] = productId

        return attributes
    }
}
