/*
 * Hosts the bookmarks screen: it inflates a data-bound layout, gives its presenter to the binding,
 * points the audio player at the layout's container, and on a fresh start puts the bookmarks and
 * reading-history fragment into the main content container.
 */
package net.synevio.components.screens.bookmarks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.ActivityBookmarksBinding

class BookmarksActivity : BaseActivity<BookmarksPresenter>() {

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun showBookmarks(activity: Activity) {
            activity.startActivity(
                Intent(activity, BookmarksActivity::class.java)
            )
        }
    }

    override fun createPresenter(): BookmarksPresenter {
        return BookmarksPresenter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityBookmarksBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookmarks)
        binding.presenter = mPresenter
        setAudioPlayerContainerId(binding.audioplayer.id)

        // Runs only on first creation. After a recreation the fragment manager restores the
        // fragment it already holds, so skipping the replace keeps that fragment and its state.
        if (savedInstanceState == null) {
            replaceFragment()
        }
    }

    private fun replaceFragment() {
        val fragment = BookmarksAndReadingHistoryFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainContentFragmentContainer, fragment, fragment.javaClass.simpleName)
            .commit()
    }
}
