/*
 * Recycler item for the profile screen's account block. It reads the login state, user name and
 * status texts from the injected preferences once, when the item is constructed, and the layout
 * binds to them. When the upgrade action fires, it opens the status button's URL in a web view.
 */
package net.synevio.components.screens.models.profile

import android.app.Activity
import android.view.View
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.webview.WebViewActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileAccountInfoItem(
        val darkTheme: Boolean
) : MVPRecyclerItem(), KoinComponent {
    private val userPreferences: UserPreferences by inject()

    /**
     * These values are read once in the constructor and are not refreshed, so a changed login
     * needs a new item.
     */
    val isLoggedIn = userPreferences.isLoggedIn()
    val username = userPreferences.getUserName()
    val fazPlusStatusDescription = userPreferences.getUserStatusDescription()
    val fazPlusStatusButtonLabel = userPreferences.getUserStatusButtonLabel()

    override fun getLayoutId() = R.layout.item_profile_account_info

    override fun getItemId() = BR.item

    fun onUpgradeClicked(view: View) {
        // When the view's context is not an Activity, the click does nothing.
        val activity = (view.context as? Activity) ?: return

        val url = userPreferences.getUserStatusButtonUrl()
        // A null or empty URL leaves the click without effect.
        if (!url.isNullOrEmpty()) {
            WebViewActivity.showUrl(activity, url)
        }
    }
}
