package net.synevio.dertag

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import net.synevio.components.logic.NewsRepository
import net.synevio.stub.api.ApiStub
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The host's part of a launch under Robolectric: the API stand-in, the manifest's startup
 * providers (which Android creates before the first activity, Robolectric only on first use),
 * the launcher and the activities it starts.
 */
object AppLauncher {

    fun startStub() {
        ApiStub.start()
    }

    val app: DerTagApplication get() = ApplicationProvider.getApplicationContext()

    /** The androidx.startup provider, whose initializers (WorkManager …) Android runs at the process start. */
    fun startProviders() {
        app.contentResolver.acquireContentProviderClient("net.synevio.dertag.androidx-startup")?.close()
    }

    /** Launches SplashActivity and follows it to the main screen. */
    fun launchMain(): MainActivity {
        app.contentResolver.acquireContentProviderClient("net.synevio.dertag.firebaseinitprovider")?.close()
        startProviders()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return follow(waitFor { nextStarted() }) as MainActivity
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The controller that launched [activity], to stop and start it as another screen covers it. */
    fun <T : Activity> controllerOf(activity: T): ActivityController<T> =
        ReflectionHelpers.getField(shadowOf(activity), "controller")

    /** Taps the main screen's profile icon, then the profile screen's link [linkId]; gives what that starts. */
    fun profileLink(main: MainActivity, linkId: Int): Intent {
        main.findViewById<View>(R.id.profileIcon).performClick()
        follow(waitFor { nextStarted() }).findViewById<View>(linkId).performClick()
        return waitFor { nextStarted() }
    }

    /** Creates and resumes the activity that [intent] starts, as Android would. */
    fun follow(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Waits for the news that the last refresh saves in the background: a refresh that overlaps
     * the save discards its answer (NewsRepository.persistingNews).
     */
    fun awaitSave() = waitFor { ReflectionHelpers.getField<Boolean>(GlobalContext.get().get<NewsRepository>(), "persistingNews").takeIf { !it } }

    /** Runs the main looper and waits for the API stand-in's answers until [value] gives one. */
    fun <T> waitFor(timeoutMs: Long = 15000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    /**
     * Runs [block] off the main thread while the main looper runs: the app's calls (logins, data
     * store writes) hand work to the main looper, which a blocking call on it would never run.
     */
    fun <T> offMain(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        return waitFor { result.takeIf { it.isCompleted } }.getCompleted()
    }

    /** The shown text view of [activity] whose text is [text]. */
    fun textView(activity: Activity, text: String): View? {
        fun find(view: View): View? {
            if (view is TextView && view.isShown && view.text.toString() == text) return view
            if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i))?.let { return it } }
            return null
        }
        return find(activity.window.decorView)
    }

    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return texts
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
