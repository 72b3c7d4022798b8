/*
 * Builds Google Ad Manager requests and the allowed ad sizes for each ad tile, with Prebid header
 * bidding in front of the request. On first access, init configures Prebid and builds one
 * BannerAdUnit per bid-capable tile from the same size functions that getAdSizes uses.
 * createRequest collects keywords from the iqd, fixed tokens, config, the ad unit path, article
 * keywords, subscription state and easter-egg settings. It adds them as custom targeting and as
 * plain keywords, and when an ad type is given it merges Prebid bid targeting before handing the
 * built request to the callback. The public getters compose full ad unit ids from the configured
 * base id and page-type suffixes; the gallery and index ids contain a %s format placeholder.
 */
package net.synevio.components.util.ads

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseFazApp
import net.synevio.components.extensions.replaceGermanUmlauts
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.news.AdType
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.ResultCode

/**
 * Receives the finished request; when bids are fetched it runs from Prebid's fetchDemand callback,
 * so it can fire after createRequest has returned.
 */
private typealias OnRequestCreated = (request: AdManagerAdRequest) -> Unit

/**
 * KoinComponent lets the repositories below be injected lazily with by inject().
 */
object AdFactory : KoinComponent {

    const val FAZ_CONTENT_URL = ""

    private const val PREBID_ID_IQADTILE_1 = ""
    private const val PREBID_ID_IQADTILE_3 = ""
    private const val PREBID_ID_IQADTILE_4 = ""
    private const val PREBID_ID_IQADTILE_41 = ""
    private const val PREBID_ID_IQADTILE_42 = ""
    private const val PREBID_ID_IQADTILE_43 = ""
    private const val PREBID_ID_IQADTILE_8 = ""

    /**
     * createRequest keeps at most this many article keywords and drops the rest.
     */
    private const val MAX_ARTICLE_KEYWORD_COUNT = 6
    /**
     * Each iqd name pairs with a tile id; getTileFromIqd turns the name into the value sent as
     * "tile" targeting, e.g. "iqadtile4" becomes "4".
     */
    private const val AD_IQD_MIDDLE_ID = "4"
    const val AD_IQD_MIDDLE = "iqadtile4"
    private const val AD_IQD_BOTTOM_ID = "8"
    const val AD_IQD_BOTTOM = "iqadtile8"
    private const val AD_IQD_TOP_2_ID = "3"
    const val AD_IQD_TOP_2 = "iqadtile3"
    private const val AD_IQD_TOP_ID = "1"
    const val AD_IQD_TOP = "iqadtile1"
    private const val AD_IQD_THIRD_ID = "99"
    const val AD_IQD_THIRD = "iqadtile99"
    private const val AD_IQD_41_ID = "41"
    const val AD_IQD_41 = "iqadtile41"
    private const val AD_IQD_42_ID = "42"
    const val AD_IQD_42 = "iqadtile42"
    private const val AD_IQD_43_ID = "43"
    const val AD_IQD_43 = "iqadtile43"
    /**
     * Neither of these has its own id constant; getTileFromIqd sends "0" for both.
     */
    private const val AD_IQD_RICH_MEDIA = "iqadtileOOP"
    const val AD_IQD_PRE_LOAD = "iqadtilePre"

    /**
     * Only these suffixes, plus the preloading one, are accepted by getAdUnitSuffixFromAdUnitId as
     * the "doc" targeting value.
     */
    private const val AD_UNIT_HOMEPAGE_SUFFIX = "homepage"
    private const val AD_UNIT_INDEX_SUFFIX = "index"
    private const val AD_UNIT_ARTICLE_SUFFIX = "artikel"
    private const val AD_UNIT_GALLERY_SUFFIX = "bildgal"

    /**
     * The first is appended to the base id for the interstitial unit; when read back it is
     * reported as the second.
     */
    private const val AD_UNIT_PRE_LOADING_SUFFIX = "preloading_ad"
    private const val AD_UNIT_DOC_TYPE_PRELOADING = "preloading"

    private val AD_UNIT_SUFFIXES = listOf(
        AD_UNIT_HOMEPAGE_SUFFIX,
        AD_UNIT_INDEX_SUFFIX,
        AD_UNIT_ARTICLE_SUFFIX,
        AD_UNIT_GALLERY_SUFFIX
    )

    /**
     * AdSize takes width and height in dp; these instances are shared between the size arrays
     * below.
     */
    private val AD_SIZE_99_1 = AdSize(99, 1)
    private val AD_SIZE_300_50 = AdSize(300, 50)

    private val AD_SIZE_300_75 = AdSize(300, 75)

    private val AD_SIZE_300_100 = AdSize(300, 100)

    private val AD_SIZE_300_150 = AdSize(300, 150)

    private val AD_SIZE_300_200 = AdSize(300, 200)

    private val AD_SIZE_300_250 = AdSize(300, 250)

    private val AD_SIZE_300_600 = AdSize(300, 600)

    private val AD_SIZE_320_1 = AdSize(320, 1)

    private val AD_SIZE_320_3 = AdSize(320, 3)

    private val AD_SIZE_320_4 = AdSize(320, 4)

    private val AD_SIZE_320_8 = AdSize(320, 8)

    private val AD_SIZE_320_50 = AdSize(320, 50)

    private val AD_SIZE_320_53 = AdSize(320, 53)

    private val AD_SIZE_320_80 = AdSize(320, 80)

    private val AD_SIZE_320_106 = AdSize(320, 106)

    private val AD_SIZE_320_160 = AdSize(320, 160)

    private val AD_SIZE_320_320 = AdSize(320, 320)

    private val AD_SIZE_320_416 = AdSize(320, 416)

    private val AD_SIZE_320_460 = AdSize(320, 460)


    /**
     * getAdSizes adds these to every tile except tile 99; the Prebid units in init do not receive
     * them.
     */
    private val validForAll = arrayOf(
        AD_SIZE_99_1,
        AD_SIZE_320_53,
        AD_SIZE_320_80,
        AD_SIZE_320_106,
        AD_SIZE_320_160,
        AD_SIZE_300_50,
        AD_SIZE_300_75,
        AD_SIZE_300_100,
        AD_SIZE_300_150,
        AD_SIZE_320_50
    )
    /**
     * Tile-specific groups that the getAdSizesForIqadtile functions concatenate. The first element
     * of each combined array becomes the primary Prebid size in init, so the order of these arrays
     * matters.
     */
    private val validForAllIqadtile_1 =
        arrayOf(
            AD_SIZE_300_250,
            AD_SIZE_320_1,
            AD_SIZE_320_320,
            AD_SIZE_320_416,
            AD_SIZE_320_460
        )

    private val validForAllIqadtile_3 = arrayOf(AD_SIZE_320_3)

    private val validForAllIqadtile_4_41_42_43 = arrayOf(AD_SIZE_320_4)

    private val validForAllIqadtile_8 = arrayOf(AD_SIZE_320_8)

    /**
     * Returned on its own for tile 99, without validForAll.
     */
    private val validForAllIqadtile_99 = arrayOf(AD_SIZE_99_1, AD_SIZE_300_200)
    private val validForAllIqadtile_3_4_8_41_42_43 =
        arrayOf(
            AD_SIZE_320_320,
            AD_SIZE_320_416,
            AD_SIZE_320_460,
            AD_SIZE_300_250
        )
    private val validForAllIqadtile_4_8_41_42_43 = arrayOf(AD_SIZE_300_600)
    /**
     * Reaches a request only through specialAdSizes, for article and gallery units.
     */
    private val validForSpecialIqadtile =
        arrayOf(AD_SIZE_300_200)

    /**
     * Read once when the object is initialised; getLevelsFromAdUnit reads the same config value
     * again on every call.
     */
    private val adUnitId = BaseFazApp.instance.config.adsAndTracking.adUnitId
    private val userStateRepository: UserStateRepository by inject()
    private val easterEggRepository: EasterEggRepository by inject()

    /**
     * Assigned in init with entries for tiles 1, 3, 4, 8, 41, 42 and 43 only; any other type goes
     * to the fallback branch in fetchBids.
     */
    private val prebidBannerAdUnits: Map<AdType, BannerAdUnit>

    // fetch bids for the ad type and pass the resulting prebid parameters on
    private fun fetchBids(
        adType: AdType,
        onBidsReceived: (prebidParams: Map<String, String>) -> Unit
    ) {
        // On both paths onBidsReceived is called exactly once, so the request in createRequest is
        // always built. Failures are only logged and never stop the request.
        prebidBannerAdUnits[adType]?.run {
            // A missing parameter map is passed on as an empty map, so the caller never receives
            // null.
            fetchDemand { resultCode, prebidParams ->
                when (resultCode) {
                    null -> LoggingHelper.w(this@AdFactory, "fetchBids: No result code")
                    // Success and no bids are both normal outcomes and are not logged.
                    ResultCode.SUCCESS, ResultCode.NO_BIDS -> {}
                    else -> LoggingHelper.e(
                        this@AdFactory,
                        "fetchBids: error = $resultCode"
                    )
                }
                onBidsReceived(prebidParams ?: emptyMap())
            }
        } ?: run {
            LoggingHelper.e(
                this@AdFactory,
                "fetchBids: no BannerAdUnit for adType $adType"
            )
            onBidsReceived(emptyMap())
        }
    }

    /**
     * Runs on first access of the object and needs BaseFazApp.instance to exist already. Prebid is
     * configured before any BannerAdUnit is created.
     */
    init {
        PrebidMobile.setApplicationContext(BaseFazApp.instance)
        PrebidMobile.setPrebidServerHost(Host.CUSTOM.apply {
            setHostUrl("https://ib.adnxs.com/openrtb2/prebid")
        })
        PrebidMobile.setPrebidServerAccountId("PREBID_ACCOUNT_ID")
        // The same functions feed getAdSizes, so Prebid bids on the tile-specific sizes that the
        // Ad Manager request also allows (validForAll and the special sizes excepted).
        val tile1AdSizes = getAdSizesForIqadtile1()
        val tile3AdSizes = getAdSizesForIqadtile3()
        val tile4_41_42_43AdSizes = getAdSizesForIqadtile4_41_42_43()
        val tile8AdSizes = getAdSizesForIqadtile8()

        // Each unit takes the first size of its array as its primary size, then the loop adds
        // every size as an additional size, including that first one. Tiles 4, 41, 42 and 43 share
        // one size array but use separate Prebid ids. Indexing [0] relies on every combined array
        // staying non-empty.
        prebidBannerAdUnits = mapOf(
            AdType.IQ_AD_TILE_1 to BannerAdUnit(PREBID_ID_IQADTILE_1,tile1AdSizes[0].width,tile1AdSizes[0].height).apply {
                for (size in tile1AdSizes) {
                    addAdditionalSize(size.width, size.height)
                }
            },
            AdType.IQ_AD_TILE_3 to BannerAdUnit(PREBID_ID_IQADTILE_3,tile3AdSizes[0].width,tile3AdSizes[0].height).apply {
                for (size in tile3AdSizes) {
                    addAdditionalSize(size.width, size.height)
                }
            },
            AdType.IQ_AD_TILE_4 to BannerAdUnit(PREBID_ID_IQADTILE_4,tile4_41_42_43AdSizes[0].width,tile4_41_42_43AdSizes[0].height).apply {
                for (size in tile4_41_42_43AdSizes) {
                    addAdditionalSize(size.width, size.height)
                }
            },
            AdType.IQ_AD_TILE_8 to BannerAdUnit(PREBID_ID_IQADTILE_8,tile8AdSizes[0].width,tile8AdSizes[0].height).apply {
                for (size in tile8AdSizes) {
                    addAdditionalSize(size.width, size.height)
                }
            },
            AdType.IQ_AD_TILE_41 to BannerAdUnit(PREBID_ID_IQADTILE_41,tile4_41_42_43AdSizes[0].width,tile4_41_42_43AdSizes[0].height).apply {
                for (size in tile4_41_42_43AdSizes) {
                    addAdditionalSize(size.width, size.height)
                }
            },
            AdType.IQ_AD_TILE_42 to BannerAdUnit(PREBID_ID_IQADTILE_42,tile4_41_42_43AdSizes[0].width,tile4_41_42_43AdSizes[0].height).apply {
                for (size in tile4_41_42_43AdSizes) {
                    addAdditionalSize(size.width, size.height)
                }
            },
            AdType.IQ_AD_TILE_43 to BannerAdUnit(PREBID_ID_IQADTILE_43,tile4_41_42_43AdSizes[0].width,tile4_41_42_43AdSizes[0].height).apply {
                for (size in tile4_41_42_43AdSizes) {
                    addAdditionalSize(size.width, size.height)
                }
            }
        )
    }

    /**
     * Five sizes, with 300x250 as the primary Prebid size.
     */
    private fun getAdSizesForIqadtile1() = validForAllIqadtile_1

    /**
     * Five sizes: 320x3 first, then the four sizes shared with tiles 4, 8 and 41–43.
     */
    private fun getAdSizesForIqadtile3() = validForAllIqadtile_3 + validForAllIqadtile_3_4_8_41_42_43

    /**
     * Six sizes: 320x4, the four shared sizes, then 300x600.
     */
    private fun getAdSizesForIqadtile4_41_42_43() =
        validForAllIqadtile_4_41_42_43 + validForAllIqadtile_3_4_8_41_42_43 + validForAllIqadtile_4_8_41_42_43

    /**
     * Same layout as tiles 4 and 41–43, but led by 320x8.
     */
    private fun getAdSizesForIqadtile8() =
        validForAllIqadtile_8 + validForAllIqadtile_3_4_8_41_42_43 + validForAllIqadtile_4_8_41_42_43

    /**
     * Base id plus "/preloading_ad"; used only by interstitialAdUnitId.
     */
    private val adUnitIdPreload: String
        get() = adUnitId + "/" + AD_UNIT_PRE_LOADING_SUFFIX

    /**
     * Returns the part of the ad unit id after the last slash if it is a known suffix, e.g. ".../index" returns
     * "index". The preloading suffix is mapped to its doc type.
     */
    private fun getAdUnitSuffixFromAdUnitId(adUnitId: String): String {
        val index = adUnitId.lastIndexOf("/")
        // An id without any slash yields an empty doc value.
        if (index == -1) {
            return ""
        }

        val suffix = adUnitId.substring(index + 1)
        return when {
            // For example, "<base>/preloading_ad" gives "preloading"; an unknown last segment,
            // such as a category name, falls through to an empty string.
            suffix == AD_UNIT_PRE_LOADING_SUFFIX -> AD_UNIT_DOC_TYPE_PRELOADING
            AD_UNIT_SUFFIXES.any { it == suffix } -> suffix
            else -> ""
        }
    }

    /**
     * Splits an ad unit path into its individual levels, without the base ad unit id and the page type suffix.
     */
    private fun getLevelsFromAdUnit(adUnitId: String) = adUnitId.lowercase()
        .replace(BaseFazApp.instance.config.adsAndTracking.adUnitId.lowercase(), "")
        .replaceFirst(AD_UNIT_ARTICLE_SUFFIX, "")
        .replaceFirst(AD_UNIT_GALLERY_SUFFIX, "")
        .replaceFirst(AD_UNIT_INDEX_SUFFIX, "")
        .split(*charArrayOf())
        .dropWhile { it.isEmpty() }
        .dropLastWhile { it.isEmpty() }
        .toTypedArray()

    /**
     * Unknown iqds map to an empty tile value, and that value is still sent as targeting.
     */
    private fun getTileFromIqd(iqd: String): String {
        return when (iqd) {
            AD_IQD_RICH_MEDIA -> "0"
            AD_IQD_PRE_LOAD -> "0"
            AD_IQD_TOP -> AD_IQD_TOP_ID
            AD_IQD_MIDDLE -> AD_IQD_MIDDLE_ID
            AD_IQD_BOTTOM -> AD_IQD_BOTTOM_ID
            AD_IQD_41 -> AD_IQD_41_ID
            AD_IQD_42 -> AD_IQD_42_ID
            AD_IQD_43 -> AD_IQD_43_ID
            AD_IQD_TOP_2 -> AD_IQD_TOP_2_ID
            AD_IQD_THIRD -> AD_IQD_THIRD_ID
            else -> ""
        }
    }

    /**
     * Adds 300x200 for tiles 3, 4, 8 and 41–43 on article units, and only for tile 8 on gallery
     * units. The endsWith check works on the formatted or unformatted gallery template alike,
     * because the suffix stays last in both.
     */
    private fun specialAdSizes(adType: AdType, unitId: String): Array<AdSize> = when {
        unitId.endsWith(AD_UNIT_ARTICLE_SUFFIX) && adType in arrayOf(
            AdType.IQ_AD_TILE_3,
            AdType.IQ_AD_TILE_4,
            AdType.IQ_AD_TILE_8,
            AdType.IQ_AD_TILE_41,
            AdType.IQ_AD_TILE_42,
            AdType.IQ_AD_TILE_43
        ) -> validForSpecialIqadtile
        unitId.endsWith(AD_UNIT_GALLERY_SUFFIX) && adType == AdType.IQ_AD_TILE_8 -> validForSpecialIqadtile
        else -> emptyArray()
    }

    /**
     * The view is created with the application instance as its context and is bound before the
     * padding flag is set.
     */
    fun createAdView(
        position: Int,
        adUnitId: String,
        contentUrl: String,
        useLayoutWithPadding: Boolean
    ) = AdView(BaseFazApp.instance).apply {
        bindAd(position, adUnitId, contentUrl)
        this.useLayoutWithPadding = useLayoutWithPadding
    }

    /**
     * Both runBlocking calls block the calling thread until each repository flow emits its first
     * value, which is why InterruptedException is declared.
     */
    @Throws(InterruptedException::class)
    fun createRequest(
        adType: AdType?,
        adUnitId: String,
        adIqd: String,
        url: String,
        articleKeywords: String?,
        onRequestCreated: OnRequestCreated
    ) {
        // Umlauts are replaced and the text is lowercased before splitting, and only the first
        // MAX_ARTICLE_KEYWORD_COUNT pieces are kept. Null keywords contribute nothing.
        val ledKeywords = articleKeywords?.let { keywords ->
            keywords.replaceGermanUmlauts()
                .replace(Regex(""), "_")
                .lowercase()
                .split(*charArrayOf()).take(MAX_ARTICLE_KEYWORD_COUNT)
        } ?: emptyList()

        // Add custom keywords to the request
        val keywords = mutableListOf<String>().apply {
            // Keyword order is fixed: the iqd, the constant tokens, the configured keyword, the ad
            // unit levels, article keywords, then optional premium and easter-egg entries.
            add(adIqd) // add the IQD as a keyword
            add("digtransform")
            add("nospa")
            add("")
            add(BaseFazApp.instance.config.adsAndTracking.adKeyword)
            addAll(getLevelsFromAdUnit(adUnitId).toList())
            addAll(ledKeywords)
            // Subscribers get two extra keywords; the flow's first value decides this on every
            // request.
            if (runBlocking { userStateRepository.hasFPlusSubscription().first() }) {
                add("")
                add("fazpremium")
            }
            // The easter-egg value is split on commas and each part is trimmed of whitespace and
            // control characters (c <= ' '). Blank parts are dropped, and a null value adds
            // nothing.
            runBlocking { easterEggRepository.getAdKeywords().first() }?.split(Regex(","))?.forEach {
                val trimmed = it.trim { c -> c <= ' ' }
                if (trimmed.isNotBlank()) {
                    add(trimmed)
                }
            }
        }
        val adSuffix = getAdUnitSuffixFromAdUnitId(adUnitId)
        val tile = getTileFromIqd(adIqd)
        // Dots become underscores, e.g. "5.2.1" is sent as "5_2_1".
        val fazNetVersion = BaseFazApp.instance.config.build.versionName.replace("\\.".toRegex(), "_")
        LoggingHelper.d(
            this,
            "createRequest: adUnitId = $adUnitId, url = $url, keywords = $keywords" + "" + adIqd +
                    ", tile = $tile, adSuffix = $adSuffix, app version = $fazNetVersion"
        )

        // The whole keyword list is also set as one multi-value custom targeting entry, next to
        // tile, doc and appver.
        val adManagerRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("", "app")
            .addCustomTargeting("", keywords)
            .addCustomTargeting("tile", getTileFromIqd(adIqd))
            .addCustomTargeting("doc", adSuffix)
            .addCustomTargeting("appver", fazNetVersion)

        // Every keyword is also added as a plain request keyword, so duplicates in the list are
        // added twice.
        for (keyword in keywords) {
            adManagerRequest.addKeyword(keyword)
        }
        adManagerRequest.setContentUrl(url)

        // With a null adType, Prebid is skipped and the request is built at once. Otherwise build
        // happens inside the bid callback, after the bid targeting has been merged into the same
        // builder.
        adType?.let {
            fetchBids(adType) { prebidParams ->
                for (entry in prebidParams.entries) {
                    adManagerRequest.addCustomTargeting(entry.key, entry.value)
                }
                onRequestCreated(adManagerRequest.build())
            }
        } ?: run {
            onRequestCreated(adManagerRequest.build())
        }
    }

    /**
     * Example: tile 3 on an article unit gives 10 common sizes, then 5 tile-3 sizes, then 300x200,
     * 16 in all. Tile 99 ignores unitId and returns its two sizes. Types without a branch get the
     * common sizes plus any special ones.
     */
    fun getAdSizes(adType: AdType, unitId: String): Array<AdSize> = when (adType) {
        AdType.IQ_AD_TILE_99 -> validForAllIqadtile_99
        else -> validForAll + when (adType) {
            AdType.IQ_AD_TILE_1 -> getAdSizesForIqadtile1()
            AdType.IQ_AD_TILE_3 -> getAdSizesForIqadtile3()
            AdType.IQ_AD_TILE_4, AdType.IQ_AD_TILE_41, AdType.IQ_AD_TILE_42, AdType.IQ_AD_TILE_43 -> getAdSizesForIqadtile4_41_42_43()
            AdType.IQ_AD_TILE_8 -> getAdSizesForIqadtile8()
            else -> emptyArray<AdSize>()
        } + specialAdSizes(adType, unitId)
    }

    // Complete ad unit ID for article pages
    val adUnitIdArticle: String
        get() = adUnitId + "/" +
                BaseFazApp.instance.config.adsAndTracking.adUnitIdArticleInfix +
                "/" +
                AD_UNIT_ARTICLE_SUFFIX


    // Complete ad unit ID for gallery pages
    val adUnitIdForGallery: String
        get() = (adUnitId + "/%s/" + AD_UNIT_GALLERY_SUFFIX)

    // Complete ad unit ID for homepage
    val adUnitIdHome: String
        get() = adUnitId + "/" + AD_UNIT_HOMEPAGE_SUFFIX

    // Complete ad unit ID for category pages
    val adUnitIdIndex: String
        get() = (adUnitId + "/%s/" + AD_UNIT_INDEX_SUFFIX)

    // Complete ad unit ID for the preloading (interstitial) ad
    val interstitialAdUnitId: String
        get() = adUnitIdPreload

    // For the callers that use the Java accessor names from Kotlin.
    @JvmName("adUnitIdArticleCompat")
    fun getAdUnitIdArticle(): String = adUnitIdArticle

    @JvmName("adUnitIdForGalleryCompat")
    fun getAdUnitIdForGallery(): String = adUnitIdForGallery

    @JvmName("adUnitIdHomeCompat")
    fun getAdUnitIdHome(): String = adUnitIdHome

    @JvmName("adUnitIdIndexCompat")
    fun getAdUnitIdIndex(): String = adUnitIdIndex

    @JvmName("interstitialAdUnitIdCompat")
    fun getInterstitialAdUnitId(): String = interstitialAdUnitId

    /**
     * The request of the old ad API, for the splash interstitial (PublisherInterstitialAd). The
     * old API's request takes none of the new API's targeting, so only the call is logged.
     */
    fun createRequest(adUnitId: String, adIqd: String, url: String): PublisherAdRequest {
        // The iqd and url appear only in the log; none of the arguments reach the returned
        // request.
        LoggingHelper.d(this, "createRequest: adUnitId = $adUnitId, url = $url, iqd = $adIqd")
        return PublisherAdRequest.Builder().build()
    }
}
