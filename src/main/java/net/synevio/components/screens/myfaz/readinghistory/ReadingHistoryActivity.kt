/*
 * Hosts the reading history screen. showHistory opens it with a slide animation when the caller is
 * a BaseActivity, and with the default transition otherwise. onCreate binds the layout to the
 * inherited presenter and adds the content fragment only on first creation. Every finish() call
 * goes through the base class's animated finish with the slide finish animations.
 */
package net.synevio.components.screens.myfaz.readinghistory

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivityReadingHistoryBinding

class ReadingHistoryActivity : BaseActivity<BasePresenter>() {

    companion object {
        fun showHistory(activity: Activity) {
            // Only a BaseActivity can start with the slide transition
            if (activity is BaseActivity<*>) {
                activity.startActivity(
                    Intent(activity, ReadingHistoryActivity::class.java),
                    R.anim.slide_in_start, R.anim.slide_out_start
                )
            } else {
                // A plain Activity has no overload that takes animations, so the default
                // transition is used.
                activity.startActivity(Intent(activity, ReadingHistoryActivity::class.java))
            }
        }
    }

    override fun finish() {
        // Routes every finish() call through the animated overload so the exit matches the slide
        // entrance.
        finish(R.anim.slide_in_finish, R.anim.slide_out_finish)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_reading_history)
        (binding as ActivityReadingHistoryBinding).presenter = mPresenter

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would throw away its state.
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

    override fun createPresenter(): BasePresenter {
        return BasePresenter()
    }
}
