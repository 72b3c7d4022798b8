package net.synevio.components.screens.articledetail.loading

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.R
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Rule: an article id the API doesn't know ends in the loading screen's error state. */
@RunWith(AndroidJUnit4::class)
class UnknownArticleTest {

    @Test
    fun unknownArticleIdClosesTheLoadingScreenWithTheFailureMessage() {
        val app = AppLauncher.app
        val loading = follow(Intent(app, LoadingActivity::class.java).putExtra("arg.article.id", "1.9999999"))
        waitFor { loading.isFinishing.takeIf { it } }
        assertEquals(app.getString(R.string.loading_failed_article), ShadowToast.getTextOfLatestToast())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
