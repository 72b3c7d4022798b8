package net.synevio.components.screens.snacksfilter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.R
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.ComposeNodes
import net.synevio.components.util.DeepLinkHelper
import net.synevio.dertag.AppLauncher
import net.synevio.stub.api.ApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/**
 * The topic filters, opened from the profile screen's link, with the stand-in's groups and topics; logged out, the chosen tab asks
 * for a login and following a topic opens the login; logged in, a topic is followed and unfollowed;
 * the search field narrows the topics, and closing it lists a followed topic once; opened by a deep link for one group,
 * the chosen tab lists that group's followed topic, and removing the group's chip lists every followed topic once.
 */
@RunWith(AndroidJUnit4::class)
class SnacksFiltersJobTest {

    private fun SnacksFiltersActivity.shows(text: String) =
        AppLauncher.waitFor(5000) { ComposeNodes.idle(); ComposeNodes.texts(this).any { it.contains(text) }.takeIf { it } }

    private fun SnacksFiltersActivity.loginDialog() = supportFragmentManager.findFragmentByTag("login_register_dialog")

    @Test
    fun topicsFollowLoginSearch() {
        val main = AppLauncher.launchMain()
        val loggedOut = AppLauncher.follow(AppLauncher.profileLink(main, R.id.snackFilters)) as SnacksFiltersActivity
        loggedOut.shows("Bundestag")
        loggedOut.shows("kultur")

        ComposeNodes.click(loggedOut, "Bundestag")
        assertNotNull(loggedOut.loginDialog())
        ComposeNodes.click(loggedOut, loggedOut.getString(R.string.snacks_filter_tab_title_chosen))
        loggedOut.shows(loggedOut.getString(R.string.snacks_manage_logout_text))
        loggedOut.shows(loggedOut.getString(R.string.common_login).uppercase())

        val context: Context = ApplicationProvider.getApplicationContext()
        assertEquals("", AppLauncher.offMain { GlobalContext.get().get<ApiDataSource>().login(context, "leser", "Lesen-2026") })
        val snacks = Robolectric.buildActivity(SnacksFiltersActivity::class.java).setup().get()
        snacks.shows("Bundestag")
        fun followed(id: Int = 101) = ApiStub.state!!.accounts.first { it.login == "leser" }.linkedFilters.contains(id)
        ComposeNodes.click(snacks, "Bundestag")
        AppLauncher.waitFor { ComposeNodes.idle(); followed().takeIf { it } }
        ComposeNodes.click(snacks, snacks.getString(R.string.snacks_filter_tab_title_chosen))
        ComposeNodes.click(snacks, "Bundestag")
        AppLauncher.waitFor { ComposeNodes.idle(); followed().takeIf { !it } }

        ComposeNodes.click(snacks, snacks.getString(R.string.snacks_filter_tab_title_not_chosen))
        ComposeNodes.click(snacks, "Energie")
        AppLauncher.waitFor { ComposeNodes.idle(); followed(103).takeIf { it } }
        ComposeNodes.click(snacks, snacks.getString(R.string.search))
        ComposeNodes.typeAndSubmit(snacks, "Europa")
        AppLauncher.waitFor { ComposeNodes.idle(); ComposeNodes.texts(snacks).takeIf { "Bundestag" !in it && it.count { t -> t == "Europa" } == 2 } }

        // Closing the search lists every topic again, the followed one once: on the chosen tab only.
        ComposeNodes.click(snacks, snacks.getString(R.string.common_close))
        snacks.shows("Bundestag")
        ComposeNodes.click(snacks, snacks.getString(R.string.snacks_filter_tab_title_chosen))
        snacks.shows("Energie")
        // the chosen list's reload is answered after the other list's: a second of real time lets it in
        repeat(10) { ComposeNodes.idle(); Thread.sleep(100) }
        assertEquals(1, ComposeNodes.texts(snacks).count { it == "Energie" })
    }

    @Test
    fun groupDeepLinkThenAllGroups() {
        val main = AppLauncher.launchMain()
        val context: Context = ApplicationProvider.getApplicationContext()
        assertEquals("", AppLauncher.offMain { GlobalContext.get().get<ApiDataSource>().login(context, "plusleser", "Plus-Abo-2026") })
        val deepLinkHelper: DeepLinkHelper = GlobalContext.get().get()
        assertTrue(deepLinkHelper.handleNavigationDeepLink("dertag://route.to/snacks/managefilters?selected=1&groupId=2", main))
        val snacks = AppLauncher.follow(AppLauncher.waitFor { AppLauncher.nextStarted() }) as SnacksFiltersActivity
        snacks.shows("Energie")

        // plusleser follows Bundestag (politik) and Energie (wirtschaft): with no group left, both, each once
        ComposeNodes.click(snacks, "wirtschaft")
        val followed = AppLauncher.waitFor {
            ComposeNodes.idle(); ComposeNodes.texts(snacks).filter { it == "Bundestag" || it == "Energie" }.takeIf { it.size > 1 }
        }
        assertEquals(listOf("Bundestag", "Energie"), followed)
    }

    @After
    fun logOut() = AppLauncher.offMain {
        val userState: UserStateRepository = GlobalContext.get().get()
        userState.setAuthToken(null)
        userState.setSsoIdHash(null)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
