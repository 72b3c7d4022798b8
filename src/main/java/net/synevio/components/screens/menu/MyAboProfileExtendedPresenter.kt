/*
 * Builds the profile screen's recycler list. When the user is logged in, the list comes from a
 * profile loaded in a coroutine; otherwise a cached login wall is shown. Resume, swipe-to-refresh
 * and logout all go through updateData, which raises the refreshing flag, chooses the branch by
 * login state and hands a loaded profile to updateViews. updateViews clears the list, then adds an
 * account item and one item per recognised section, and ends with a logout item and a footer. The
 * refreshing flag is lowered on every path, including a null profile and a thrown exception.
 */
package net.synevio.components.screens.menu

import android.app.Activity
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.renvivex.mvplib.presenter.MVPRecyclerItem

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.login.LoginRegisterDialogPresenter
import net.synevio.components.network.model.profile.ProfileResponse
import net.synevio.components.network.model.profile.ProfileSection
import net.synevio.components.network.model.profile.ProfileSectionType
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.models.ItemFooter
import net.synevio.components.screens.models.profile.ProfileAccountInfoItem
import net.synevio.components.screens.models.profile.ProfileItemBase
import net.synevio.components.screens.models.profile.ProfileLogoutItem
import net.synevio.components.screens.profile.ProfileActivity
import net.synevio.components.screens.ressorts.IRefreshRessortEvent
import net.synevio.components.screens.teasers.IRefreshStateListener
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.LoggingHelper

import org.koin.core.component.inject

class MyAboProfileExtendedPresenter: LoginWallPresenter(),
    SwipeRefreshLayout.OnRefreshListener,
    IRefreshStateListener,
    ProfileItemLogoutEvents {

    var showToolbar: ObservableBoolean = ObservableBoolean(true)

    /**
     * Bound to the recycler. updateViews clears and refills it, and the logged-out branch of
     * updateData empties it.
     */
    var profileItems: ObservableList<MVPRecyclerItem> = ObservableArrayList()
    var refreshing: ObservableBoolean = ObservableBoolean(false)

    /**
     * Fires onRefreshRessorts when the cached login wall has no feed items.
     */
    private val eventEmitter: MVPEventEmitter<IRefreshRessortEvent> = object : MVPEventEmitter<IRefreshRessortEvent>() {}

    /**
     * Returns null without a context. A context that is not an Activity makes this a no-op.
     */
    fun onBack() = context?.let{
        (context as? Activity)?.onBackPressed()
    }

    override fun onLogOutClicked() {
        (context as? ProfileActivity)?.showSourcepointDialog()
        // Reloads right after the dialog is shown, so the list follows the login state as it now
        // stands.
        updateData()
    }

    override fun onRefresh() {
        updateData()
    }

    override fun onResume() {
        super.onResume()
        setMenuSettingsDarkMode()
        updateData()
    }

    /**
     * Copies a loading state reported from outside into the bound flag.
     */
    override fun updateRefreshState(refreshing: Boolean) {
        this.refreshing.set(refreshing)
    }

    var profileLogInPresenter: LoginRegisterDialogPresenter? = null

    private val localDataSource: LocalDataSource by inject()
    private val infonlineTracker: INFOnlineTracker by inject()

    /**
     * The property is declared with null above, so this check always passes and the dialog
     * presenter is created at construction.
     */
    init {
        if(profileLogInPresenter == null){
            profileLogInPresenter = LoginRegisterDialogPresenter(0, null, this, true, null)
        }
    }

    /**
     * All three known types share ProfileItemBase. A section with a null type gives null and is
     * left out of the list.
     */
    private fun getProfileSectionPresenter(section: ProfileSection): ProfileItemBase? {
        return when (section.type) {
            ProfileSectionType.BOOKMARKS,
            ProfileSectionType.PUSH_HISTORY,
            ProfileSectionType.READING_HISTORY -> ProfileItemBase(section)
            null -> null
        }
    }

    private fun trackScreen(){
        infonlineTracker.trackProfile()
    }

    private fun updateData() {
        profileLogInPresenter?.updateFields()
        refreshing.set(true)
        if (userPreferences.isLoggedIn) {
            // stop the refresh indicator if loading the profile fails
            val handler = CoroutineExceptionHandler { _, _ ->
                refreshing.set(false)
            }
            // If loadProfile throws, the handler lowers the flag. If it returns null, only a
            // warning is logged and the previous list stays.
            scope.launch(handler) {
                dataRepository.loadProfile()?.let { profile ->
                    updateViews(profile)
                } ?: run {
                    LoggingHelper.w(this, "updateData for Profile is null")
                }
                refreshing.set(false)
            }
        }
        else {
            val profileLoginWall = localDataSource.getProfileLoginWall()
            // A null wall and a wall with empty feedItems both take this branch.
            if (profileLoginWall?.feedItems.isNullOrEmpty()) {
                refreshing.set(false)
                eventEmitter.events.onRefreshRessorts()
            }
            else{
                updateLoginWall(profileLoginWall)
                refreshing.set(false)
            }
            // Runs after updateLoginWall, so the logged-out screen always ends up with an empty
            // item list.
            profileItems.clear()
        }
        // Runs on every call, before the coroutine has finished.
        trackScreen()
    }

    private fun updateViews(profile: ProfileResponse? = null) {
        LoggingHelper.d(this, "updateViews for Profile: with $profile")
        profileItems.clear()

        if (!userPreferences.isLoggedIn) {
            profileLogInPresenter?.updateFields()
        } else if (userPreferences.isLoggedIn && profile?.profileSections != null) {
            profileItems.add(ProfileAccountInfoItem(darkTheme.get()))
            profile.profileSections.forEach { section ->
                getProfileSectionPresenter(section)?.let { sectionPresenter ->
                    context?.let {
                        if (section.type == ProfileSectionType.PUSH_HISTORY) {
                            // The push button is shown only while notifications are disabled for
                            // the app. It is skipped when there is no context.
                            sectionPresenter.showPushButton.set(!NotificationManagerCompat.from(it).areNotificationsEnabled())
                        }
                    }
                    // The theme is pushed to the section and to each of its child items.
                    sectionPresenter.darkTheme.set(darkTheme.get())
                    sectionPresenter.items.forEach {item ->
                        item.darkTheme.set(darkTheme.get())
                    }
                    profileItems.add(sectionPresenter)
                }
            }
        } else {
            context?.let {
                Toast.makeText(it, it.getString(R.string.error_general), Toast.LENGTH_SHORT).show()
            }
        }
        profileItems.add(ProfileLogoutItem(darkTheme.get()))
        profileItems.add(ItemFooter(darkTheme.get()))
    }
}
