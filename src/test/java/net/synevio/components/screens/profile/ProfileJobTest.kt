package net.synevio.components.screens.profile

import net.synevio.dertag.AppLauncher.offMain
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import net.synevio.components.R
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.abo.MyAboFragment
import net.synevio.components.screens.notification.ExtendedNotificationsViewModel
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.visibleTexts
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.stub.api.ApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * For a logged-in F+ reader the profile (activity and dialog) shows the user and the
 * subscription, and its links reach the support mail and the personalisation info; my subscription
 * (MyAboFragment) shows its state; the newsletters subscribe and unsubscribe at the API.
 */
@RunWith(AndroidJUnit4::class)
@OptIn(ExperimentalCoroutinesApi::class)
class ProfileJobTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Starts without any subscription that tests before may have left in the data stores. */
    @Before
    fun withoutSubscriptions() {
        offMain {
            val userState = GlobalContext.get().get<UserStateRepository>()
            userState.updateIapSubscriptionState(emptySet())
            userState.updateFPlusWebSubscriptionState(false)
            userState.updatePurWebSubscriptionState(false)
        }
    }

    @Test
    fun profileSubscriptionAndNewsletters() {
        val main = launchMain()
        assertEquals("", offMain { GlobalContext.get().get<ApiDataSource>().login(context, "plusleser", "Plus-Abo-2026") })

        main.findViewById<View>(net.synevio.dertag.R.id.profileIcon).performClick()
        val profile = follow(waitFor { nextStarted() }) as FragmentActivity
        waitFor { visibleTexts(profile).takeIf { "plusleser" in it && "F+ Abonnent" in it } }

        // The app's links: the support mail names the link in its subject; the personalisation
        // info opens in the web view.
        profile.findViewById<View>(R.id.contactApp).performClick()
        val mail = waitFor { nextStarted() }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(context.getString(R.string.contact_subject) + " | " + context.getString(R.string.support_with_app), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        profile.findViewById<View>(android.R.id.content).findViewWithText(R.string.settings_personalisation_show_info).performClick()
        assertEquals(WebViewActivity::class.java.name, waitFor { nextStarted() }.component?.className)

        // Logged in, the login entry leads to my subscription.
        profile.findViewById<View>(android.R.id.content).findViewWithText(R.string.common_login).performClick()
        waitFor { profile.supportFragmentManager.fragments.filterIsInstance<MyAboFragment>().firstOrNull() }
        waitFor { visibleTexts(profile).takeIf { it.containsAll(listOf("plusleser", "F+ Abonnent", "Ihr F+ Abo ist aktiv.")) } }

        // The dialog form of the profile, as tablets show it.
        ProfileDialogFragment.newInstance().show(main.supportFragmentManager, null)
        val dialog = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProfileDialogFragment>().firstOrNull() }
        val dialogView = waitFor { dialog.view?.takeIf { it.findViewWithText("plusleser") != null } }
        // Its login entry leads to my subscription, inside the dialog.
        dialogView.findViewWithText(R.string.common_login).performClick()
        waitFor { dialog.childFragmentManager.fragments.filterIsInstance<MyAboFragment>().firstOrNull() }
        waitFor { dialogView.findViewWithText("Ihr F+ Abo ist aktiv.")?.takeIf { it.isShown } }

        // Newsletters (the model of the notification settings, whose screen NotificationsJobTest checks): the
        // account's subscription shows; unsubscribe it, subscribe another.
        val model = GlobalContext.get().get<ExtendedNotificationsViewModel>()
        waitFor { model.subscribedNewsletters.value.takeIf { it == setOf("nl-morgen") } }
        model.subscribeActions.changeNewsletterSubscription("morgen", false)
        model.subscribeActions.changeNewsletterSubscription("wirtschaft-am-abend", true)
        waitFor { model.subscribedNewsletters.value.takeIf { it == setOf("nl-wirtschaft") } }
        assertEquals(setOf("nl-wirtschaft"), ApiStub.state!!.findAccount("plusleser")!!.newsletters)
    }

    private fun View.findViewWithText(text: String): View? {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull()
    }

    private fun View.findViewWithText(textId: Int): View = findViewWithText(context.getString(textId))!!

    /** Undoes the login, running the main looper meanwhile. */
    @After
    fun logOut() {
        val undo = CoroutineScope(Dispatchers.IO).launch {
            val userState = GlobalContext.get().get<UserStateRepository>()
            userState.setAuthToken(null)
            userState.setUserName(null)
            userState.setSsoIdHash(null)
            userState.updateFPlusWebSubscriptionState(false)
        }
        waitFor { undo.isCompleted.takeIf { it } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
