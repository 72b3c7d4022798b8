/*
 * Backs a notification settings screen with two kinds of switches: FIREBASE topics passed in, and
 * four built-in LOCALYTICS channels. changeChannelSubscription routes each toggle by type. A
 * LOCALYTICS toggle updates an in-memory set and appPreferences at once. A FIREBASE toggle starts
 * an asynchronous subscribe or unsubscribe; its result callback stores the outcome for two known
 * topics and, on failure, shows a toast and flips the switch back. getAllItems reloads switch
 * states from stored preferences before returning the list, and a separate LiveData holds whether
 * system notifications are enabled.
 */
package net.synevio.components.screens.notification

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.models.NotificationSwitchItem
import net.synevio.components.util.push.FirebaseHelper
import org.koin.core.component.inject

class NotificationViewModel(
    private val appPreferences: AppPreferences,
    private val firebaseHelper: FirebaseHelper,
    private val firebaseSwitchItems: List<NotificationSwitchItem>,
    val openSystemNotificationSettings: () -> Unit
    ) : BaseViewModel() {

    /**
     * Resolved lazily through Koin rather than passed in the constructor.
     */
    private val userPreferences: UserPreferences by inject()

    /**
     * A one-shot guard: a failed result sets it just before flipping the switch back, and the next
     * handleFirebaseTopicSwitch call clears it and returns without subscribing. For example,
     * enabling "breakingnewsandroid" fails, the flag becomes true and the switch is reset to off,
     * and the resulting off-toggle is swallowed instead of starting an unsubscribe.
     */
    private var ignoreFirebaseSwitchChange = false

    private val _isSystemNotificationEnabled = MutableLiveData(true)

    /**
     * This copy is taken once at construction and then kept in step by
     * handleLocalyticsChannelSwitch, so later preference changes made elsewhere are not seen by
     * this instance.
     */
    private val channelIdList = appPreferences.subscribedPushChannels.toMutableSet()

    /**
     * These switches are listed only when isNotificationsMenuEnabled is on, and getAllItems sets
     * their state from channelIdList.
     */
    private val localyticsSwitchItems = listOf(
        NotificationSwitchItem(
            name = "Meine Lese-Empfehlung",
            description = "Individuelle Leseempfehlung per Push. Auf Basis Ihrer Interessen erhalten Sie Ihren persönlichen Lesetipp – exklusiv ausgewählt für Sie. Einmal täglich.",
            type = NotificationSwitchItem.Type.LOCALYTICS,
            topic = "personalized_push"
        ),
        NotificationSwitchItem(
            name = "F.A.Z. Frühdenker",
            description = "Werktags um 6.30 Uhr ordnen unsere Autoren die wichtigsten Themen des Tages ein und geben Ihnen einen kompakten Überblick über das, was zählt. Relevant, aktuell und unterhaltsam.",
            type = NotificationSwitchItem.Type.LOCALYTICS,
            topic = "sprinter"
        ),
        NotificationSwitchItem(
            name = "F.A.Z. Hauptwache",
            description = "Was passiert in Frankfurt und Rhein-Main: das Interessanteste in Kürze, Hinweise auf Verkehrshindernisse in Frankfurt und zum Wochenende Tipps für Ausflüge aufs Land.",
            type = NotificationSwitchItem.Type.LOCALYTICS,
            topic = "hauptwache"
        ),
        NotificationSwitchItem(
            name = "Das Beste von F+",
            description = "Die besten exklusiven Artikel der ganzen Woche, empfohlen von unserer Redaktion. Freitags um 12:30 Uhr.",
            type = NotificationSwitchItem.Type.LOCALYTICS,
            topic = "fplusnewsletter"
        )
    )

    private fun handleFirebaseTopicSwitch(isEnabled: Boolean, topic: String, name: String) {
        if(ignoreFirebaseSwitchChange) {
            ignoreFirebaseSwitchChange = false
            return
        }

        if(isEnabled) {
            firebaseHelper.subscribeFirebaseTopic(topic) { isSuccess ->
                handleSubscribeResult(topic, name, isSuccess)
            }
        } else {
            firebaseHelper.unsubscribeFirebaseTopic(topic) { isSuccess ->
                handleUnsubscribeResult(topic, name, isSuccess)
            }
        }
    }

    /**
     * Idempotent: preferences are written only when the set actually changes. Enabling a topic
     * that is already present, or disabling one that is absent, causes no write.
     */
    private fun handleLocalyticsChannelSwitch(isEnabled: Boolean, topic: String) {
        if(isEnabled) {
            if (!channelIdList.contains(topic)) {
                channelIdList.add(topic)
                appPreferences.addSubscribedPushChannelId(topic)
            }
        } else {
            val didChange = channelIdList.remove(topic)
            if (didChange) {
                appPreferences.removeSubscribedPushChannelId(topic)
            }
        }
    }

    /**
     * For the two known topics, the stored flag becomes true on success and false on failure, so
     * it matches the real subscription. Other topics have no stored flag.
     */
    private fun handleSubscribeResult(topic: String, name: String, isSuccess: Boolean) {
        if(topic == "breakingnewsandroid") {
            userPreferences.setBreakingPushEnabled(isSuccess)
        } else if(topic == "importantnewsandroid") {
            userPreferences.setImportantPushEnabled(isSuccess)
        }

        if (!isSuccess) {
            val message = BaseFazApp
                .instance
                .getString(
                    R.string.push_error_message_subscribe,
                    name
                )

            Toast.makeText(
                BaseFazApp.instance,
                message,
                Toast.LENGTH_LONG
            ).show()

            // resetting the switch fires the listener again, which must be skipped
            ignoreFirebaseSwitchChange = true
            // Takes the first item with this topic; setting its value turns the visible switch
            // back off.
            firebaseSwitchItems
                .find { item -> item.topic == topic }
                ?.isPushActive
                ?.value = false
        }
    }

    /**
     * The stored flag is inverted here: a successful unsubscribe stores false, and a failed one
     * stores true because the topic is still subscribed.
     */
    private fun handleUnsubscribeResult(topic: String, name: String, isSuccess: Boolean) {
        if(topic == "breakingnewsandroid") {
            userPreferences.setBreakingPushEnabled(!isSuccess)
        } else if(topic == "importantnewsandroid") {
            userPreferences.setImportantPushEnabled(!isSuccess)
        }

        if (!isSuccess) {
            val message = BaseFazApp
                .instance
                .getString(
                    R.string.push_error_message_unsubscribe,
                    name
                )

            Toast.makeText(
                BaseFazApp.instance,
                message,
                Toast.LENGTH_LONG
            ).show()

            // Arms the guard before the switch is flipped back on, for the same reason as in
            // handleSubscribeResult.
            ignoreFirebaseSwitchChange = true
            firebaseSwitchItems
                .find { item -> item.topic == topic }
                ?.isPushActive
                ?.value = true
        }
    }

    /**
     * Takes the new checked state and the toggled item, and sends it to the handler for that
     * item's type.
     */
    fun changeChannelSubscription(isSubscribed: Boolean, item: NotificationSwitchItem) {
        when (item.type) {
            NotificationSwitchItem.Type.LOCALYTICS -> {
                handleLocalyticsChannelSwitch(isSubscribed, item.topic)
            }
            NotificationSwitchItem.Type.FIREBASE -> {
                handleFirebaseTopicSwitch(isSubscribed, item.topic, item.name)
            }
        }
    }

    /**
     * Firebase items with topics other than the two known ones keep whatever value they already
     * hold.
     */
    fun getAllItems(): List<NotificationSwitchItem> {
        firebaseSwitchItems.forEach { it ->
            when(it.topic) {
                "importantnewsandroid" -> {
                    it.isPushActive.value = userPreferences.isImportantPushEnabled
                }
                "breakingnewsandroid" -> {
                    it.isPushActive.value = userPreferences.isBreakingPushEnabled
                }
            }
        }

        val items = if (BaseFazApp.instance.isNotificationsMenuEnabled){
            localyticsSwitchItems.forEach{ localyticsItem ->
                localyticsItem.isPushActive.value = channelIdList.contains(localyticsItem.topic)
            }
            // Firebase switches always come first, followed by the channel switches.
            firebaseSwitchItems + localyticsSwitchItems
        } else {
            firebaseSwitchItems
        }

        return items
    }

    /**
     * Exposed as read-only LiveData, so only setSystemNotificationEnabled can change it.
     */
    fun isSystemNotificationEnabled(): LiveData<Boolean> {
        return _isSystemNotificationEnabled
    }

    fun setSystemNotificationEnabled(isEnabled: Boolean) {
        // LiveData's value setter must be called on the main thread.
        _isSystemNotificationEnabled.value = isEnabled
    }
}
