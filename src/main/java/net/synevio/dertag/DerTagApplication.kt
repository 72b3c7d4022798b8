/*
 * Supplies the application-wide settings that the shared base app reads: one AppConfiguration, the
 * push-tracking endpoints and an app identity. The configuration combines build metadata from
 * BuildConfig with fixed product ids, feature flags, ad and tracking settings, and resource ids
 * for the logo and a raw consent configuration. Three values can come from Java system properties.
 * These are read only while the application object is constructed, so setting them afterwards has
 * no effect.
 */
package net.synevio.dertag

import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.AdjustAppSecretInfo
import net.synevio.components.logic.models.AppConfiguration

/**
 * The config and push-tracking values are set in property initializers, so each is evaluated once
 * per application instance.
 */
class DerTagApplication : BaseFazApp() {

    /**
     * The subscribe button's product id also appears in the first product id set. The content
     * ressort id repeats HOME_RESSORT_ID. The API base URL is the system property
     * dertag.api.baseUrl when it is set.
     */
    override val config = AppConfiguration(
        build = AppConfiguration.Build(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, BuildConfig.APPLICATION_ID),
        preinstallation = AppConfiguration.Preinstallation(false, null, null),
        content = AppConfiguration.Content("2.1648", false, 3, true),
        googlePlay = AppConfiguration.GooglePlay(
            setOf(
                "fplus_dertag_200_30_1month", "fplus_dertag_216_30_1month", "fplus_dertag_210_30_1month", "fplus_dertag_217_30_1month",
                "fplus_dertag_211_30_1month", "fplus_dertag_218_30_1month", "fplus_dertag_215_30_1month", "fplus_dertag_219_30_1month", "fplus_dertag_220_30_1month"
            ),
            setOf("fpur_dertag_210_30_1month", "fpur_dertag_220_30_1month"),
            "https://play.google.com/store/apps/details?id=net.synevio.dertag",
            AppConfiguration.GooglePlay.SubscribeButton(
                "fplus_dertag_200_30_1month",
                "https://shop.example/start-r?campID=PYW_PYW_PYWA_OWN_FAP_DGT_ABO_MO-SO_PRO_1-MO_NO_abo-button-fallback-dertag_PDO23926&product=O_J5LB8KA1DTG9FMSIKL&affiliate=PDO23926"
            )
        ),
        audio = AppConfiguration.Audio(false, false, true, true, true, false),
        pushes = AppConfiguration.Pushes("PUSH_HUB_NAME", "Endpoint=sb://push-hub.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=PUSH_HUB_ACCESS_KEY"),
        ui = AppConfiguration.UI(R.drawable.dertag_logo, true, false, false),
        communication = AppConfiguration.Communication(System.getProperty("dertag.api.baseUrl") ?: "https://api.example", "https://api.example", "DerTag", "DER_TAG", "DerTag", "DERTAG"),
        features = AppConfiguration.Features(false, false, true, false, false, false, false, false, true),
        adsAndTracking = AppConfiguration.AdsAndTracking(
            "ADJUST_APP_TOKEN",
            AdjustAppSecretInfo(0L, 0L, 0L, 0L, 0L),
            R.raw.sourcepoint_config,
            true,
            false,
            "TMS_APP_ID",
            "access.abo",
            "noaccess",
            "DerTag App",
            null,
            "faz_der_tag_app_android_phone",
            "/183/FAZ_Der_Tag_app_android_phone",
            ""
        )
    )

    /**
     * The push-tracking API: BuildConfig.PUSH_TRACKING_URL is empty, so PushPal stays off unless the
     * system properties dertag.pushPal.baseUrl and dertag.pushPal.sasUrl give it.
     */
    override val pushPalBaseUrl: String = System.getProperty("dertag.pushPal.baseUrl") ?: "/"
    /**
     * Falls back to an empty string when the property is unset, while the base URL above falls
     * back to "/"; neither value is ever null.
     */
    override val pushPalSasUrl: String = System.getProperty("dertag.pushPal.sasUrl") ?: ""

    /**
     * Returns the same enum constant on every access.
     */
    @Deprecated("It's bad practice for a library to depend on the app that uses it. So don't introduce new usages of this method, but alter/extend the AppConfiguration instead.")
    override val app: BaseFazApp.FazApp
        get() = BaseFazApp.FazApp.DER_TAG
}
