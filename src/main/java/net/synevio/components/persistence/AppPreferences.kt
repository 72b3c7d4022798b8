/*
 * Persists the app's settings, cached content and pending navigation targets as typed properties
 * over the base class's `prefs` store, each bound to one of the private keys below. Most members
 * are plain delegated properties, but a few keep extra state in packed strings. Reading history is
 * a comma-joined, capped id list. The pending ressort deeplink is a "child;parent" string that is
 * consumed on read. Per-ressort read counters are stored as JSON and also update a tracking
 * profile attribute. The push-channel getter moves legacy subscription keys into the current set
 * before returning it.
 */
package net.synevio.components.persistence

import android.util.Pair

import com.google.gson.Gson
import com.localytics.androidx.Localytics

import net.synevio.components.base.BaseFazApp
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

/**
 * Each `var` below is declared through a base-class delegate helper given a key and, where passed,
 * a default value; the key constants exist only to keep those names in one place.
 */
class AppPreferences : Preferences() {
    companion object {
        /**
         * An indicator if the news data internally need to be updated.
         */
        private const val KEY_NEWS_UPDATE_REQUIRED = "key.news.updateViews.required"

        private const val KEY_NEWS_UPDATES_AVAILABLE_BADGE_COUNT = "key.news.updates.available.count"

        /**
         * The timestamp and id of the last read article are kept under separate keys, so a reader
         * sees the pair only as consistent as the caller's two writes.
         */
        private const val KEY_LAST_READ_ARTICLE_TIMESTAMP = "last.article.read.timestamp"
        private const val KEY_LAST_READ_ARTICLE_ID = "last.article.read.id"

        private const val KEY_AD_KEY_WORDS = "pref_ad_key_words"

        private const val KEY_SEARCH_ARTICLE_ID = "pref_search_article_id"

        private const val KEY_LOCALYTICS_DEBUGGER_ENABLED = "localytics_debugger_enabled"
        private const val KEY_USE_PROD_CONTENT = "switch.content"

        private const val KEY_AUDIO_PLAYER_AD = "audio_player.ad_link"
        private const val KEY_AUDIO_PLAYER_AD_DATE = "audio_player.ad_date"

        private const val KEY_AUDIO_PLAYERLISTS_TTS_RESSORTS = "audio_player.playLists.tts"
        private const val KEY_AUDIO_PLAYERLISTS_PODCAST = "audio_player.playLists.podcast"

        /**
         * These hold serialized content as plain strings; `articles`, `bookmarks` and `ressorts`
         * default to an empty string, and `bookmarkQueueList` defaults to null, so a caller must
         * handle both "absent" forms.
         */
        private const val KEY_ARTICLES = "articles.map"
        private const val KEY_BOOKMARKS = "bookmarks.map"
        private const val KEY_BOOKMARKS_QUEUED = "bookmarks.queue.list"
        private const val KEY_RESSORTS = "ressorts.map"
        private const val KEY_READ_TEASERS = "read_articles"
        /**
         * Holds a JSON array of (ressort, count) pairs written by `markArticleAsRead`.
         */
        private const val KEY_READ_RESSORT_COUNTER = "key.ressort.read.counter"
        private const val KEY_POLICY_PRIVACY = "policy.privacy"
        private const val KEY_POLICY_IMPRINT = "policy.imprint"
        private const val KEY_POLICY_AGB = "policy.agb"

        private const val KEY_APP_CONFIG = "key.app.config.v2"
        private const val KEY_ADOBE_TARGET_CONFIG_PAYWALL = "key.adobe.target.config.paywall"
        private const val KEY_HTML_PAYWALL = "key.adobe.target.html.paywall"

        /**
         * Used as a prefix; `storeCategoryTracked` appends the category name to build one key per
         * category.
         */
        private const val KEY_LAST_IOL_CAT_TRACKED = "key.last.iol.category.logged"
        private const val KEY_IS_PAYWALL_DISABLED = "is.paywall.disabled"
        private const val KEY_REGISTRATION_PAYWALL_FIRST_READ_TIMESTAMP = "registration.pay.wall.first.read.timestamp"
        private const val KEY_REGISTRATION_PAYWALL_READ_ARTICLE_IDS = "registration.pay.wall.read.article.ids"

        private const val KEY_GO_TO_DEEPLINK_LOCALYTICS = "key.go.to.localytics.deeplink"
        private const val KEY_GO_TO_ARTICLE = "key.go.to.article"
        private const val KEY_GO_TO_RESSORT = "key.go.to.ressort"
        /**
         * Holds "childId;parentId" or "childId;", built by `storeDeeplinkToRessort` and consumed
         * by `getAndClearDeeplinkToRessort`.
         */
        private const val KEY_GO_TO_RESSORT_IDS = "key.go.to.ressort.ids"
        private const val KEY_GO_TO_URL = "key.go.to.url"

        private const val KEY_NEWS_UPDATE_TIMESTAMP = "key.java.last.news.update.timestamp"
        /**
         * Used as a prefix with either a ressort id or "HOME" appended, giving one timestamp per
         * ressort.
         */
        private const val KEY_LAST_NEWS_UPDATE_TIMESTAMP = "key.last.news.update.timestamp"

        private const val KEY_MYTOPICS_FORCE_RECOMMENDATION_UPDATE = "force.recommendation.update"

        private const val KEY_LAST_SEARCH_TERM = "last.search.term"

        private const val KEY_ARE_ADS_DISABLED_FOR_DEBUG = "are.ads.disabled.for.debug"

        private const val KEY_PLENIGO_TOKEN_FPLUS = "key.plenigo.token.fplus"
        private const val KEY_PLENIGO_TOKEN_PUR = "key.plenigo.token.pur"

        private const val KEY_SUBSCRIBED_PUSH_CHANNEL_IDS = "key.subscribed.push.channels"

        private const val KEY_SNACKS_QUEUE_LINK_FILTER_IDS = "snack.queue.link.filter.ids"
        private const val KEY_SNACKS_QUEUE_UNLINK_FILTER_IDS = "snack.queue.unlink.filter.ids"
        private const val KEY_SNACKS_MY_TOPICS_FEED = "snacks.my.topics.feed"
        private const val KEY_SNACKS_DYNAMIC_CONTENT_FEED = "snacks.dynamic.content.feed"

        private const val KEY_LATEST_READING_HISTORY_LIST = "reading.latest.article.list.ids"
        private const val KEY_ARTICLE_LIST_ABOVE_SNACKS_WIDGET = "article.list.ids.above.snacksWidget"

        private const val KEY_WEBVIEW_REMOTE_DEBUGGING_ENABLED = "is.webview.remote.debugging.enabled"
        private const val KEY_SHOW_TEASER_TYPES_FOR_DEBUGGING = "show.teaser.types.for.debugging"

        private const val KEY_APP_START_COUNT_FOR_APP_REVIEW = "app.start.count.for.app.review"
        private const val KEY_STOP_COUNTING_TO_SHOW_RATING_DIALOG = "stop.counting.to.show.rating.dialog"

        private const val KEY_MAJOR_APP_VERSION_FOR_CHANGE_DETECTION = "app.version.for.major.change.detection"

        private const val KEY_PREINSTALL_PROVIDER_NAME = "key.preinstall.provider.name"
        private const val KEY_PREINSTALL_PROVIDER_QUERY_PARAM = "key.preinstall.provider.query.param"

        private const val KEY_PUSH_REGISTRATION_ID = "key.push.registration.id"
        private const val KEY_PUSH_REGISTRATION_TOKEN = "key.push.registration.token"
        private const val KEY_PUSH_PAL_TRACKING_REQUEST_URL = "key.push.pal.tracking.request.url"
        private const val KEY_PUSH_PAL_TRACKING_PARTITION_KEY = "key.push.pal.tracking.partition.key"
        /**
         * Subscribed channel ids are stored under this key as a string set, while an older
         * comma-joined form under a different key is migrated by the `subscribedPushChannels`
         * getter.
         */
        private const val KEY_PUSH_PAL_TRACKING_REQUEST_IDS = "key.push.pal.tracking.request.ids"
    }

    var newsUpdateRequired by booleanPref(KEY_NEWS_UPDATE_REQUIRED, false)
    var availableUpdatesBadgeCount by intPref(KEY_NEWS_UPDATES_AVAILABLE_BADGE_COUNT, 0)

    var lastArticleReadTimestamp by longPref(KEY_LAST_READ_ARTICLE_TIMESTAMP, 0)
    var lastArticleReadId by stringPref(KEY_LAST_READ_ARTICLE_ID, "")

    var adKeywords by stringPref(KEY_AD_KEY_WORDS, null)

    var searchArticleId by stringPref(KEY_SEARCH_ARTICLE_ID, null)

    var localyticsDebuggerEnabled by booleanPref(KEY_LOCALYTICS_DEBUGGER_ENABLED, false)
    var useProdApiInDebugBuild by booleanPref(KEY_USE_PROD_CONTENT, false)

    var audioPlayerAd by stringPref(KEY_AUDIO_PLAYER_AD, null)
    var audioPlayerAdDate by longPref(KEY_AUDIO_PLAYER_AD_DATE, 0)

    var playListsTts by stringPref(KEY_AUDIO_PLAYERLISTS_TTS_RESSORTS, null)
    var playListsPodcast by stringPref(KEY_AUDIO_PLAYERLISTS_PODCAST, null)

    var articles by stringPref(KEY_ARTICLES, "")
    var bookmarks by stringPref(KEY_BOOKMARKS, "")
    var bookmarkQueueList by stringPref(KEY_BOOKMARKS_QUEUED, null)
    var ressorts by stringPref(KEY_RESSORTS, "")
    var readTeasers by stringSetPref(KEY_READ_TEASERS)

    private var readArticleRessortCounters by stringPref(KEY_READ_RESSORT_COUNTER)

    var privacy by stringPref(KEY_POLICY_PRIVACY)
    var imprint by stringPref(KEY_POLICY_IMPRINT)
    var agb by stringPref(KEY_POLICY_AGB)

    var appConfig by stringPref(KEY_APP_CONFIG)
    var adobeTargetConfigPaywall by stringPref(KEY_ADOBE_TARGET_CONFIG_PAYWALL, null)

    var htmlPaywall by stringPref(KEY_HTML_PAYWALL, null)

    /* in-memory map of the last tracking time per IOL category */
    private val lastIolCatTrackedMap = HashMap<String, Long>()

    var paywallDisabled by booleanPref(KEY_IS_PAYWALL_DISABLED, false)
    var registrationPaywallFirstReadTimestamp by longPref(KEY_REGISTRATION_PAYWALL_FIRST_READ_TIMESTAMP, 0)
    var registrationPaywallReadArticleIds by stringSetPref(KEY_REGISTRATION_PAYWALL_READ_ARTICLE_IDS)

    var goToLocalyticsDeeplink by stringPref(KEY_GO_TO_DEEPLINK_LOCALYTICS, "")
    var goToArticle by stringPref(KEY_GO_TO_ARTICLE, "")
    var goToRessortByName by stringPref(KEY_GO_TO_RESSORT, "")
    private var goToRessortByIds by stringPref(KEY_GO_TO_RESSORT_IDS, null)
    var goToUrl by stringPref(KEY_GO_TO_URL, "")

    /**
     * The default argument is computed once, when this instance is constructed, not on each read.
     */
    var newsUpdateTimeStamp by longPref(KEY_NEWS_UPDATE_TIMESTAMP, System.currentTimeMillis())

    var forceRecommendationUpdate by booleanPref(KEY_MYTOPICS_FORCE_RECOMMENDATION_UPDATE, false)

    var lastSearchTerm by stringPref(KEY_LAST_SEARCH_TERM, null)
    var areAdsDisabledForDebug by booleanPref(KEY_ARE_ADS_DISABLED_FOR_DEBUG, false)

    var plenigoTokenFPlus by stringPref(KEY_PLENIGO_TOKEN_FPLUS, null)
    var plenigoTokenPur by stringPref(KEY_PLENIGO_TOKEN_PUR, null)

    private var subscribedPushChannelIds by stringSetPref(KEY_SUBSCRIBED_PUSH_CHANNEL_IDS)

    var snacksQueueLinkFilterIds by stringSetPref(KEY_SNACKS_QUEUE_LINK_FILTER_IDS)
    var snacksQueueUnlinkFilterIds by stringSetPref(KEY_SNACKS_QUEUE_UNLINK_FILTER_IDS)
    var snacksMyTopicsFeed by stringPref(KEY_SNACKS_MY_TOPICS_FEED, null)
    var snacksDynamicContentFeed by stringPref(KEY_SNACKS_DYNAMIC_CONTENT_FEED, null)

    /**
     * Comma-joined article ids, oldest first; null stands for an empty history.
     */
    private var latestReadingHistoryList by stringPref(KEY_LATEST_READING_HISTORY_LIST ,null)
    var articleListAboveSnacksWidget by stringSetPref(KEY_ARTICLE_LIST_ABOVE_SNACKS_WIDGET)

    var isWebViewRemoteDebuggingEnabled by booleanPref(KEY_WEBVIEW_REMOTE_DEBUGGING_ENABLED, false)

    var showTeaserTypesForDebugging by booleanPref(KEY_SHOW_TEASER_TYPES_FOR_DEBUGGING, false)
    var appStartCountForAppReview by intPref(KEY_APP_START_COUNT_FOR_APP_REVIEW, 0)
    var stopCountingToShowRatingDialog by booleanPref(KEY_STOP_COUNTING_TO_SHOW_RATING_DIALOG, false)
    var majorAppVersionForChangeDetection by intPref(KEY_MAJOR_APP_VERSION_FOR_CHANGE_DETECTION, 0)

    var preinstallProviderName by stringPref(KEY_PREINSTALL_PROVIDER_NAME, null)
    var preinstallProviderQueryParam by stringPref(KEY_PREINSTALL_PROVIDER_QUERY_PARAM, null)

    var pushRegistrationId by stringPref(KEY_PUSH_REGISTRATION_ID, null)
    var pushRegistrationToken by stringPref(KEY_PUSH_REGISTRATION_TOKEN, null)

    var pushPalTrackingRequestUrl by stringPref(KEY_PUSH_PAL_TRACKING_REQUEST_URL, null)
    var pushPalTrackingPartitionKey by stringPref(KEY_PUSH_PAL_TRACKING_PARTITION_KEY, null)
    var pushPalTrackingRequestIds by stringSetPref(KEY_PUSH_PAL_TRACKING_REQUEST_IDS)

    /**
     * A null stored value yields a fresh empty list; otherwise the string is split on commas, and
     * the returned list is a mutable copy that callers edit and write back.
     */
    private fun latestReadingHistoryItems(): MutableList<String> {
        latestReadingHistoryList?.let {
            val readingIds = it.split(",")
            return readingIds.toMutableList()
        }
        return mutableListOf()
    }

    /**
     * An empty list is stored as null rather than an empty string, so the reader's null branch
     * handles it.
     */
    private fun setReadingHistoryList(readingArticleList: List<String>) {
        latestReadingHistoryList = if (readingArticleList.isEmpty()) {
            null
        } else {
            readingArticleList.joinToString(",")
        }
    }

    /**
     * Empty ids are ignored, and nothing is recorded while snacks are disabled. An id already
     * present is left in its old position, not moved to the end. The list is capped at 50: adding
     * a new id to a full list of 50 first makes 51, and then the oldest entry at index 0 is
     * dropped.
     */
    fun addLatestReadingHistoryList(articleId: String) {
        if (articleId.isNotEmpty() && BaseFazApp.getInstance().isSnacksEnabled) {
            val readingList = latestReadingHistoryItems()
            if (!readingList.contains(articleId)) {
                readingList.add(articleId)
                if (readingList.size > 50) {
                    readingList.removeAt(0)
                }
                setReadingHistoryList(readingList)
            }
        }
    }

    /**
     * Reads through `subscribedPushChannels` rather than the raw field, so any legacy keys are
     * migrated before the new id is added.
     */
    fun addSubscribedPushChannelId(channelId: String) {
        val currentChannels = subscribedPushChannels.toMutableSet()
        currentChannels.add(channelId)
        subscribedPushChannelIds = currentChannels
    }

    /**
     * Returns (childId, parentId) once and then blanks the stored value, so a second call returns
     * null. For example, "12;7" yields ("12", "7") and "12;" splits into ["12", ""], yielding
     * ("12", null).
     */
    fun getAndClearDeeplinkToRessort(): Pair<String, String?>? {
        val ids = goToRessortByIds
        if (!ids.isNullOrEmpty()) {
            val split = ids.split(Regex(";"))
            val childId = split.first()
            var parentId: String? = null
            if (split.size > 1 && split[1].isNotEmpty()) {
                parentId = split[1]
            }
            goToRessortByIds = ""
            return Pair(childId, parentId)
        }
        return null
    }

    /**
     * Read-and-reset: the flag is cleared on every call, so only the first caller after it was set
     * sees true.
     */
    fun getAndResetMyTopicsForceUpdate(): Boolean {
        val forceUpdate = forceRecommendationUpdate
        forceRecommendationUpdate = false
        return forceUpdate
    }

    /**
     * A blank ressort id maps to the "HOME" suffix, and 0 is returned when no request has been
     * recorded for that ressort.
     */
    fun getLastSucceededNewsRequestTimestamp(ressortId: String): Long {
        return prefs.getLong(KEY_LAST_NEWS_UPDATE_TIMESTAMP + if (ressortId.isBlank()) "HOME" else ressortId, 0)
    }

    /**
     * Every read runs the migrations first, so writers that go through this getter also trigger
     * them.
     */
    val subscribedPushChannels: Set<String>
        get() {
            // migrate old push subscriptions
            prefs.getString("key.subscribed.push.channels.ids", null)?.let {
                // The legacy value was one comma-joined string; it replaces the current set rather
                // than merging with it, and the old key is then removed so this runs only once.
                subscribedPushChannelIds = it.split(",").toMutableSet()
                prefs.edit().remove("key.subscribed.push.channels.ids").apply()
            }

            // A legacy toggle stored as true adds its channel id and removes the key. A toggle
            // stored as false leaves the key in place and adds nothing.
            if (prefs.contains("settings.enable.push.notification") && prefs.getBoolean("settings.enable.push.notification", true)) {
                subscribedPushChannelIds = subscribedPushChannelIds.plus("breakingnewsandroid")
                prefs.edit().remove("settings.enable.push.notification").apply()
            }
            if (prefs.contains("settings.enable.push.notification.important") && prefs.getBoolean("settings.enable.push.notification.important", true)) {
                subscribedPushChannelIds = subscribedPushChannelIds.plus("importantnewsandroid")
                prefs.edit().remove("settings.enable.push.notification.important").apply()
            }

            return subscribedPushChannelIds
        }

    /**
     * Always adds the id to `readTeasers`. The ressort counters are updated only when a non-blank
     * ressort is given.
     */
    fun markArticleAsRead(id: String, ressort: String) {
        readTeasers = readTeasers.plus(id)

        if (ressort.isBlank()) {
            return
        }

        var ressortCounters: ArrayList<Pair<String, Int>>? = null
        try {
            // Unparseable JSON is logged and tracked, the stored string is reset to empty, and
            // counting restarts from an empty list.
            ressortCounters = Gson().fromJson<ArrayList<Pair<String, Int>>>(readArticleRessortCounters, genericType<ArrayList<Pair<String, Int>>>())
        } catch (e: Exception) {
            readArticleRessortCounters = ""
            LoggingHelper.e(this, "markArticleAsRead:", e)
            LoggingHelper.trackException(e)
        }
        // Covers both the failed parse and a parse that yields null.
        if (ressortCounters == null) {
            ressortCounters = ArrayList()
        }

        var isRessortFront = false
        // The matching entry is removed and re-appended with its count plus one, and the loop
        // breaks at once, so removing inside the indexed loop never shifts a later index that is
        // still in use.
        for (i in ressortCounters.indices) {
            val ressortCount = ressortCounters[i]
            if (ressortCount.first == ressort) {
                val count = ressortCount.second
                ressortCounters.removeAt(i)
                ressortCounters.add(Pair(ressort, count + 1))
                isRessortFront = true
                break
            }
        }
        if (!isRessortFront) {
            ressortCounters.add(Pair(ressort, 1))
        }

        // most read ressorts first
        ressortCounters.sortWith(Comparator { a, b -> b.second.compareTo(a.second) })

        readArticleRessortCounters = Gson().toJson(ressortCounters)

        // Takes the names of up to three top ressorts; with fewer counters, the remaining slots
        // stay null.
        val trackingRessorts = arrayOfNulls<String>(3)
        for (i in trackingRessorts.indices) {
            if (i < ressortCounters.size) {
                trackingRessorts[i] = ressortCounters[i].first
            }
        }

        // The counters are saved above regardless of this flag; only the profile attribute depends
        // on it.
        if (TrackingHelper.localyticsTrackingEnabled()) {
            Localytics.setProfileAttribute("Favorite Categories", *trackingRessorts)
        }
    }

    /**
     * Writes back only when the id was actually present, although the getter call may already have
     * written migrated data.
     */
    fun removeSubscribedPushChannelId(channelId: String) {
        val currentChannels = subscribedPushChannels.toMutableSet()
        if (currentChannels.remove(channelId)) {
            subscribedPushChannelIds = currentChannels
        }
    }

    /**
     * Mirrors the key scheme of `getLastSucceededNewsRequestTimestamp`, using "HOME" for a blank
     * ressort id.
     */
    fun setLastSucceededNewsRequestTimestamp(ressortId: String, timestamp: Long) {
        prefs.edit().putLong(KEY_LAST_NEWS_UPDATE_TIMESTAMP + if (ressortId.isBlank()) "HOME" else ressortId, timestamp).apply()
    }

    /**
     * Consults only the in-memory map, so after the process restarts every category passes again.
     * A category never seen counts as tracked at 0. With a last track at t, a call at t+3000
     * returns false and a call at t+6000 returns true. This check records nothing; the caller must
     * call `storeCategoryTracked` after tracking.
     */
    fun shouldTrack(category: String): Boolean {
        val lastTracked = lastIolCatTrackedMap[category] ?: 0L
        return if (System.currentTimeMillis() - lastTracked > 5000) {
            true
        } else {
            LoggingHelper.d(this, "INFOnline: Event: $category already tracked.")
            false
        }
    }

    /**
     * Writes the same timestamp both to `prefs`, under a per-category key, and to the in-memory
     * map that `shouldTrack` reads.
     */
    fun storeCategoryTracked(category: String) {
        val timestamp = System.currentTimeMillis()
        prefs.edit().putLong(KEY_LAST_IOL_CAT_TRACKED + category, timestamp).apply()
        lastIolCatTrackedMap[category] = timestamp
    }

    /**
     * A null or blank parent still leaves a trailing ";", which `getAndClearDeeplinkToRessort`
     * reads back as a null parent.
     */
    fun storeDeeplinkToRessort(ressortId: String, parentRessortId: String?) {
        goToRessortByIds = if (parentRessortId.isNullOrBlank()) {
            "$ressortId;"
        } else {
            "$ressortId;$parentRessortId"
        }
    }
}
