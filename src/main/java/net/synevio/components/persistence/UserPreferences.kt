/*
 * Answers questions about the signed-in user and the app settings synchronously by blocking on the
 * first value of each repository or DataStore flow, and writes settings by blocking on the
 * DataStore's suspend setters. Several values are exposed twice, as a property and as a getter
 * method, and JvmName annotations keep their JVM names apart. The user status button label and
 * URL, and the bookmark-wipe counter, go through the inherited preference delegates instead. The
 * two button values are declared read-only here.
 */
package net.synevio.components.persistence

import android.content.res.Configuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.persistence.datastore.SettingsDataStore

/**
 * Blocking view of the user state and the settings for code that reads them synchronously. Each
 * read takes the current value of the DataStore flow behind it; the few values that have no
 * DataStore key are kept in the shared preferences.
 */
class UserPreferences(
    private val userStateRepository: UserStateRepository,
    private val settingsDataStore: SettingsDataStore,
) : Preferences() {
    /**
     * The two channel ids are matched against the set returned by subscribedPushChannels to decide
     * whether each kind of push is enabled.
     */
    companion object {
        private const val KEY_DELETE_BOOKMARKS = "key.delete.bookmarks"
        private const val KEY_USER_STATUS_BUTTON_LABEL = "key.user.status.button.label"
        private const val KEY_USER_STATUS_BUTTON_URL = "key.user.status.button.url"

        private const val BREAKING_NEWS_CHANNEL = "breakingnewsandroid"
        private const val IMPORTANT_NEWS_CHANNEL = "importantnewsandroid"
    }

    /**
     * runBlocking keeps the calling thread waiting until the flow emits its first value, and every
     * read repeats this. If the flow completes without emitting, first() throws
     * NoSuchElementException.
     */
    private fun <T> Flow<T>.now(): T = runBlocking { first() }

    /**
     * Without the rename, this Boolean property's getter would compile to isLoggedIn() and clash
     * with the function below. With it, Java sees isLoggedInValue() for the property.
     */
    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean get() = isLoggedIn()

    fun isLoggedIn(): Boolean = userStateRepository.isLoggedIn().now()

    fun isLoggedInForSnacks(): Boolean = userStateRepository.isLoggedInForSnacks().now()

    val isRegistered: Boolean get() = userStateRepository.isRegistered.now()

    val isEmailConfirmed: Boolean get() = userStateRepository.emailConfirmed.now()

    val registeredAccount: String? get() = userStateRepository.registeredAccount.now()

    /**
     * The property getter would otherwise compile to getUserName() and collide with the method of
     * the same name below.
     */
    @get:JvmName("userNameValue")
    val userName: String? get() = getUserName()

    fun getUserName(): String? = userStateRepository.userName.now()

    val paidSessionId: String? get() = userStateRepository.paidSessionId.now()

    val forceLogout: Boolean get() = userStateRepository.shouldForceLogout().now()

    fun hasFPlusSubscription(): Boolean = userStateRepository.hasFPlusSubscription().now()

    fun hasFPlusWebSubscription(): Boolean = userStateRepository.hasFPlusWebSubscription().now()

    fun hasFPlusIapSubscription(): Boolean = userStateRepository.hasFPlusIapSubscription().now()

    fun hasPurSubscription(): Boolean = userStateRepository.hasPurSubscription().now()

    fun getUserStatusLabelFromApi(): String? = userStateRepository.userStatusLabel.now()

    fun getUserStatusDescription(): String? = userStateRepository.userStatusDescription.now()

    /**
     * Unlike the status label and description, which come from the repository, these two values
     * are read from the preference delegates.
     */
    fun getUserStatusButtonLabel(): String? = storedUserStatusButtonLabel

    fun getUserStatusButtonUrl(): String? = storedUserStatusButtonUrl

    private val storedUserStatusButtonLabel by stringPref(KEY_USER_STATUS_BUTTON_LABEL)

    private val storedUserStatusButtonUrl by stringPref(KEY_USER_STATUS_BUTTON_URL)

    /**
     * Dark for the DARK setting; the SYSTEM setting follows the app's current night mode.
     */
    @get:JvmName("nightModeValue")
    val nightMode: Boolean get() = getNightMode()

    /**
     * The when covers the three UiTheme values. SYSTEM reads the app's current configuration at
     * call time and masks uiMode with UI_MODE_NIGHT_MASK, so bits that are not about night mode do
     * not affect the comparison.
     */
    fun getNightMode(): Boolean = when (settingsDataStore.getUiTheme().now()) {
        UiTheme.DARK -> true
        UiTheme.LIGHT -> false
        UiTheme.SYSTEM -> BaseFazApp.getInstance().resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    val fontScale: Float get() = settingsDataStore.getFontScale().now().value

    /**
     * The getter re-reads the DataStore on every access, and the setter returns only after the
     * suspend write has finished.
     */
    var showAssistant: Boolean
        get() = settingsDataStore.getShowAssistant().now()
        set(value) = runBlocking { settingsDataStore.setShowAssistant(value) }

    val showExternalContent: Boolean get() = settingsDataStore.showExternalContent().now()

    var hideNewArticlesDialogShown: Boolean
        get() = settingsDataStore.getHideNewArticlesDialogShown().now()
        set(value) = runBlocking { settingsDataStore.setHideNewArticlesDialogShown(value) }

    fun isPodCastUsingAutoPlay(): Boolean = settingsDataStore.getAutoplayPodcast().now()

    /**
     * Enabled means the channel id is present in the subscribed set. Setting it goes through
     * setPushChannelEnabled below, which adds or removes that id.
     */
    val isBreakingPushEnabled: Boolean
        get() = settingsDataStore.subscribedPushChannels.now().contains(BREAKING_NEWS_CHANNEL)

    val isImportantPushEnabled: Boolean
        get() = settingsDataStore.subscribedPushChannels.now().contains(IMPORTANT_NEWS_CHANNEL)

    fun setBreakingPushEnabled(enabled: Boolean) = setPushChannelEnabled(BREAKING_NEWS_CHANNEL, enabled)

    fun setImportantPushEnabled(enabled: Boolean) = setPushChannelEnabled(IMPORTANT_NEWS_CHANNEL, enabled)

    /**
     * Blocks the caller until the DataStore add or remove call for this one channel id has
     * returned.
     */
    private fun setPushChannelEnabled(channelId: String, enabled: Boolean) = runBlocking {
        if (enabled) {
            settingsDataStore.addSubscribedPushChannel(channelId)
        } else {
            settingsDataStore.removeSubscribedPushChannel(channelId)
        }
    }

    /**
     * Below 1 until the one-time wipe of the stored bookmarks has run.
     */
    @get:JvmName("deleteBookmarksValue")
    @set:JvmName("deleteBookmarksValue")
    var deleteBookmarks by intPref(KEY_DELETE_BOOKMARKS, 0)

    /**
     * Explicit accessors for Java callers, because the property's own getter and setter are
     * renamed to deleteBookmarksValue to avoid clashing with these two.
     */
    fun getDeleteBookmarks(): Int = deleteBookmarks

    fun setDeleteBookmarks(value: Int) {
        deleteBookmarks = value
    }
}
