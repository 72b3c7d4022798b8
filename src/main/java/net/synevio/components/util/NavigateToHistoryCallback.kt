/*
 * After the login dialog closes, launches a coroutine on the helper's scope. It reads the login
 * state once and, only if the user is logged in, tracks an event and opens the reading history.
 */
package net.synevio.components.util

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryActivity

/**
 * Navigates to reading history if user logged in
 */
class NavigateToHistoryCallback(
    private val helper: DeepLinkHelper,
    private val activity: FragmentActivity
) : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {

    override fun onDialogDismissed() {
        helper.scope.launch { showHistoryIfLoggedIn() }
    }

    private suspend fun showHistoryIfLoggedIn() {
        // first() takes only the current value instead of collecting later updates.
        if (helper.userStateRepository.isLoggedIn().first()) {
            helper.localyticsHelper.trackEvent("History Opened", hashMapOf())
            ReadingHistoryActivity.showHistory(activity)
        }
    }
}
