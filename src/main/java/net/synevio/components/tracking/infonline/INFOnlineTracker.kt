/*
 * Sends screen-view events to two INFOnline measurement paths, IOMB and the SZM session, and turns
 * the SZM session on or off as the tracking flag changes. At construction a coroutine collects the
 * enabled flag and, for each value, calls initForChangeInfonlineTracking, which rebuilds the IOMB
 * measurement and then either starts the SZM session on the main thread or terminates it. The
 * public track methods pass a category through the shouldTrack and storeCategoryTracked throttle,
 * which share a timestamp map, and then hand it to logEvent. The tracking and session methods
 * return early when the app config does not support this tracking.
 */
package net.synevio.components.tracking.infonline

import androidx.annotation.VisibleForTesting
import de.infonline.lib.IOLSession
import de.infonline.lib.IOLSessionPrivacySetting
import de.infonline.lib.IOLSessionType
import de.infonline.lib.iomb.IOLDebug
import de.infonline.lib.iomb.IOLViewEvent
import de.infonline.lib.iomb.IOMB
import de.infonline.lib.iomb.measurements.Measurement
import de.infonline.lib.iomb.measurements.iomb.IOMBSetup
import de.interrogare.lib.IRLSession
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.util.LoggingHelper
import kotlin.coroutines.CoroutineContext

class INFOnlineTracker(
    private val userStateRepository: UserStateRepository,
    private val trackingRepository: TrackingRepository
) {

    companion object {
        private const val CAT_MENU: String = "menu"
        private const val CAT_BURGER: String = "burger"
    }

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the scope, so the flag
     * collector started in init keeps running.
     */
    private val job: CompletableJob = SupervisorJob()
    val scope = CoroutineScope(getIoContext())
    /**
     * Assigned later by the IOMB subscription callback, so readers must check isInitialized before
     * use.
     */
    private lateinit var iombSession: Measurement

    @VisibleForTesting
    internal val adsAndTrackingConfig = BaseFazApp.instance.config.adsAndTracking
    /**
     * Read once at construction; every public entry point checks this copy, not the live config.
     */
    private val trackingSupported = adsAndTrackingConfig.supportsInfOnlineTracking

    init {
        scope.launch {
            // Every emitted value, including the first, re-runs session setup.
            trackingRepository.isInfonlineTrackingEnabled().collectLatest {
                initForChangeInfonlineTracking(it)
            }
        }
    }

    private fun getIoContext(): CoroutineContext = job + Dispatchers.IO

    /**
     * Init/Terminate the INFOnline Session
     *
     * @param newValue : true to init session, false to terminate session
     */
    @VisibleForTesting
    internal fun initForChangeInfonlineTracking(newValue: Boolean) {
        if (!trackingSupported) {
            return
        }
        // Runs for both true and false, so the IOMB measurement exists even while tracking is
        // disabled.
        initINFOnlineSession()
        if (newValue) {
            // With no current activity, the IRL session is not started for this value.
            BaseFazApp.currentActivity?.get()?.let {
                IRLSession.initIRLSession(it, adsAndTrackingConfig.infOnlineOfferId)

            }
        } else {
            // Failures are logged and not rethrown, so the flag collector keeps receiving later
            // values.
            try {
                IOLSession.getSessionForType(IOLSessionType.SZM).terminateSession()
            } catch (exception: Exception) {
                LoggingHelper.e(this, "Terminating Info Online session failed", exception)
            }
        }
    }

    /**
     * Maps a category to the epoch millis of its last tracked event; a missing entry counts as
     * never tracked.
     */
    private val lastIolCatTrackedMap = mutableMapOf<String, Long>()


    private fun logEvent(category: String) {
        if (!trackingSupported) return
        // This is skipped until iombSession is assigned by the subscription in initINFOnlineSession.
        // This event is sent whatever the enabled flag is, while the SZM event below is sent only
        // when it is enabled.
        IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, category).run {
            if (::iombSession.isInitialized) iombSession.logEvent(this)
        }
        // The SZM event is sent later on the IO scope, after the current enabled value has been
        // read.
        scope.launch {
            if (!trackingRepository.isInfonlineTrackingEnabled().first()) return@launch
            de.infonline.lib.IOLViewEvent(
                de.infonline.lib.IOLViewEvent.IOLViewEventType.Appeared,
                category,
                null
            ).run {
                IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(this)
            }
        }
    }

    @VisibleForTesting
    fun initINFOnlineSession() {
        if (!trackingSupported) return
        val iomb = IOMBSetup(
            adsAndTrackingConfig.infOnlineBaseUrl.orEmpty(),
            adsAndTrackingConfig.infOnlineOfferId.orEmpty()
        )
        // The session is assigned asynchronously; until then logEvent drops its IOMB event.
        IOMB.create(iomb as Measurement.b).subscribe {
            iombSession = it
        }
        IOLDebug.setDebugMode(false)
        // Re-reads the flag, so SZM init runs only while tracking is enabled, and it is switched
        // to the main thread.
        scope.launch {
            if (!trackingRepository.isInfonlineTrackingEnabled().first()) return@launch
            withContext(Dispatchers.Main) {
                IOLSession.init(BaseFazApp.instance)
                IOLSession.getSessionForType(IOLSessionType.SZM).apply {
                    initIOLSession(
                        adsAndTrackingConfig.infOnlineOfferId.orEmpty(),
                        false,
                        IOLSessionPrivacySetting.LIN
                    )
                    startSession()

                    LoggingHelper.d(
                        this,
                        "consent string after init for session is $consent"
                    )
                }
            }
        }
    }

    /**
     * Pushes the queued SZM events once the app goes to the background, only while tracking is
     * supported and enabled.
     */
    fun onBecameBackground() {
        scope.launch {
            if (!trackingSupported) return@launch
            if (!trackingRepository.isInfonlineTrackingEnabled().first()) return@launch
            IOLSession.getSessionForType(IOLSessionType.SZM).sendLoggedEvents()
        }
    }

    // A category is tracked again only after more than 5 seconds have passed.
    fun shouldTrack(category: String): Boolean {
        val lastTrackedTime = lastIolCatTrackedMap[category] ?: 0L
        // Example: last tracked at 10000 ms and now 15000 ms gives a difference of 5000, so false;
        // at 15001 ms it gives true.
        return if (lastTrackedTime > 0 && System.currentTimeMillis() - lastTrackedTime <= 5000) {
            LoggingHelper.d(this, "shouldTrack: Event $category already tracked.")
            false
        } else {
            true
        }
    }

    /**
     * Overwrites any earlier time, so each tracked event restarts the 5-second window for that
     * category.
     */
    fun storeCategoryTracked(category: String) {
        lastIolCatTrackedMap[category] = System.currentTimeMillis()
    }

    /**
     * Each article category has its own throttle window.
     */
    fun trackArticle(category: String) {
        if (!trackingSupported) return
        if (shouldTrack(category)) {
            LoggingHelper.d(this,"trackArticle: category = $category")
            storeCategoryTracked(category)
            logEvent(category)
        }
    }

    fun trackBurger() {
        if (!trackingSupported) return
        if (shouldTrack(CAT_BURGER)) {
            LoggingHelper.d(this,"trackMenu")
            storeCategoryTracked(CAT_BURGER)
            logEvent(CAT_BURGER)
        }
    }

    /**
     * The discovery ("Entdecken") screen counts like my topics, by the login state. The ressort
     * shown only goes into the log.
     */
    fun trackDiscovery(ressort: Ressort?) {
        LoggingHelper.d(this, "trackDiscovery: ressort = ${ressort?.name}")
        trackMyTopics()
    }

    /**
     * The personalised feed is the discovery screen's content.
     */
    fun trackPersonalizedContentFeed(ressort: Ressort?) = trackDiscovery(ressort)

    /**
     * Not throttled, so every swipe is logged; the category is built from the ressort name, e.g.
     * "gallery_swipe_sport".
     */
    fun trackGallerySwipe(ressortName: String) {
        if (!trackingSupported) return
        LoggingHelper.d(this,"trackGallerySwipe in ressort $ressortName")
        logEvent("gallery_swipe_$ressortName")
    }

    fun trackMenu() {
        if (!trackingSupported) return
        if (shouldTrack(CAT_MENU)) {
            LoggingHelper.d(this,"trackMenu")
            storeCategoryTracked(CAT_MENU)
            logEvent(CAT_MENU)
        }
    }

    fun trackMyTopics() {
        if (!trackingSupported) return
        // Blocks the calling thread until the first login value arrives, because the category
        // depends on it.
        val iolCat: String = runBlocking {
            val isLoggedIn = userStateRepository.isLoggedIn().first()
            if (isLoggedIn) {
                "entdecken.access"
            } else {
                "entdecken.noaccess"
            }
        }
        // The access and noaccess categories are throttled separately, so a login change inside 5
        // seconds still logs.
        if (shouldTrack(iolCat)) {
            LoggingHelper.d(this,"trackMyTopics")
            storeCategoryTracked(iolCat)
            logEvent(iolCat)
        }
    }

    fun trackPlayVideo(keyword: String?) {
        if (!trackingSupported) return
        // A null keyword gives "video_article_", so all videos without a keyword share one
        // throttle entry.
        val iolCat = "video_article_" + (keyword ?: "")
        if (shouldTrack(iolCat)) {
            LoggingHelper.d(this,"playVideo: keyword = $keyword")
            storeCategoryTracked(iolCat)
            logEvent(iolCat)
        }
    }

    fun trackProfile() {
        if (!trackingSupported) return
        // Blocks the calling thread for the first login value, as in trackMyTopics.
        val iolCat: String = runBlocking {
            val isLoggedIn = userStateRepository.isLoggedIn().first()
            if (isLoggedIn) {
                "profil.access"
            } else {
                "profil.noaccess"
            }
        }
        if (shouldTrack(iolCat)) {
            LoggingHelper.d(this,"trackProfile")
            storeCategoryTracked(iolCat)
            logEvent(iolCat)
        }
    }

    /**
     * Unlike the article and menu paths, ressort views skip the throttle and are logged on every
     * call.
     */
    fun trackRessort(category: String) {
        if (!trackingSupported) return
        LoggingHelper.d(this,"trackRessort: category = $category")
        logEvent(category)
    }

}
