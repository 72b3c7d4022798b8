package net.synevio.components.screens.models

import androidx.lifecycle.MutableLiveData

/**
 * @param type who sends the pushes of the topic; the old notification screen subscribes Firebase
 * topics and Localytics channels differently.
 */
class NotificationSwitchItem(
    val name: String, val description: String, val topic: String, isPushActive: Boolean = false,
    val type: Type = Type.FIREBASE
) {
    /**
     * Starts with the constructor value, so observers receive it immediately.
     */
    val isPushActive = MutableLiveData<Boolean>(isPushActive)

    enum class Type {
        FIREBASE,
        LOCALYTICS
    }
}
