/*
 * Opens the bookmarks screen: it inflates the data-bound layout, links the shared presenter to it,
 * reports the audio player container to the base class, and places the bookmarks content fragment
 * into the main container on first creation only.
 */
package net.synevio.components.screens.myfaz.bookmarks

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivityBookmarksBinding

class BookmarksActivity : BaseActivity<BasePresenter>() {

    companion object {
        /**
         * Starts this screen from any activity with a plain explicit intent that carries no
         * extras.
         */
        fun showBookmarks(activity: Activity) {
            activity.startActivity(Intent(activity, BookmarksActivity::class.java))
        }
    }

    override fun createPresenter() = BasePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityBookmarksBinding>(
            this,
            R.layout.activity_bookmarks
        )
        binding.presenter = mPresenter

        // Hands the id of the layout's audioplayer view to the base class field, so it must run
        // after setContentView has inflated the binding.
        audioPlayerContainerId = binding.audioplayer.id

        // The fragment manager restores its fragments after recreation, so replacing again would
        // discard the restored fragment and its state.
        if (savedInstanceState == null)
            replaceFragment()
    }

    private fun replaceFragment() {
        val frag = BookmarksContentFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainContentFragmentContainer, frag, frag.javaClass.simpleName).commit()
    }
}
