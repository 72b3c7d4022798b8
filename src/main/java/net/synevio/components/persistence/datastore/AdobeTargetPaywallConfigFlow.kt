/*
 * Turns a stream of preference snapshots into a stream of paywall configs by wrapping each
 * caller's collector in a new AdobeTargetPaywallConfigCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.PaywallConfig

/**
 * Delegates to an [AdobeTargetPaywallConfigCollector]
 */
class AdobeTargetPaywallConfigFlow(
    private val upstream: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<PaywallConfig?> {

    override suspend fun collect(collector: FlowCollector<PaywallConfig?>) {
        // Nothing is read until a caller collects, and then each upstream snapshot is decoded and
        // passed on.
        upstream.collect(AdobeTargetPaywallConfigCollector(collector, store))
    }
}
