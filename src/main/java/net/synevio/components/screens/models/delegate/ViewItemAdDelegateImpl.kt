/*
 * Decides whether a hide option is shown on an ad. The app-wide supportsPur flag gates the whole
 * decision. When it is set, a global feature switch can enable the option for every ad, and
 * otherwise a separate flag is looked up for each known ad tile type.
 */
package net.synevio.components.screens.models.delegate

import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.network.model.news.AdItem
import net.synevio.components.network.model.news.AdType

class ViewItemAdDelegateImpl : ViewItemAdDelegate {
    override fun shouldShowHideOption(adItem: AdItem, featureConfig: AppConfig.FeatureConfig): Boolean {
        var showHideOption = false
        // Without supportsPur on the app's ads configuration, the result stays false whatever the
        // feature config says.
        if (BaseFazApp.instance.config.adsAndTracking.supportsPur) {
            // The global switch wins over the per-type flags, so when it is on the ad type is not
            // inspected.
            if (featureConfig.showHideOptionForAllAds) {
                showHideOption = true
            } else {
                // Only tiles 1, 3, 4, 8 and 99 have their own flag. Tiles 41, 42 and 43 and a
                // missing type leave the result false, and listing them alongside null keeps the
                // when exhaustive.
                when (adItem.type) {
                    AdType.IQ_AD_TILE_1 -> showHideOption = featureConfig.showHideOptionOnIqadTile1
                    AdType.IQ_AD_TILE_3 -> showHideOption = featureConfig.showHideOptionOnIqadTile3
                    AdType.IQ_AD_TILE_4 -> showHideOption = featureConfig.showHideOptionOnIqadTile4
                    AdType.IQ_AD_TILE_8 -> showHideOption = featureConfig.showHideOptionOnIqadTile8
                    AdType.IQ_AD_TILE_99 -> showHideOption = featureConfig.showHideOptionOnIqadTile99
                    AdType.IQ_AD_TILE_41, AdType.IQ_AD_TILE_42, AdType.IQ_AD_TILE_43, null -> {}
                }
            }
        }

        return showHideOption
    }
}
