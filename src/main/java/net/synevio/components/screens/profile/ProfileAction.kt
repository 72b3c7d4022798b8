/*
 * Profile screen commands the view model emits for the activity to carry out; only Paywall carries
 * data.
 */
package net.synevio.components.screens.profile

import net.synevio.components.logic.models.PaywallType

sealed class ProfileAction {
    object Registration : ProfileAction()
    object Login : ProfileAction()
    object Subscription : ProfileAction()
    object Close : ProfileAction()
    object None : ProfileAction()
    class Paywall(val paywallType: PaywallType) : ProfileAction()
}
