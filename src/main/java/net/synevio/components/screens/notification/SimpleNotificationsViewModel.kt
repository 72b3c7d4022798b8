/*
 * Backs a notification settings screen with two push-topic switches, a system-notification flag
 * and a dark-mode flag. The switch list is derived from the repository's subscribed channel ids. A
 * switch toggle goes through changeChannelSubscription to the Firebase helper, whose callback
 * lands in the handle methods. On success, the topic id is stored in or removed from the
 * repository, which re-emits the switch list. On failure, a toast is shown and the switch is
 * reset, with ignoreFirebaseSwitchChange set so that the reset does not call Firebase again.
 */
package net.synevio.components.screens.notification

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.screens.models.NotificationSwitchItem
import net.synevio.components.util.push.FirebaseHelper

class SimpleNotificationsViewModel(
    private val notificationsRepository: NotificationsRepository,
    private val firebaseHelper: FirebaseHelper
) : BaseViewModel() {

    /**
     * Starts as true and changes only when setSystemNotificationEnabled is called.
     */
    private val _isSystemNotificationEnabled = MutableLiveData(true)
    val isSystemNotificationEnabled: LiveData<Boolean> = _isSystemNotificationEnabled

    /**
     * Stays null until the first theme is collected, so null means unknown rather than light.
     */
    val nightMode = settingsRepository.uiTheme.map {
        it == UiTheme.DARK
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Each emission rebuilds both switches, and a switch is on only when its topic id is in the
     * emitted channels. For example, channels holding only "importantnewsandroid" give off, then
     * on. The list is empty until the first emission.
     */
    val items: StateFlow<List<NotificationSwitchItem>> = notificationsRepository.getSubscribedPushChannels().map {
        listOf(
            NotificationSwitchItem(
                BaseFazApp.instance.getString(R.string.push_switch_pushpal_message),
                BaseFazApp.instance.getString(R.string.push_switch_pushpal_description),
                "breakingnewsandroid",
                it.contains("breakingnewsandroid")
            ),
            NotificationSwitchItem(
                BaseFazApp.instance.getString(R.string.push_switch_important_news_message),
                BaseFazApp.instance.getString(R.string.push_switch_important_news_description),
                "importantnewsandroid",
                it.contains("importantnewsandroid")
            )
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    fun setSystemNotificationEnabled(systemNotificationEnabled: Boolean) {
        _isSystemNotificationEnabled.value = systemNotificationEnabled
    }

    /**
     * Failure leaves the repository untouched and turns the matching switch back off.
     */
    private fun handleSubscribeResult(topic: String, name: String, succeeded: Boolean) {
        if (!succeeded) {
            Toast.makeText(
                BaseFazApp.instance,
                BaseFazApp.instance.getString(R.string.push_error_message_subscribe, name),
                Toast.LENGTH_LONG
            ).show()
            ignoreFirebaseSwitchChange = true
            // The item is looked up by topic, and nothing is reset if the list is still empty.
            items.value.firstOrNull { it.topic == topic }?.isPushActive?.value = false
            return
        }
        // The stored id flows back into items, so the switch state follows the repository.
        viewModelScope.launch {
            notificationsRepository.addSubscribedPushChannelId(topic)
        }
    }

    /**
     * Mirrors handleSubscribeResult: failure turns the switch back on, and success removes the
     * stored id.
     */
    private fun handleUnsubscribeResult(topic: String, name: String, succeeded: Boolean) {
        if (!succeeded) {
            Toast.makeText(
                BaseFazApp.instance,
                BaseFazApp.instance.getString(R.string.push_error_message_unsubscribe, name),
                Toast.LENGTH_LONG
            ).show()
            ignoreFirebaseSwitchChange = true
            items.value.firstOrNull { it.topic == topic }?.isPushActive?.value = true
            return
        }
        viewModelScope.launch {
            notificationsRepository.removeSubscribedPushChannelId(topic)
        }
    }

    // Set when a failed (un)subscription resets the switch, so the switch change it causes is skipped once.
    private var ignoreFirebaseSwitchChange = false

    fun changeChannelSubscription(checked: Boolean, item: NotificationSwitchItem) {
        // The flag is cleared here, so only the one change caused by a reset is skipped.
        if (ignoreFirebaseSwitchChange) {
            ignoreFirebaseSwitchChange = false
            return
        }
        // The Firebase result arrives later through the callback, not as a return value.
        if (checked) {
            firebaseHelper.subscribeFirebaseTopic(item.topic) { succeeded ->
                handleSubscribeResult(item.topic, item.name, succeeded)
            }
        } else {
            firebaseHelper.unsubscribeFirebaseTopic(item.topic) { succeeded ->
                handleUnsubscribeResult(item.topic, item.name, succeeded)
            }
        }
    }
}
