/*
 * Builds the styled caption, author and intro texts shown on teasers, turns raw feed items into
 * the view models for each teaser or widget, and works out how many grid columns each item spans
 * on tablets. createFeedItem picks a model by feed item type, and for articles addTeaser then
 * picks one by teaser type. Repositories are injected lazily and read with runBlocking, so the
 * calling thread waits for each flow's first value. The span methods read position and
 * parentFeedItemType, which modifyChildItemsForTablet or setParentTypeForChildren must set on the
 * children beforehand.
 */
package net.synevio.components.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.network.model.snacks.MyTopicsTeaser
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.network.model.snacks.TeaserInfo
import net.synevio.components.logic.models.TeaserInfoArticle
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.FeedItemAdobeTarget
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.FeedItemRessortIntroduction
import net.synevio.components.screens.models.FeedItemSubSection
import net.synevio.components.screens.models.FeedItemSubSectionNewArticles
import net.synevio.components.screens.models.FeedItemSubSectionVideos
import net.synevio.components.screens.models.FeedItemTeaserBundle
import net.synevio.components.screens.models.FeedItemThemePackage
import net.synevio.components.screens.models.TeaserItemAccompanying
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.models.TeaserItemBreakingNews
import net.synevio.components.screens.models.TeaserItemComment
import net.synevio.components.screens.models.TeaserItemCommentExtended
import net.synevio.components.screens.models.TeaserItemCommentSlider
import net.synevio.components.screens.models.TeaserItemCompact
import net.synevio.components.screens.models.TeaserItemDefault
import net.synevio.components.screens.models.TeaserItemFullscreen
import net.synevio.components.screens.models.TeaserItemInset
import net.synevio.components.screens.models.TeaserItemInsetSlider
import net.synevio.components.screens.models.TeaserItemThemePackage
import net.synevio.components.screens.models.TeaserItemTop
import net.synevio.components.screens.models.TeaserItemWeb
import net.synevio.components.screens.models.snacks.FeedItemSnacksSlider
import net.synevio.components.screens.models.snacks.TeaserItemSnack
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds no mutable state of its own; the repositories come from Koin's lazy inject delegate, so
 * each is resolved on its first use.
 */
object TeaserHelper : KoinComponent {

    private val settingsRepository: SettingsRepository by inject()
    private val userStateRepository: UserStateRepository by inject()
    private val newsRepository: NewsRepository by inject()
    private val easterEggRepository: EasterEggRepository by inject()

    /**
     * Spans are counted in tablet grid columns: the landscape grid has six, so 6 is full width,
     * THREE_COLUMNS half and TWO_COLUMNS a third.
     */
    private const val THREE_COLUMNS = 3
    private const val TWO_COLUMNS = 2

    const val COLUMNS_PHONE = 1
    const val COLUMNS_TABLET_PORTRAIT = 2
    const val SINGLE_COLUMN = 1
    /**
     * The portrait value 2 is also used as a span inside the six-column landscape grid, where it
     * means one third of the width.
     */
    const val COLUMNS_TABLET_LANDSCAPE = 6

    const val MAX_ITEMS_IN_LINE_TABLET_PORTRAIT = 2
    const val MAX_ITEMS_IN_LINE_TABLET_LANDSCAPE = 3


    @JvmStatic
    fun getImageCaption(
        context: Context,
        caption: String?,
        imageSource: String?,
        videoSource: String?
    ): SpannableStringBuilder? {
        // Returns null only when all three inputs are null or empty; an empty caption with a
        // source still produces text.
        if (caption.isNullOrEmpty() && imageSource.isNullOrEmpty() && videoSource.isNullOrEmpty()) return null
        val captionText = SpannableStringBuilder()
        if (!caption.isNullOrEmpty()) {
            // The space after the caption separates it from the source text and falls outside the
            // caption's own span.
            captionText.append(caption)
            captionText.append(" ")
            // The caption span covers only the caption characters; for caption "Foo" it is [0,3)
            // of "Foo ".
            captionText.setSpan(
                TextAppearanceSpan(
                    context,
                    R.style.textStyle06BodyLeftToneAccentLabelColor
                ),
                0,
                caption.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val hasImageSource = !imageSource.isNullOrEmpty()
        val hasVideoSource = !videoSource.isNullOrEmpty()
        if (hasImageSource || hasVideoSource) {
            // Both sources are joined with ", " under one style; with only one, just its formatted
            // string is appended.
            if (hasImageSource && hasVideoSource) {
                captionText.append(context.getString(R.string.gallery_image_source, imageSource))
                captionText.append(", ")
                captionText.append(context.getString(R.string.article_video_source, videoSource))
            } else if (hasImageSource) {
                captionText.append(context.getString(R.string.gallery_image_source, imageSource))
            } else {
                captionText.append(context.getString(R.string.article_video_source, videoSource))
            }
            captionText.setSpan(
                TextAppearanceSpan(
                    context,
                    R.style.textStyleCopyrightLeftPrimaryLabelColor
                ),
                caption?.length ?: 0,
                captionText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return captionText
    }

    @JvmStatic
    fun getImageCaption(context: Context, article: ABaseArticle?): SpannableStringBuilder? {
        var imageCaption: SpannableStringBuilder? = null
        // Produces a caption only when the teaser has an image. Null fields become empty strings,
        // so the four-argument overload decides by emptiness and still returns null when all three
        // are empty.
        if (article?.teaser?.image != null) {
            val caption: String? = article.teaser?.image?.caption ?: ""
            val imageSource: String? = article.teaser?.image?.source ?: ""
            // The video source comes from the article header content, not from the teaser image.
            val videoSource: String? = article.header?.content?.source ?: ""

            imageCaption = getImageCaption(context, caption, imageSource, videoSource)
        }
        return imageCaption
    }

    @JvmStatic
    fun getImageCaption(context: Context, contentElement: ContentElement?): SpannableStringBuilder? {
        var imageCaption: SpannableStringBuilder? = null

        // Content elements pass no video source, so only caption and image source can appear; a
        // missing image gives null.
        contentElement?.image?.let { image ->
            val caption = image.caption ?: ""
            val imageSource = image.source ?: ""
            imageCaption = getImageCaption(context, caption, imageSource, null)
        }
        return imageCaption
    }

    @JvmStatic
    fun getAuthors(context: Context, article: ABaseArticle?): String {
        // Holds only non-blank names, or is null when the article or its author list is null.
        val authorsList = joinAuthors(article)
        var authorsText = ""


        // Returns an empty string when there is no article or no usable name. Otherwise a prefix,
        // a space and the names joined by ", " are returned. Names ["A", " ", "B"] give the prefix
        // followed by "A, B".
        if (authorsList.isNullOrEmpty().not() && article != null) {
            // Commentaries take a different prefix string from all other article types.
            authorsText = if (ArticleType.COMMENTARY == article.type) {
                context.getString(R.string.article_comment_by_author) + " " + TextUtils.join(", ", authorsList)
            } else {
                context.getString(R.string.article_by) + " " + TextUtils.join(", ", authorsList)
            }
        }
        return authorsText
    }

    @JvmStatic
    fun getAuthorsFrom(context: Context, article: ABaseArticle?): String {
        val authorsList = joinAuthors(article)
        var authorsText = ""


        if (authorsList.isNullOrEmpty().not() && article != null) {
            // Unlike getAuthors, the joined names go in as a format argument of one string
            // resource, so the resource decides where they appear.
            authorsText = context.getString(R.string.article_by_author, TextUtils.join(", ", authorsList))
        }
        return authorsText
    }


    /**
     * Drops null, empty and blank names; mapNotNull then only unwraps the nullable type. The list
     * may be empty.
     */
    private fun joinAuthors(article: ABaseArticle?) = article?.authors?.
            filter { it.name.isNullOrBlank().not() }?.
            mapNotNull { it.name }

    @JvmStatic
    fun getIntroWithAuthor(
        context: Context,
        article: ABaseArticle?,
        darkTheme: Boolean
    ): SpannableStringBuilder {
        // A missing article or intro gives an empty intro, which leaves the combined text
        // unstyled.
        val introText = article?.introduction ?: ""
        val authorsText = getAuthors(context, article)

        return getIntroWithAuthor(context, darkTheme, introText, authorsText)
    }

    @JvmStatic
    fun getIntroWithAuthor(
        context: Context,
        myTopicsTeaser: MyTopicsTeaser,
        darkTheme: Boolean
    ): SpannableStringBuilder {
        // The author name is used as is, with no prefix, unlike the article overload that goes
        // through getAuthors.
        val introText = myTopicsTeaser.teaser ?: ""
        val authorText = myTopicsTeaser.authorName ?: ""

        return getIntroWithAuthor(context, darkTheme, introText, authorText)
    }

    /**
     * Joins intro and author with one space and styles both parts only when the intro is
     * non-empty.
     */
    private fun getIntroWithAuthor(context: Context, darkTheme: Boolean, introText: String, authorText: String): SpannableStringBuilder {
        val introStyle: Int = if (darkTheme) {
            R.style.textStyle07CalloutLeftToneAccentLabelColorDark
        } else {
            R.style.textStyle07CalloutLeftToneAccentLabelColorLight
        }
        val authorStyle = R.style.textStyle09FootnoteLeftPrimaryLabelColor

        // The space is always appended, so empty intro and author still give a one-character text.
        val builder = SpannableStringBuilder(introText)
            .append(" ")
            .append(authorText)

        // With an empty intro no span is set at all, so a lone author text keeps the default
        // appearance.
        if (introText.isNotEmpty()) {
            builder.setSpan(
                TextAppearanceSpan(context, introStyle),
                0,
                introText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Starts at the intro length, so the separating space takes the author style. Intro
            // "Hi" and author "by X" give "Hi by X" with spans [0,2) and [2,7).
            builder.setSpan(
                TextAppearanceSpan(context, authorStyle),
                introText.length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * Every model gets the same arguments; only its class depends on the teaser type, and unlisted
     * types fall back to the default teaser.
     */
    private fun addTeaser(feedItem: FeedItem, article: Article?, bookmarked: Boolean, darkTheme: Boolean, teaserEvents: TeaserEvents?): FeedItemBase? =
        article?.let {
            when (feedItem.teaserType) {
                TeaserType.DEFAULT, TeaserType.DEFAULT_SQUARE, TeaserType.TEXT -> TeaserItemDefault(it, bookmarked, darkTheme, feedItem, teaserEvents)
                TeaserType.TOP, TeaserType.TOP_PORTRAIT -> TeaserItemTop(it, bookmarked, darkTheme, feedItem, teaserEvents)
                TeaserType.BREAKING_NEWS -> TeaserItemBreakingNews(it, bookmarked, darkTheme, feedItem, teaserEvents)
                // On phones a compact teaser marked forceWideImagePhone is shown as a default
                // teaser; tablets always keep the compact model.
                TeaserType.COMPACT -> if (!LayoutHelper.isTablet() && feedItem.forceWideImagePhone) {
                    TeaserItemDefault(it, bookmarked, darkTheme, feedItem, teaserEvents)
                } else TeaserItemCompact(it, bookmarked, darkTheme, feedItem, teaserEvents)
                TeaserType.MISSED_TEASER, TeaserType.COMPACT_AUTHOR -> TeaserItemCompact(it, bookmarked, darkTheme, feedItem, teaserEvents)
                TeaserType.TICKER, TeaserType.THEME_PACKAGE_TEASER_HTML -> TeaserItemWeb(it, bookmarked, darkTheme, feedItem, teaserEvents)
                TeaserType.COMMENTARY -> TeaserItemComment(it, bookmarked, darkTheme, feedItem, teaserEvents)
                TeaserType.INSET_SLIDER_TEASER -> TeaserItemInset(it, bookmarked, darkTheme, feedItem, teaserEvents)
                TeaserType.TOP_1_BEGLEITARTIKEL_TEASER, TeaserType.SMALL, TeaserType.NEW_ARTICLE -> TeaserItemAccompanying(it, bookmarked, darkTheme, feedItem, teaserEvents)
                TeaserType.EXTENDED_COMMENTARY, TeaserType.PERSONAL_RECOMMENDATION_TEASER -> TeaserItemCommentExtended(it, bookmarked, darkTheme, feedItem, teaserEvents)
                TeaserType.FULLSCREEN -> TeaserItemFullscreen(it, bookmarked, darkTheme, feedItem, teaserEvents)
                TeaserType.THEME_PACKAGE_TEASER -> TeaserItemThemePackage(it, bookmarked, darkTheme, feedItem, teaserEvents)
                else -> TeaserItemDefault(it, bookmarked, darkTheme, feedItem, teaserEvents)
            }
        } ?: run {
            // Reached only for a null article, since every branch of the when returns an object;
            // null is then returned to the caller.
            LoggingHelper.e(this, "Couldn't get article for $feedItem!")
            null
        }

    /**
     * Returns null when ads are disabled or a PurSubscription is active. Because of ||, the
     * subscription flow is read only when ads are not disabled, and each read blocks until the
     * flow emits.
     */
    private fun addAdvertisement(feedItem: FeedItem, ressort: Ressort?, darkTheme: Boolean) = if (runBlocking { easterEggRepository.areAdsDisabled().first() } || runBlocking { userStateRepository.hasPurSubscription().first() }) {
        null
    } else {
        // A blank or missing ressort URL is replaced by a fixed default.
        TeaserItemAd(
            darkTheme,
            feedItem,
            ressort?.url?.takeIf(String::isNotBlank) ?: "https://www.news-portal.example",
            true,
            null
        )
    }

    /**
     * Copies the parent type onto each child so that getGridColumnSpanCount can tell bundle
     * members apart; it does not set positions.
     */
    fun setParentTypeForChildren(feedItem: FeedItem) {
        feedItem.childItems.forEach { it.parentFeedItemType = feedItem.type }
    }

    /**
     * Passes an empty bookmark set, so no teaser created here shows as bookmarked.
     */
    fun createFeedItem(feedItem: FeedItem, darkTheme: Boolean, teaserEvents: TeaserEvents?, ressort: Ressort? = null): FeedItemBase? =
        createFeedItem(feedItem, emptySet(), darkTheme, teaserEvents, ressort)

    /**
     * Teasers of articles in bookmarkedArticles (article ids) show as bookmarked.
     */
    fun createFeedItem(
        currentFeedItem: FeedItem,
        bookmarkedArticles: Set<String>,
        darkTheme: Boolean,
        teaserEvents: TeaserEvents?,
        ressort: Ressort? = null
    ): FeedItemBase? {
        val feedItem = currentFeedItem
        return when (feedItem.type) {
            // The article is looked up by the feed item id, and the same id decides the bookmarked
            // state.
            FeedItemType.ARTICLE -> addTeaser(feedItem, newsRepository.getArticle(feedItem.id), feedItem.id in bookmarkedArticles, darkTheme, teaserEvents)
            FeedItemType.COMMENTARY_WIDGET -> TeaserItemCommentSlider(darkTheme, feedItem, teaserEvents)
            FeedItemType.PLUS_WIDGET, FeedItemType.SUB_RESSORT -> FeedItemSubSection(darkTheme, feedItem, teaserEvents)
            FeedItemType.VIDEO_WIDGET -> FeedItemSubSectionVideos(darkTheme, feedItem, teaserEvents)
            FeedItemType.ADVERTISING ->
                addAdvertisement(feedItem, ressort, darkTheme)
            FeedItemType.THEME_PACKAGE -> FeedItemThemePackage(darkTheme, feedItem, teaserEvents)
            // An inset widget without children gives null instead of an empty slider.
            FeedItemType.INSET_WIDGET, FeedItemType.INSET_WIDGET_PERSONALIZED_TOPICS -> {
                if (feedItem.childItems.isNotEmpty())
                    TeaserItemInsetSlider(darkTheme, feedItem, teaserEvents, ressort?.id)
                else null
            }
            FeedItemType.ARTICLE_BUNDLE -> FeedItemTeaserBundle(darkTheme, feedItem, teaserEvents)
            // Created only when the setting's first emitted value is true; any other value gives
            // null.
            FeedItemType.NEW_ARTICLES_WIDGET -> if (runBlocking { settingsRepository.showNewArticles().first() } == true) FeedItemSubSectionNewArticles(darkTheme, feedItem, teaserEvents) else null
            FeedItemType.RESSORT_INTRODUCTION -> FeedItemRessortIntroduction(darkTheme, feedItem, teaserEvents)
            // Snacks groups are always created, while elements and filter widgets need
            // personalisation enabled. The last argument is true only for the filter widget.
            FeedItemType.SNACKS_ELEMENT, FeedItemType.SNACKS_GROUP,
            FeedItemType.SNACKS_FILTER_WIDGET -> if (runBlocking { settingsRepository.showPersonalisation().first() } == true || feedItem.type == FeedItemType.SNACKS_GROUP) FeedItemSnacksSlider(darkTheme, feedItem, feedItem.type == FeedItemType.SNACKS_FILTER_WIDGET) else null
            // Without a widget name the result is null; otherwise the instance comes from the
            // widget-name factory.
            FeedItemType.ADOBE_TARGET_WIDGET -> feedItem.widgetName?.let { FeedItemAdobeTarget.getInstanceWithWidgetName(it) }
            else -> {
                // Unknown or null types are logged as a warning and give null.
                LoggingHelper.w(this, "Not handling Feed Item Type ${feedItem.type?.name}")
                null
            }
        }
    }

    fun getGridColumnSpanCount(
        feedItem: FeedItem,
        spanCount: Int,
        numberOfItems: Int
    ): Int {
        // Phones always use the span passed in.
        if (LayoutHelper.isTablet().not()) {
            return spanCount
        }
        var columnSpanCount = spanCount
        // Only children of sub-ressorts, article bundles and plus widgets count as bundle members,
        // so parentFeedItemType must be set first.
        val isInBundle =
            feedItem.parentFeedItemType == FeedItemType.SUB_RESSORT || feedItem.parentFeedItemType == FeedItemType.ARTICLE_BUNDLE || feedItem.parentFeedItemType == FeedItemType.PLUS_WIDGET
        val positionInCompactTeasersBlock = feedItem.positionInCompactTeasersBlock
        // The block pair holds position and item count; the first item of an odd-sized block is
        // kept out of the reduced single-article spans.
        var firstItemInCompactOdd = positionInCompactTeasersBlock != null &&
                positionInCompactTeasersBlock.first == 0 && positionInCompactTeasersBlock.second % 2 == 1

        if (isInBundle) {
            columnSpanCount = getSpanCountForBundle(feedItem, columnSpanCount, numberOfItems)
        } else if (positionInCompactTeasersBlock != null && columnSpanCount == 6) {
            columnSpanCount = getSpanCountForCompactGroup(feedItem)
        } else if (!firstItemInCompactOdd && feedItem.type == FeedItemType.ARTICLE) {
            // compact single articles get a reduced span

            if (arrayOf(TeaserType.NEW_ARTICLE, TeaserType.COMPACT, TeaserType.BILDPLATZ).contains(feedItem.teaserType) &&
                columnSpanCount == COLUMNS_TABLET_LANDSCAPE
            ) {
                columnSpanCount = THREE_COLUMNS
            } else if (arrayOf(TeaserType.NEW_ARTICLE, TeaserType.COMPACT).contains(feedItem.teaserType)) {
                columnSpanCount = SINGLE_COLUMN
            }
        }
        return columnSpanCount
    }

    /**
     * Bundles of one or two items keep the span passed in; every other count, zero included, is
     * narrowed.
     */
    private fun getSpanCountForBundle(
        feedItem: FeedItem,
        columnSpanCount: Int,
        numberOfItems: Int
    ): Int {
        var span: Int = columnSpanCount
        if (numberOfItems != 1 && numberOfItems != 2) {
            span = when {
                // In portrait a three-item bundle gives spans 2,1,1: a full first row, then two
                // halves. Larger bundles give every item one column.
                span == COLUMNS_TABLET_PORTRAIT ->
                    // bundle with three elements - only the first one spans both columns,
                    // the others a single column
                    if (numberOfItems == 3 && feedItem.position == 0) {
                        COLUMNS_TABLET_PORTRAIT
                    } else {
                        SINGLE_COLUMN
                    }
                // In landscape a four-item bundle gives 6,2,2,2: a full row, then three thirds.
                // Other counts give all items a third, so five items fill rows of three and two.
                span == COLUMNS_TABLET_LANDSCAPE ->
                    // bundle with four elements - only the first one spans the full width,
                    // the others two columns
                    if (numberOfItems == 4 && feedItem.position == 0) {
                        span
                    } else {
                        COLUMNS_TABLET_PORTRAIT
                    }
                else -> SINGLE_COLUMN
            }
        }
        return span
    }

    private fun getSpanCountForCompactGroup(
        item: FeedItem
    ): Int {
        // A missing block falls back to a third of the row.
        val block = item.positionInCompactTeasersBlock ?: return COLUMNS_TABLET_PORTRAIT
        val position = block.first
        val itemCount = block.second
        // A lone compact teaser fills the whole landscape row.
        if (itemCount == 1) {
            return COLUMNS_TABLET_LANDSCAPE
        }
        // The remainder decides which items get half width so that every row adds up to six.
        // Remainder 0 gives thirds throughout. Remainder 1 widens the first two and last two
        // items, and remainder 2 only the last two.
        val mod = itemCount % 3

        // Worked counts: 4 items give 3,3,3,3, two rows of halves. 5 give 2,2,2,3,3, and 7 give
        // 3,3,2,2,2,3,3.
        return if (mod != 0 &&
            (if (mod == 1) position < 2 || position >= itemCount - 2 else position >= itemCount - 2)
        ) {
            THREE_COLUMNS
        } else COLUMNS_TABLET_PORTRAIT
    }

    fun modifyChildItemsForTablet(feedItem: FeedItem) {
        // Positions and the parent type set here are what getSpanCountForBundle and
        // getGridColumnSpanCount read.
        feedItem.childItems.forEachIndexed { i, child ->
            child.position = i
            child.parentFeedItemType = feedItem.type
        }

        // New-articles widgets keep their children's teaser types. Other widgets are restyled only
        // with exactly three or four children.
        if (feedItem.type != FeedItemType.NEW_ARTICLES_WIDGET) {
            // The orientation is read once, so the assigned types match the orientation at the
            // time of this call.
            val isTabletLandscape = LayoutHelper.isTabletLandscape()
            when (feedItem.childItems.size) {
                // Landscape makes all three default teasers with none wide. Portrait makes a wide
                // default first and two compact teasers, which fits portrait bundle spans 2,1,1.
                3 -> {
                    feedItem.childItems[0].apply {
                        teaserType = TeaserType.DEFAULT
                        isWideOnTablet = !isTabletLandscape
                    }

                    feedItem.childItems[1].apply {
                        teaserType = if (isTabletLandscape) TeaserType.DEFAULT else TeaserType.COMPACT
                        isWideOnTablet = false
                    }

                    feedItem.childItems[2].apply {
                        teaserType = if (isTabletLandscape) TeaserType.DEFAULT else TeaserType.COMPACT
                        isWideOnTablet = false
                    }
                }
                // Landscape gives one wide default then three compact teasers, which fits spans
                // 6,2,2,2. Portrait gives two defaults then two compacts, none wide.
                4 -> {
                    feedItem.childItems[0].apply {
                        teaserType = TeaserType.DEFAULT
                        isWideOnTablet = isTabletLandscape
                    }

                    feedItem.childItems[1].apply {
                        teaserType = if (isTabletLandscape) TeaserType.COMPACT else TeaserType.DEFAULT
                        isWideOnTablet = false
                    }

                    feedItem.childItems[2].apply {
                        teaserType = TeaserType.COMPACT
                        isWideOnTablet = false
                    }

                    feedItem.childItems[3].apply {
                        teaserType = TeaserType.COMPACT
                        isWideOnTablet = false
                    }
                }
            }
        }
    }

    /**
     * A snacks widget keeps its teasers and preview pages outside childItems, so they get the
     * theme here.
     */
    fun updateDarkModeForSnacksWidget(item: FeedItemBase, darkTheme: Boolean) {
        // Any item that is not a snack teaser is left unchanged.
        if (item is TeaserItemSnack) {
            item.teaserList.forEach { it.darkTheme.set(darkTheme) }
            // The preview items may be absent, so a null reference simply leaves nothing to
            // update.
            item.gridPreviewItem.get()?.darkTheme?.set(darkTheme)
            item.rhombPreviewItem.get()?.darkTheme?.set(darkTheme)
        }
    }


}
