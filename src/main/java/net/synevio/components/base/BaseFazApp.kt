package net.synevio.components.base

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.di.appModule
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.AppConfiguration
import net.synevio.components.util.TrackingHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

/**
 * 30_000 milliseconds is 30 seconds.
 */
private const val NOTIFICATION_PERMISSION_REQUEST_DELAY = 30_000L

/**
 * The Application base of every app built on this library. The app supplies its configuration;
 * on create this starts Koin with the library's module and registers the activity callbacks that
 * keep currentActivity and the foreground state up to date.
 */
abstract class BaseFazApp : Application() {

    enum class FazApp {
        DER_TAG,
        NET,
        DIGITEC
    }

    abstract val config: AppConfiguration

    @Deprecated("It's bad practice for a library to depend on the app that uses it. So don't introduce new usages of this method, but alter/extend the AppConfiguration instead.")
    abstract val app: FazApp

    /** True once Localytics has been initialised; only then are push messages handed to it. */
    var localyticsInitialized: Boolean = false

    private var nextSystemPushChannelToUseForLocalytics: Int? = null

    private val handler = Handler(Looper.getMainLooper())

    val baseUrl: String get() = config.communication.getBaseUrl()

    /** The app has no push-tracking URL of its own (BuildConfig.PUSH_TRACKING_URL is empty), so PushPal stays off. */
    open val pushPalBaseUrl: String = "/"

    open val pushPalSasUrl: String = ""

    val pushNotification: String get() = config.pushes.pushNotification

    val pushConnection: String get() = config.pushes.pushConnection

    val versionName: String get() = config.build.versionName

    val isDebug: Boolean get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    val homeRessortId: String get() = config.content.homeRessortId

    val isSnacksEnabled: Boolean get() = config.features.supportsSnacks

    val isTaboolaEnabled: Boolean get() = config.adsAndTracking.supportsTaboola

    val isNotificationsMenuEnabled: Boolean get() = config.features.extendedNotificationsMenu

    val isFPlusFamilyEnabled: Boolean get() = config.features.supportsFplusFamily

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(CurrentActivityCallbacks)
        ApplicationLifecycleManager.fazApp = WeakReference(this)
        registerActivityLifecycleCallbacks(ApplicationLifecycleManager)

        // A process holds one Application; where another one is created in the same process
        // (tests), its Koin replaces the one before.
        stopKoin()
        startKoin {
            androidContext(this@BaseFazApp)
            modules(appModule)
        }

        // LoggingHelper writes through Timber; debuggable builds log to logcat.
        if (isDebug) {
            Timber.plant(Timber.DebugTree())
        }

        val trackingRepository = get<TrackingRepository>()
        config.preinstallation.run {
            if (isPreinstalled && providerName != null && providerQueryParam != null) {
                runBlocking { trackingRepository.persistPreinstallation(providerName, providerQueryParam) }
            }
        }
        // The tracking SDKs start only with the consent stored; SourcePointHelper starts them when
        // the consent changes later.
        if (runBlocking { trackingRepository.isAdjustTrackingEnabled().first() }) {
            TrackingHelper.initAdjustTracking()
        }
        if (TrackingHelper.appCenterTrackingEnabled()) {
            initAppCenter()
        }
        TrackingHelper.initLocalytics()
        get<AdobeTrackingHelper>().init(this)
    }

    fun supportsPur(): Boolean = config.adsAndTracking.supportsPur

    fun enableReadingHistory(): Boolean = config.features.supportsReadingHistory

    fun hasPersonalization(): Boolean = config.features.supportsMyFaz

    /** Every app built on this library shows the playlists in its audio tab. */
    fun supportPlayListTab(): Boolean = true

    fun getWebViewQueryParamAppValue(): String? = config.communication.urlQueryParameterApp

    /**
     * The app's logo for the article toolbar, or 0 when the app has none; the same logo is used
     * for the dark and the light toolbar.
     */
    fun getToolbarLogo(darkToolbar: Boolean): Int = config.ui.articleToolbarLogo ?: 0

    /**
     * The logged-in user's id; without one, the device's Android id.
     */
    fun getCurrentUserIdOrDeviceId(): String {
        val userId = runBlocking { get<UserStateRepository>().userId.first() }
        return userId ?: Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun initAppCenter() {
        AppCenter.start(this, config.adsAndTracking.appCenterSecret, Crashes::class.java)
    }

    fun setNextSystemPushChannelToUseForLocalytics(channelGroupId: Int) {
        nextSystemPushChannelToUseForLocalytics = channelGroupId
    }

    fun clearNextSystemPushChannelToUseForLocalytics() {
        nextSystemPushChannelToUseForLocalytics = null
    }

    /**
     * Called by ApplicationLifecycleManager when the first activity starts. From Android 13 on the
     * notification permission is asked for once the user has been in the app for a while.
     */
    open fun onBecameForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            handler.postDelayed(::requestNotificationPermission, NOTIFICATION_PERMISSION_REQUEST_DELAY)
        }
    }

    open fun onBecameBackground() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun requestNotificationPermission() {
        val activity = currentActivity?.get() ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }

    /**
     * Keeps currentActivity on the resumed activity, also for activities that don't extend
     * BaseActivity.
     */
    private object CurrentActivityCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            if (currentActivity?.get() == activity) currentActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    companion object {

        @JvmStatic
        lateinit var instance: BaseFazApp
            private set

        @JvmStatic
        var currentActivity: WeakReference<Activity>? = null

        /** For the callers that use the Java accessor names from Kotlin. */
        @JvmName("instanceCompat")
        fun getInstance(): BaseFazApp = instance

        @JvmName("currentActivityCompat")
        fun getCurrentActivity(): WeakReference<Activity>? = currentActivity

        @JvmName("currentActivityCompat")
        fun setCurrentActivity(activity: WeakReference<Activity>?) {
            currentActivity = activity
        }
    }
}
