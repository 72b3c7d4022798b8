/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks and reports each
 * change to the BaseFazApp held in fazApp; it also passes pause and resume on to Adjust.
 * onActivityStarted marks the foreground. onActivityStopped, or a delayed check posted from
 * onActivityPaused, marks the background.
 */
package net.synevio.components.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.adjust.sdk.Adjust
import java.lang.ref.WeakReference

object ApplicationLifecycleManager : Application.ActivityLifecycleCallbacks {

    /**
     * Set by BaseFazApp.onCreate before this object is registered; when it is null or cleared, the
     * foreground and background calls are skipped.
     */
    var fazApp: WeakReference<BaseFazApp>? = null
    private var currentActivity: WeakReference<Activity>? = null
    private val handler = Handler(Looper.getMainLooper())
    private var check: Runnable? = null
    private var isInForeground: Boolean = false

    /**
     * Wait in milliseconds before the re-check posted from onActivityPaused runs.
     */
    private const val CHECK_DELAY = 2000L

    private fun onActivityCeased(activity: Activity?) {
        // Only the activity started last can end the foreground, and a configuration change never
        // does. So when A starts B (B started, then A stopped), the app stays in the foreground.
        if (isInForeground && activity == currentActivity?.get() && activity != null && !activity.isChangingConfigurations) {
            isInForeground = false
            val fazApp = fazApp?.get()
            fazApp?.onBecameBackground()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
        if (activity.isChangingConfigurations) {
            val ref: WeakReference<Activity> = WeakReference(activity)
            // Delayed re-check whether the app went to the background
            check = Runnable {
                onActivityCeased(ref.get())
            }.also {
                handler.postDelayed(it, CHECK_DELAY)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Cancels the pending re-check so it can't run after this stop has already been handled.
        check?.let { handler.removeCallbacks(it) }
        onActivityCeased(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = WeakReference(activity)
        check?.let { handler.removeCallbacks(it) }
        // The flag makes onBecameForeground run once per transition, not once for each activity
        // that starts.
        if (!isInForeground && !activity.isChangingConfigurations) {
            isInForeground = true
            val fazApp = fazApp?.get()
            fazApp?.onBecameForeground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
