package net.synevio.components.screens.main

import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.R
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.stub.api.ApiStub
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * With the API unreachable, the start still reaches the main screen, and the failed load of the
 * ressorts shows the connection error instead of crashing.
 */
@RunWith(AndroidJUnit4::class)
class ApiErrorOnStartTest {

    @Test
    fun anUnreachableApiOnStartShowsTheConnectionError() {
        ApiStub.stop()
        val main = launchMain()
        val error = main.getString(R.string.error_connection)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == error } }
        assertFalse(main.isFinishing)
    }

    @After
    fun startStubAgain() {
        AppLauncher.startStub()
    }

    companion object {
        /** The app's base URL points at the stand-in, which the test then stops. */
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
