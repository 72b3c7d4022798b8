/*
 * Exercises ForceAppUpdateUtil's dialog on a bare AppCompatActivity under a plain Application, so
 * none of the app's own startup runs. The positive button must open the Play Store listing for the
 * package. An activity that is already finishing must get no dialog at all.
 */
package net.synevio.components.util

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ForceAppUpdateUtilTest {

    /**
     * AlertDialog needs an AppCompat theme, so the theme is set on the built activity before setup
     * runs its creation.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }

    @Test
    fun updateDialogOpensTheStoreListing() {
        val activity = activity().setup().get()

        ForceAppUpdateUtil().showAppUpdateDialog(activity)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.force_update_dialog_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the pending main-looper tasks so the activity start from the click is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=net.synevio.dertag", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun noDialogOnAFinishingActivity() {
        val activity = activity().setup().get()
        activity.finish()

        ForceAppUpdateUtil().showAppUpdateDialog(activity)

        assertNull(ShadowDialog.getLatestDialog())
    }
}
