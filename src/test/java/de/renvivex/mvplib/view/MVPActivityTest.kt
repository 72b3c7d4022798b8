/*
 * Drives a Robolectric MVPActivity through setup and recreate and checks two things: that the
 * presenter's lifecycle callbacks arrive in order, and that fields marked @MVPIncludeToState come
 * back after recreation. CountingPresenter appends one tag per callback to a list it is given.
 * CountingActivity hands each presenter it creates the same companion list. Because of this, the
 * presenters from before and after recreate write into one record.
 */
package de.renvivex.mvplib.view

import android.app.Application
import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.presenter.MVPPresenter
import de.renvivex.mvplib.util.ObservableString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MVPActivityTest {

    /**
     * The list comes in through the constructor rather than living in the presenter, so a
     * presenter created after recreation appends to the same record.
     */
    class CountingPresenter(private val calls: MutableList<String>) : MVPPresenter() {
        @MVPIncludeToState
        var count = 0

        @MVPIncludeToState
        val title = ObservableString("")

        /**
         * Calls super before recording, so the base class's restore work has run by the time
         * "restore" is logged.
         */
        override fun onRestoreInstance(inState: Bundle?) {
            super.onRestoreInstance(inState)
            calls += "restore"
        }

        override fun onPresenterCreated() {
            calls += "created"
        }

        override fun onStart() {
            calls += "start"
        }

        override fun onResume() {
            calls += "resume"
        }

        override fun onPause() {
            calls += "pause"
        }

        override fun onStop() {
            calls += "stop"
        }

        override fun onSaveInstanceState(outState: Bundle?) {
            super.onSaveInstanceState(outState)
            calls += "save"
        }

        override fun onHostDestroyed() {
            super.onHostDestroyed()
            calls += "hostDestroyed"
        }

        override fun onDestroy() {
            super.onDestroy()
            calls += "destroy"
        }
    }

    class CountingActivity : MVPActivity<CountingPresenter>() {
        override fun createPresenter() = CountingPresenter(calls)

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }

        companion object {
            /**
             * Lives in the companion, so it is shared by every CountingActivity instance and
             * outlasts the instance that recreate destroys.
             */
            val calls = mutableListOf<String>()
        }
    }

    @Test
    fun presenterRunsInLifecycleOrderAndGetsItsStateBackAfterRecreation() {
        // The companion list keeps whatever earlier runs in the same class loader appended, so it
        // is emptied first.
        CountingActivity.calls.clear()
        val controller = Robolectric.buildActivity(CountingActivity::class.java).setup()
        controller.get().mPresenter.count = 5
        controller.get().mPresenter.title.set("kept")

        // In the expected list, the old presenter's tags run through "destroy", and a second
        // "restore" and "created" follow for the new one.
        controller.recreate()

        val presenter = controller.get().mPresenter
        // 5 and "kept" can only be read here if the marked fields were carried across recreation.
        assertEquals(5, presenter.count)
        assertEquals("kept", presenter.title.get())
        assertEquals(
            listOf(
                "restore", "created", "start", "resume",
                "pause", "stop", "save", "hostDestroyed", "destroy",
                "restore", "created", "start", "resume"
            ),
            CountingActivity.calls
        )
    }
}
