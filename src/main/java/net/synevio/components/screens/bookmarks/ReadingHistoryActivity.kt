/*
 * Hosts the reading history screen. It binds its layout to the presenter from createPresenter and
 * puts one ReadingHistoryContentFragment into the main container. The static showHistory starts
 * the screen with slide animations when the caller is a BaseActivity.
 */
package net.synevio.components.screens.bookmarks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.ActivityReadingHistoryBinding

/**
 * Activity to show a user's reading history
 */
class ReadingHistoryActivity : BaseActivity<ReadingHistoryPresenter>() {

    override fun createPresenter(): ReadingHistoryPresenter = ReadingHistoryPresenter()

    override fun finish() {
        // Routes closing through the two-argument finish with the finish slide animations.
        finish(R.anim.slide_in_finish, R.anim.slide_out_finish)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityReadingHistoryBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_reading_history)

        binding.presenter = mPresenter

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would discard that restored instance.
        if (savedInstanceState == null) {
            replaceFragment()
        }
    }

    private fun replaceFragment() {
        val fragment = ReadingHistoryContentFragment.newInstance()
        supportFragmentManager.beginTransaction()
                .replace(R.id.mainContentFragmentContainer, fragment, fragment.javaClass.simpleName)
                .commit()
    }

    companion object {

        fun showHistory(activity: Activity) {
            // The animated three-argument startActivity is reached through BaseActivity, so any
            // other Activity gets a plain start without animations.
            if (activity is BaseActivity<*>) {
                activity.startActivity(Intent(activity, ReadingHistoryActivity::class.java), R.anim.slide_in_start, R.anim.slide_out_start)
            } else {
                activity.startActivity(Intent(activity, ReadingHistoryActivity::class.java))
            }
        }
    }
}
