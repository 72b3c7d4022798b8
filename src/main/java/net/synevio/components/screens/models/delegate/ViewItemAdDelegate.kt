/*
 * Decides whether an ad item should offer a hide option under the given feature configuration.
 */
package net.synevio.components.screens.models.delegate

import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.network.model.news.AdItem

interface ViewItemAdDelegate {
    fun shouldShowHideOption(adItem: AdItem, featureConfig: AppConfig.FeatureConfig): Boolean
}
