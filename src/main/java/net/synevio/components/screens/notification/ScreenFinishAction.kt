/*
 * Function object that finishes the activity held by the screen when invoked.
 */
package net.synevio.components.screens.notification

import androidx.compose.runtime.Stable

@Stable
internal class ScreenFinishAction(
    private val screen: ExtendedNotificationsScreen,
) : () -> Unit {
    override fun invoke() {
        screen.activity.finish()
    }
}
