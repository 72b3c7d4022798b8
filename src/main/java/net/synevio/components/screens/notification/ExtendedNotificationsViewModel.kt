/*
 * Backs a notification settings screen: it loads push channel groups plus the user's push and
 * newsletter subscriptions into state flows the screen observes, and changes them when switches
 * are toggled. Push toggles go to a Firebase topic or to localyticsHelper, depending on the
 * channel's provider, and update the subscribed set at once; a failed Firebase call reverts that
 * update. Newsletter toggles need a logged-in user, call the repository and may show a
 * confirmation dialog. Error texts, dialogs and URLs stay set until the screen calls the matching
 * dismissed/shown method.
 */
package net.synevio.components.screens.notification

import android.app.NotificationManager
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.models.AlertDialogContent
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.push.FirebaseHelper

class ExtendedNotificationsViewModel(
    private val notificationsRepository: NotificationsRepository,
    private val firebaseHelper: FirebaseHelper,
) : BaseViewModel() {

    /**
     * Filled once in init. getChannelForId searches these groups, so push and newsletter actions
     * find no channel until loading has succeeded.
     */
    private val _channelGroups: MutableStateFlow<List<PushChannelGroup>> = MutableStateFlow(emptyList())
    val channelGroups: StateFlow<List<PushChannelGroup>> = _channelGroups

    /**
     * Push channel IDs whose switches show as on. Seeded in init, then changed by
     * subscribePushChannel and unsubscribePushChannel before the provider confirms.
     */
    private val _subscribedPushChannels =
        MutableStateFlow(emptySet<String>())
    val subscribedPushChannels: StateFlow<Set<String>> = _subscribedPushChannels.asStateFlow()

    /**
     * Newsletter IDs, not channel IDs, that the user is subscribed to. Only filled in init when
     * the user is logged in.
     */
    private val _subscribedNewsletters = MutableStateFlow(emptySet<String>())
    val subscribedNewsletters: StateFlow<Set<String>> = _subscribedNewsletters.asStateFlow()

    private val _openUrl = MutableStateFlow<String?>(null)
    val openUrl: StateFlow<String?> = _openUrl.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Newsletter ID of the most recently started subscribe/unsubscribe request, or null once it
     * ends or fails.
     */
    private val _loadingSubscriptionChangeForNewsletter = MutableStateFlow<String?>(null)
    val loadingSubscriptionChangeForNewsletter = _loadingSubscriptionChangeForNewsletter.asStateFlow()

    /**
     * Localized error text, kept until onErrorMessageShown clears it.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    private val _alertDialogContent = MutableStateFlow<AlertDialogContent?>(null)
    val alertDialogContent = _alertDialogContent.asStateFlow()

    private val _showLoginDialog = MutableStateFlow(false)
    val showLoginDialog = _showLoginDialog.asStateFlow()

    /**
     * Starts as true until checkSystemNotificationSettings reads the real value.
     */
    private val _appNotificationsEnabled = MutableStateFlow(true)
    val appNotificationsEnabled = _appNotificationsEnabled.asStateFlow()

    /**
     * Maps each channel group ID to whether the system notification channel named by that ID as a
     * string is enabled.
     */
    private val _systemNotificationChannelStates = MutableStateFlow<Map<Int, Boolean>>(emptyMap())
    val systemNotificationChannelStates = _systemNotificationChannelStates.asStateFlow()

    /**
     * Started eagerly with false, so handleSubscriptionAction treats the user as logged out until
     * the repository emits.
     */
    private val loggedIn = userStateRepository.isLoggedIn().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The channel items' switches: on subscribes, off unsubscribes.
     */
    val subscribeActions = object : SubscribeActions {
        override fun changePushSubscription(id: String, active: Boolean) =
            if (active) subscribePushChannel(id) else unsubscribePushChannel(id)

        override fun changeNewsletterSubscription(id: String, active: Boolean) =
            if (active) subscribeToNewsletter(id) else unsubscribeFromNewsletter(id)
    }

    init {
        // Subscribed push channels are set before the loading flag goes on. Newsletters are
        // fetched only after the channel groups.
        viewModelScope.launch {
            // first() takes a single snapshot, so later changes in the repository do not reach
            // this flow.
            _subscribedPushChannels.update { notificationsRepository.getSubscribedPushChannels().first() }
            _loading.update { true }
            // On Loading nothing is set, and channelGroups stays empty.
            when (val result = notificationsRepository.loadPushChannels()) {
                is AppResult.Error -> _errorMessage.update {
                    BaseFazApp.instance.getString(R.string.error_general)
                }
                is AppResult.Success -> {
                    _channelGroups.update { result.data }
                    // Must run after channelGroups is set, because it maps over
                    // channelGroups.value. Run earlier, it would store an empty map.
                    checkSystemNotificationSettings()
                }
                AppResult.Loading -> {
                    // ignored
                }
            }
            // Asks the repository directly rather than reading loggedIn, which may still hold its
            // initial false here.
            if (userStateRepository.isLoggedIn().first()) {
                when (val result = notificationsRepository.getSubscribedNewsletters()) {
                    is AppResult.Error -> _errorMessage.update {
                        BaseFazApp.instance.getString(R.string.error_general)
                    }
                    is AppResult.Success -> _subscribedNewsletters.update {
                        // A null list is stored as an empty set.
                        result.data?.toSet() ?: emptySet()
                    }
                    AppResult.Loading -> {
                        // ignored
                    }
                }
            }
            // Reset on every path, including errors.
            _loading.update { false }
        }
    }

    private fun checkSystemNotificationSettings() {
        val notificationManager = NotificationManagerCompat.from(BaseFazApp.instance)
        _appNotificationsEnabled.update { notificationManager.areNotificationsEnabled() }

        // Example: group id 3 looks up channel "3". On API 26 and above it counts as enabled only
        // if that channel exists with importance above IMPORTANCE_NONE, so a missing channel maps
        // to false. Below API 26 every group maps to true.
        _systemNotificationChannelStates.update {
            channelGroups.value.associate { group ->
                val channel =
                    notificationManager.getNotificationChannelCompat(group.id.toString())
                val isEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channel != null && channel.importance > NotificationManager.IMPORTANCE_NONE
                } else {
                    true
                }
                group.id to isEnabled
            }
        }
    }

    /**
     * Returns the first channel with a matching ID across all groups, or null when none matches or
     * groups are not loaded yet.
     */
    private fun getChannelForId(channelId: String) =
        channelGroups.value.flatMap { it.channels }.firstOrNull { it.id == channelId }

    /**
     * Shared path for newsletter toggles. A logged-out user gets a login prompt, whose positive
     * button raises showLoginDialog. An unknown channel or a channel without a newsletter ID is
     * only logged. Otherwise the repository call runs in a coroutine.
     */
    private fun handleSubscriptionAction(channelId: String, action: SubscriptionAction) {
        if (!loggedIn.value) {
            _alertDialogContent.update {
                AlertDialogContent(
                    message = BaseFazApp.instance.getString(R.string.newsletter_login_message),
                    positiveButton = R.string.common_login,
                    positiveButtonAction = {
                        _showLoginDialog.update { true }
                    },
                    negativeButton = R.string.common_close
                )
            }
            return
        }

        val channel = getChannelForId(channelId)
        if (channel == null) {
            LoggingHelper.e(this, "Found no channel with id $channelId")
            return
        }

        val newsletterId = channel.newsletterId
        if (newsletterId == null) {
            LoggingHelper.w(this, "No newsletter ID for channel with id $channelId")
            return
        }

        // Needed because a thrown exception skips the reset at the end of the coroutine; without
        // it the loading marker would stay set.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this, "Failed to (un)subscribe newsletter with id $newsletterId", exception)
            LoggingHelper.trackException(exception)
            _loadingSubscriptionChangeForNewsletter.update { null }
        }

        viewModelScope.launch(exceptionHandler) {
            _loadingSubscriptionChangeForNewsletter.update { newsletterId }

            val result = when (action) {
                SubscriptionAction.SUBSCRIBE -> notificationsRepository.subscribeNewsletter(newsletterId)
                SubscriptionAction.UNSUBSCRIBE -> notificationsRepository.unsubscribeNewsletter(newsletterId)
            }

            when (result) {
                is AppResult.Success -> handleSuccessResult(newsletterId, action, result.data)
                is AppResult.Error -> _errorMessage.update {
                    // The error string is formatted with the channel title as its argument.
                    BaseFazApp.instance.getString(action.errorMessage, channel.title)
                }
                AppResult.Loading -> {
                    // ignored
                }
            }

            _loadingSubscriptionChangeForNewsletter.update { null }
        }
    }

    /**
     * The data of a successful result is taken as the e-mail address the confirmation is sent to.
     */
    private fun handleSuccessResult(
        newsletterId: String,
        action: SubscriptionAction,
        emailAddress: String?,
    ) {
        if (emailAddress == null && action.confirmationWithoutEmailResId != null) {
            // we have a confirmation, but no email address to show in that placeholder
            _alertDialogContent.update {
                AlertDialogContent(
                    message = BaseFazApp.instance.getString(action.confirmationWithoutEmailResId),
                    negativeButton = R.string.common_close
                )
            }
        } else if (emailAddress != null && action.confirmationWithEmailResId != null) {
            // we have a confirmation with email address
            _alertDialogContent.update {
                AlertDialogContent(
                    message = BaseFazApp.instance.getString(action.confirmationWithEmailResId, emailAddress),
                    negativeButton = R.string.common_close
                )
            }
        }

        // The set is updated whether or not a dialog was shown.
        _subscribedNewsletters.update {
            when (action) {
                SubscriptionAction.SUBSCRIBE -> subscribedNewsletters.value + newsletterId
                SubscriptionAction.UNSUBSCRIBE -> subscribedNewsletters.value - newsletterId
            }
        }
    }

    fun onConfirmationDialogDismissed() {
        _alertDialogContent.update { null }
    }

    fun onErrorMessageShown() {
        _errorMessage.update { null }
    }

    fun onLoginDialogDismissed() {
        _showLoginDialog.update { false }
    }

    /**
     * Re-reads the system settings so changes the user made outside the app appear when the screen
     * comes back.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        checkSystemNotificationSettings()
    }

    fun onUrlOpened() {
        _openUrl.update { null }
    }

    fun subscribePushChannel(channelId: String) {
        LoggingHelper.d(this, "subscribePushChannel(channelId = $channelId)")
        val channel = getChannelForId(channelId)
        if (channel == null) {
            LoggingHelper.e(this, "Found no channel with id $channelId")
            return
        }
        // A null provider returns before the set is touched. For Firebase, a false callback
        // removes the channel ID again and shows the subscribe error.
        when (channel.pushProvider) {
            null -> {
                LoggingHelper.w(this, "No push provider for channel with id $channelId")
                return
            }
            // Launched without awaiting a result; the ID is added below regardless of the outcome.
            PushProvider.LOCALYTICS -> viewModelScope.launch { localyticsHelper.subscribePushChannel(channelId) }
            PushProvider.FIREBASE -> firebaseHelper.subscribeFirebaseTopic(channelId) {
                if (it) {
                    return@subscribeFirebaseTopic
                }
                // The add at the end of this method runs as soon as the calls return, so a failure
                // reported later removes the ID it added.
                _subscribedPushChannels.update { subscribedPushChannels.value - channelId }
                _errorMessage.update {
                    BaseFazApp.instance.getString(
                        R.string.push_error_message_subscribe,
                        channel.title
                    )
                }
            }
        }
        // we don't have a listener for the result from Localytics, so we just have to assume it was successful
        _subscribedPushChannels.update { subscribedPushChannels.value + channelId }
    }

    fun subscribeToNewsletter(channelId: String) {
        handleSubscriptionAction(channelId, SubscriptionAction.SUBSCRIBE)
    }

    fun unsubscribeFromNewsletter(channelId: String) {
        handleSubscriptionAction(channelId, SubscriptionAction.UNSUBSCRIBE)
    }

    /**
     * Mirrors subscribePushChannel with the set operations reversed. A false Firebase callback
     * re-adds the ID and shows the unsubscribe error.
     */
    fun unsubscribePushChannel(channelId: String) {
        LoggingHelper.d(this, "unsubscribePushChannel(channelId = $channelId)")
        val channel = getChannelForId(channelId)
        if (channel == null) {
            LoggingHelper.e(this, "Found no channel with id $channelId")
            return
        }
        when (channel.pushProvider) {
            // Unlike the subscribe path, this does not return, so the ID is still removed from the
            // set below.
            null -> LoggingHelper.w(this, "No push provider for channel with id $channelId")
            PushProvider.LOCALYTICS -> viewModelScope.launch { localyticsHelper.unsubscribePushChannel(channelId) }
            PushProvider.FIREBASE -> firebaseHelper.unsubscribeFirebaseTopic(channelId) {
                if (it) {
                    return@unsubscribeFirebaseTopic
                }
                _subscribedPushChannels.update { subscribedPushChannels.value + channelId }
                _errorMessage.update {
                    BaseFazApp.instance.getString(
                        R.string.push_error_message_unsubscribe,
                        channel.title
                    )
                }
            }
        }
        // we don't have a listener for the result from Localytics, so we just have to assume it was successful
        _subscribedPushChannels.update { subscribedPushChannels.value - channelId }
    }

    /**
     * Holds per-action string resources: optional confirmation texts with and without an e-mail
     * placeholder, and a required error text that takes the channel title. Only SUBSCRIBE has
     * confirmations.
     */
    private enum class SubscriptionAction(
        @StringRes val confirmationWithEmailResId: Int? = null,
        @StringRes val confirmationWithoutEmailResId: Int? = null,
        @StringRes val errorMessage: Int,
    ) {
        SUBSCRIBE(
            confirmationWithEmailResId = R.string.newsletter_subscription_confirmation_with_email_address,
            confirmationWithoutEmailResId = R.string.newsletter_subscription_confirmation_without_email_address,
            errorMessage = R.string.push_error_message_subscribe

        ),
        UNSUBSCRIBE(
            errorMessage = R.string.push_error_message_unsubscribe
        )
    }
}
