/*
 * Contract for assistant card buttons: the label and press action need a Context, and the loading,
 * icon and theme states are observable for binding.
 */
package net.synevio.components.screens.myfaz.assistant

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

interface AssistantButton {
    fun getText(context: Context): String
    fun onButtonPressed(context: Context)
    val isLoading: ObservableBoolean
    val iconRes: ObservableInt
    val darkTheme: ObservableBoolean
    val trackingSource: String
}
