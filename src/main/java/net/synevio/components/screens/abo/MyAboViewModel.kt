/*
 * Backs the account screen: it mirrors the user name and subscription status from
 * userStateRepository as StateFlows and runs the account-deletion dialog flow. deleteAccountClick
 * places one of three prebuilt AlertDialogContent values into alertDialogContent. The confirmation
 * prompt's positive action calls deleteAccount, which on success swaps in the deletion-confirmed
 * dialog. Dismissing that dialog through onAlertDialogDismissed triggers performLogout, which
 * finally sets navigateBackToHome. A failed deletion surfaces as a string resource id in
 * errorMessage.
 */
package net.synevio.components.screens.abo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.AlertDialogContent
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

class MyAboViewModel(
    adobeTrackingHelper: AdobeTrackingHelper,
    private val loginHelper: LoginHelper,
    private val registerHelper: RegisterHelper,
    private val sourcePointHelper: SourcePointHelper,
    private val audioPlayerManager: AudioPlayerManager,
    private val navigationHelper: NavigationHelper,
) : BaseViewModel() {

    /**
     * Upstream is collected only while the UI subscribes; until the repository emits, observers
     * see null here but an empty string for the two status flows below.
     */
    val username: StateFlow<String?> =
        userStateRepository.userName
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = null,
            )

    val aboStatus: StateFlow<String?> =
        userStateRepository.userStatusLabel
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = "",
            )

    val aboStatusDescription: StateFlow<String?> =
        userStateRepository.userStatusDescription
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = "",
            )

    /**
     * Nothing in this class resets the flag to false, so once set it stays true.
     */
    private val _navigateBackToHome = MutableStateFlow(false)
    val navigateBackToHome: StateFlow<Boolean> = _navigateBackToHome.asStateFlow()

    /**
     * Holds a string resource id, not text; it is set only when deletion fails and is never
     * cleared here.
     */
    private val _errorMessage = MutableStateFlow<Int?>(null)
    val errorMessage: StateFlow<Int?> = _errorMessage.asStateFlow()

    private val _alertDialogContent = MutableStateFlow<AlertDialogContent?>(null)
    val alertDialogContent: StateFlow<AlertDialogContent?> = _alertDialogContent.asStateFlow()

    /**
     * The three dialog contents are built once at construction, with their texts resolved from
     * application resources at that moment; onAlertDialogDismissed compares the current dialog
     * against these instances to tell which one is showing.
     */
    private val alertDialogContentActiveSubscription = AlertDialogContent(
        title = BaseFazApp.instance.getString(R.string.account_deletion_title),
        message = BaseFazApp.instance.getString(R.string.account_deletion_message_active_subscription),
        positiveButton = R.string.account_deletion_open_subscription_management,
        positiveButtonAction = {
            openSubscriptionManagement()
        },
        negativeButton = R.string.common_close
    )

    private val alertDialogContentConfirmationPrompt = AlertDialogContent(
        title = BaseFazApp.instance.getString(R.string.account_deletion_title),
        message = BaseFazApp.instance.getString(R.string.account_deletion_message_confirmation_prompt),
        positiveButton = R.string.common_delete,
        positiveButtonAction = {
            deleteAccount()
        },
        negativeButton = R.string.common_close
    )

    /**
     * Has no positive action, so closing it only goes through onAlertDialogDismissed, which logs
     * the user out.
     */
    private val alertDialogContentDeletionConfirmed = AlertDialogContent(
        title = BaseFazApp.instance.getString(R.string.account_deletion_title),
        message = BaseFazApp.instance.getString(R.string.account_deletion_message_confirmation),
        positiveButton = R.string.common_ok
    )

    init {
        adobeTrackingHelper.trackPage(null, "menu/profil", pageType = "menu/profil")
    }

    private fun deleteAccount() {
        viewModelScope.launch {
            // Only the first emission is used; on false the dialog state is left alone and only
            // the error id is published.
            val success = registerHelper.deleteAccount().first()
            if (success) {
                _alertDialogContent.update {
                    alertDialogContentDeletionConfirmed
                }
            } else {
                _errorMessage.update { R.string.error_general }
            }
        }
    }

    private fun openSubscriptionManagement() {
        // If no current activity is held or its reference has been cleared, nothing is opened.
        BaseFazApp.currentActivity?.get()?.let {
            navigationHelper.openUrl(it, SUBSCRIPTION_MANAGEMENT_URL)
        }
    }

    fun deleteAccountClick() {
        viewModelScope.launch {
            // Both checks run one after the other, each taking only its first emission; either
            // being true selects the subscription dialog, so with the F+ check false and the Pur
            // check true the user still gets the subscription-management dialog instead of the
            // delete prompt.
            val hasFPlusSubscription = userStateRepository.hasFPlusWebSubscription().first()
            val hasPurSubscription = userStateRepository.hasPurWebSubscription().first()
            _alertDialogContent.update {
                if (hasFPlusSubscription || hasPurSubscription) {
                    alertDialogContentActiveSubscription
                } else {
                    alertDialogContentConfirmationPrompt
                }
            }
        }
    }

    fun onAlertDialogDismissed() {
        // The check must come before the dialog is cleared below; otherwise it would see null and
        // the logout after deletion would never run.
        if (alertDialogContent.value == alertDialogContentDeletionConfirmed) {
            performLogout()
        }
        _alertDialogContent.update { null }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        setMenuSettingsDarkMode()
    }

    fun performLogout() {
        // Logout runs synchronously before the coroutine starts; the navigation flag is set only
        // after sourcePointHelper.reset returns.
        loginHelper.logout(audioPlayerManager)
        viewModelScope.launch {
            sourcePointHelper.reset()
            _navigateBackToHome.update { true }
        }
    }
}

private const val SUBSCRIPTION_MANAGEMENT_URL = "https://subscriptions.example/?fsw-list-open=meine-abos"
