/*
 * Recycler item for the logout entry. When clicked, it logs the user out, resets the
 * SourcePointHelper and then notifies the item's event listener.
 */
package net.synevio.components.screens.models.profile

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.logic.LoginHelper
import net.synevio.components.screens.menu.ProfileItemLogoutEvents
import kotlinx.coroutines.runBlocking
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileLogoutItem(
    val darkTheme: Boolean
) : MVPEventRecyclerItem<ProfileItemLogoutEvents>(), KoinComponent {

    private val loginHelper: LoginHelper by inject()
    private val sourcePointHelper: SourcePointHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    override fun getLayoutId() = R.layout.item_profile_logout

    override fun getItemId() = BR.item

    fun onLogoutClicked() {
        loginHelper.logout(audioPlayerManager)
        // runBlocking makes reset block the calling thread, so the logout event fires only after
        // reset has finished.
        runBlocking { sourcePointHelper.reset() }

        events.onLogOutClicked()
    }
}
