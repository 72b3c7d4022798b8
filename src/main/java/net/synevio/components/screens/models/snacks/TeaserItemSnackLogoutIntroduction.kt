/*
 * Drives a teaser page for logged-out users that rotates through introduction images and offers a
 * login. The image URLs come from the LogoutIntroductionPage, and currentImageUrl starts with the
 * first of them. A Runnable on a main-thread Handler advances the shown URL every 5000 ms and
 * reposts itself. It is scheduled as soon as the object is built and keeps running until
 * stopImageSwitcher removes it. onLoginClicked opens the login dialog, and once the dialog closes
 * with the user logged in, it emits a refresh-ressorts event.
 */
package net.synevio.components.screens.models.snacks

import android.os.Handler
import android.os.Looper
import android.view.View
import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.renvivex.mvplib.util.ObservableString
import de.renvivex.mvplib.view.MVPActivity
import java.lang.ref.WeakReference
import net.synevio.components.R
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.snacks.LogoutIntroductionPage
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.ressorts.IRefreshRessortEvent
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.SnacksHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TeaserItemSnackLogoutIntroduction(darkThemeEnabled: Boolean, feedItem: FeedItem, logoutIntroductionPage: LogoutIntroductionPage?, teaserEvents: TeaserEvents?) : FeedItemBase(darkThemeEnabled, teaserEvents, feedItem), KoinComponent {
    private val loginHelper: LoginHelper by inject()
    private val userPreferences: UserPreferences by inject()

    /**
     * A null page falls back to an empty list, so the switcher keeps ticking but never sets a URL,
     * and currentImageUrl stays null.
     */
    private val imageUrls: List<String> = logoutIntroductionPage?.imageUrls ?: ArrayList()

    val currentImageUrl = ObservableString(imageUrls.firstOrNull())
    val title: String? = logoutIntroductionPage?.title

    private val eventEmitter = object : MVPEventEmitter<IRefreshRessortEvent>() {}

    private val handler = Handler(Looper.getMainLooper())
    private val runnable = object : Runnable {
        // Index 0 matches the image set at construction, so the first tick moves on to the second
        // URL.
        var index = 0

        override fun run() {
            // Wraps after the last URL: with three URLs the ticks show indices 1, 2, 0, 1, and
            // with one URL the index returns to 0 and the same URL is set again.
            index++

            if (index >= imageUrls.size) {
                index = 0
            }

            imageUrls.getOrNull(index)?.let {
                // The handler runs on the main looper, so observers of currentImageUrl are
                // notified on the main thread.
                currentImageUrl.set(it)
            }

            // Each tick reposts itself, so the rotation continues until stopImageSwitcher removes
            // the pending callback.
            handler.postDelayed(this, 5000)
        }
    }

    init {
        // Passed as a WeakReference, which by itself does not keep this item from being collected.
        SnacksHelper.setTeaserItemSnackLogoutIntroductionItem(WeakReference(this))

        // The rotation starts at construction, so the first image switch comes 5000 ms after the
        // item is created.
        startImageSwitcher()
    }


    override fun getLayoutId(): Int = R.layout.item_teaser_snack_logout_introduction_page

    val layoutWidth: Int
        get() = LayoutHelper.getSnacksDefaultPageSize()

    /**
     * Fires an event to refresh the ressorts.
     */
    private fun initRefresh() {
        eventEmitter.events.onRefreshRessorts()
    }

    /**
     * Shows a login dialog.
     */
    fun onLoginClicked(view: View) {
        // If the view's context is not an MVPActivity, no dialog is shown and the click does
        // nothing.
        val activity = if (view.context is MVPActivity<*>) view.context as MVPActivity<*> else null

        activity?.let {
            loginHelper.showLoginDialog(activity, LoginRegisterData(LoginTrackingSource.SNACKS_FILTER_SETTINGS, callback = object: LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                override fun onDialogDismissed() {
                    // A dialog closed without a login leaves the ressorts untouched; only a
                    // logged-in user triggers the refresh.
                    if (userPreferences.isLoggedIn) {
                        // refresh the ressorts
                        initRefresh()
                    }
                }
            }))
        }
    }

    /**
     * Starts the automatic image switcher.
     */
    fun startImageSwitcher() {
        handler.postDelayed(runnable, 5000)
    }

    /**
     * Stops the automatic image switcher.
     */
    fun stopImageSwitcher() {
        // Removes the pending run, which also cancels the self-repost chain, since the runnable
        // only reschedules from inside run.
        handler.removeCallbacks(runnable)
    }
}
