package net.synevio.components.network.mapper

import com.google.gson.Gson
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AppConfigMapperTest {

    private fun parse(json: String) = Gson().fromJson(json, ApiAppConfigResponse::class.java)

    @Test
    fun appConfigKeepsValidPartsAndDropsInvalidOnes() {
        val config = parse(
            """
            {
              "androidMinVersion": 42,
              "termsOfUsageHtml": "<p>terms</p>",
              "paywallConfig": {
                "descriptionAndroid": "Read on",
                "offers": [
                  {"name": "Monthly", "productIdAndroid": "fplus_monthly", "userStatus": "NO_ABO"},
                  {"name": " ", "productIdAndroid": "nameless"}
                ],
                "profileHeader": {"noAboConfig": {"ctaUrl": "https://example.org/abo"}}
              },
              "purePaywallConfig": {"offers": []},
              "meteredPaywallConfig": {
                "paywallConfig": {"offers": [{"name": "Yearly"}]},
                "articleCountThreshold": 3
              },
              "audioPaywallConfig": {"name": "Audio", "audioInfo": {"url": " "}},
              "featureConfig": {"CommentsFeature": true, "AiArticleSummary": true}
            }
            """
        ).toDomainModel()

        assertEquals(42, config.minVersion)
        assertEquals("<p>terms</p>", config.termsOfUsageHtml)
        val paywall = config.paywallConfig!!
        // Of the two offers only the one with a name survives; the blank-named one is dropped,
        // leaving a single product id.
        assertEquals(listOf("fplus_monthly"), paywall.offers.map { it.productId })
        assertEquals(UserStatus.NO_ABO, paywall.offers.single().userStatus)
        // The CTA address is read from profileHeader.noAboConfig inside the paywall config.
        assertEquals("https://example.org/abo", paywall.ctaUrl)
        // A paywall without offers and a metered paywall without its period are left out.
        assertNull(config.purPaywallConfig)
        assertNull(config.meteredPaywallConfig)
        // An audio ad with a blank URL is dropped, the audio paywall itself stays.
        assertEquals("Audio", config.audioPaywallConfig!!.name)
        assertNull(config.audioPaywallConfig!!.audioAd)
        // The JSON keys CommentsFeature and AiArticleSummary switch these two flags on; a flag
        // with no key, such as showHideOptionForAllAds, stays false.
        assertTrue(config.featureConfig.commentsFeatureEnabled)
        assertTrue(config.featureConfig.articleSummaryEnabled)
        assertFalse(config.featureConfig.showHideOptionForAllAds)
    }

    @Test
    fun missingAppConfigValuesGiveDefaults() {
        val config = parse("{}").toDomainModel()

        assertEquals(0, config.minVersion)
        assertNull(config.paywallConfig)
        assertNull(config.audioPaywallConfig)
        assertFalse(config.featureConfig.commentsFeatureEnabled)
    }
}
