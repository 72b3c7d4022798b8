package net.synevio.components.screens.policy

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.R
import net.synevio.components.screens.ComposeNodes
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * Imprint, terms and privacy open from the profile screen's links, imprint and privacy
 * with the texts of the legal endpoints; the privacy page's button opens the consent stand-in's
 * message and closes it again, and five taps on the page open the developer menu.
 */
@RunWith(AndroidJUnit4::class)
class PolicyJobTest {

    private fun open(main: MainActivity, link: Int, text: String): PolicyActivity {
        val page = AppLauncher.follow(AppLauncher.profileLink(main, link)) as PolicyActivity
        AppLauncher.waitFor { ComposeNodes.idle(); ComposeNodes.texts(page).any { it.contains(text) }.takeIf { it } }
        return page
    }

    @Test
    fun legalPagesShowTheEndpointsTextsAndOpenTheConsentMessage() {
        val main = AppLauncher.launchMain()
        open(main, R.id.imprint, "DerTag Verlag, Musterstraße 1")
        open(main, R.id.agb, main.getString(R.string.agb))
        val privacy = open(main, R.id.privacy, "Wir verarbeiten Ihre Daten nur")

        // This app supports the PUR subscription; without it the button reverts the consent.
        ComposeNodes.click(privacy, privacy.getString(R.string.pur_revert_consent))
        assertTrue(ComposeNodes.nodes(privacy).none { SemanticsProperties.ProgressBarRangeInfo in it.config })

        val page = ComposeNodes.nodes(privacy).filter { SemanticsActions.OnClick in it.config }.maxBy { it.size.height }
        repeat(5) { page.config[SemanticsActions.OnClick].action!!.invoke() }
        ComposeNodes.idle()
        assertEquals(true, (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
