/*
 * Forwards log calls to Timber under a tag, which is either the given string or the simple class
 * name of the given object. It also reports exceptions to App Center when that tracking is
 * enabled.
 */
package net.synevio.components.util

import com.microsoft.appcenter.crashes.Crashes
import org.koin.core.component.KoinComponent
import timber.log.Timber
import java.net.UnknownHostException

object LoggingHelper : KoinComponent {

    /**
     * The tag is the runtime class's simple name, so a subclass instance is logged under its own
     * name.
     */
    fun d(tagObject: Any, message: String, throwable: Throwable? = null) {
        Timber.tag(tagObject.javaClass.simpleName).d(throwable, message)
    }

    fun d(tag: String, message: String, throwable: Throwable? = null) {
        Timber.tag(tag).d(throwable, message)
    }

    fun e(tagObject: Any, message: String, throwable: Throwable? = null) {
        Timber.tag(tagObject.javaClass.simpleName).e(throwable, message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Timber.tag(tag).e(throwable, message)
    }

    fun i(tagObject: Any, message: String, throwable: Throwable? = null) {
        Timber.tag(tagObject.javaClass.simpleName).i(throwable, message)
    }

    fun i(tag: String, message: String, throwable: Throwable? = null) {
        Timber.tag(tag).i(throwable, message)
    }

    /**
     * Does nothing when App Center tracking is off. It logs every exception it is given, but skips
     * reporting UnknownHostException, which is raised when a host name cannot be resolved, e.g.
     * with no network.
     */
    fun trackException(throwable: Throwable) {
        if (!TrackingHelper.appCenterTrackingEnabled())
            return

        LoggingHelper.d("tracking Appcenter", "trackException:: throwable: $throwable")

        if (throwable !is UnknownHostException)
            Crashes.trackError(throwable)
    }

    fun v(tagObject: Any, message: String, throwable: Throwable? = null) {
        Timber.tag(tagObject.javaClass.simpleName).v(throwable, message)
    }

    fun v(tag: String, message: String, throwable: Throwable? = null) {
        Timber.tag(tag).v(throwable, message)
    }

    fun w(tagObject: Any, message: String, throwable: Throwable? = null) {
        Timber.tag(tagObject.javaClass.simpleName).w(throwable, message)
    }

    fun w(tag: String, message: String, throwable: Throwable? = null) {
        Timber.tag(tag).w(throwable, message)
    }
}
