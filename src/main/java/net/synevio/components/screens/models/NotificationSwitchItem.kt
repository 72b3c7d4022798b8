package net.synevio.components.screens.models

import androidx.lifecycle.MutableLiveData

class NotificationSwitchItem(
    val name: String, val description: String, val topic: String, isPushActive: Boolean
) {
    /**
     * Starts with the constructor value, so observers receive it immediately.
     */
    val isPushActive = MutableLiveData<Boolean>(isPushActive)
}
