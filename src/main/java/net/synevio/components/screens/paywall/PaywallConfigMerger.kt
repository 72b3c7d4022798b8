/*
 * Picks the local paywall config when it is non-null, else the remote one, which may be null.
 */
package net.synevio.components.screens.paywall

import net.synevio.components.logic.models.appconfig.PaywallConfig

internal class PaywallConfigMerger {
    suspend operator fun invoke(local: PaywallConfig?, remote: PaywallConfig?): PaywallConfig? {
        return local ?: remote
    }
}
