/*
 * Models one news-feed cell for a recycler list around an optional FeedItem, and prepares that
 * item's child FeedItems when it is built. The init block first writes theme color, teaser type,
 * side and position type onto the child FeedItems synchronously. It then launches a main-thread
 * coroutine that builds the child cell models and works out teaser-text visibility. State reaches
 * the UI through StateFlows (alpha, showTeaserText) and data-binding observables (darkTheme,
 * childItems), and the margin getters read the position values that setChildrenValues writes.
 */
package net.synevio.components.screens.models

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import net.synevio.components.util.ChildPositionSide
import net.synevio.components.util.ChildPositionType

/**
 * Base class for a cell that is using the MVP pattern by extending [MVPRecyclerItem].
 */
abstract class FeedItemBase(
    darkTheme: Boolean,
    val teaserEvents: TeaserEvents?,
    val feedItem: FeedItem? = null,
    childItemsType: TeaserType? = null
) : MVPRecyclerItem(), KoinComponent {

    /**
     * Opacity of the cell: 1.0 by default, 0.6 after setDisplayTransparent(true).
     */
    private val _alpha = MutableStateFlow(1.0f)
    val alpha = _alpha.asStateFlow()

    val darkTheme = ObservableBoolean(darkTheme)
    /**
     * Read once from the app config when the model is constructed, so later config changes are not
     * reflected.
     */
    val showFazPlusIcon = BaseFazApp.instance.config.content.fplusIconOnTeasersAndArticles
    /**
     * Empty at construction and filled later by updateChildItems from the init coroutine; being an
     * ObservableArrayList, bound views are notified when models are appended.
     */
    val childItems = ObservableArrayList<FeedItemBase>()
    /**
     * Stays false until checkShowTeaserText has run in the init coroutine.
     */
    protected val _showTeaserText = MutableStateFlow(false)
    val showTeaserText = _showTeaserText.asStateFlow()

    /**
     * Koin's inject is lazy, so each repository is resolved on first access rather than at
     * construction.
     */
    protected val bookmarksRepository by inject<BookmarksRepository>()
    protected val settingsRepository by inject<SettingsRepository>()
    protected val userStateRepository by inject<UserStateRepository>()
    protected val easterEggRepository by inject<EasterEggRepository>()

    /**
     * A SupervisorJob keeps a failing coroutine in this scope from cancelling the others.
     */
    private val job: CompletableJob = SupervisorJob()
    private val coroutineContextMain: CoroutineContext
        get() = job + Dispatchers.Main.immediate

    /**
     * These properties must stay declared above the init block, because initializers run in
     * declaration order and init already launches on this scope; Main.immediate runs the launched
     * block at once when already on the main thread, up to its first suspension.
     */
    protected val scope = CoroutineScope(coroutineContextMain)

    /**
     * Runs in the base constructor, so the synchronous steps finish before the coroutine creates
     * child models from the same child FeedItems; subclass properties are not yet initialized
     * here, which matters for overrides of updateChildItems.
     */
    init {
        if (FeedItemType.THEME_PACKAGE == feedItem?.type) {
            setThemeColorForChildren()
        }
        setChildrenValues(childItemsType)
        // Child models are built before checkShowTeaserText is called, sequentially within the one
        // coroutine.
        scope.launch {
            feedItem?.childItems?.let { childItems ->
                updateChildItems(childItems)
            }
            checkShowTeaserText()
        }
    }

    override fun getItemId(): Int = BR.item

    private fun setChildPositionSideLandscape(
        itemsSize: Int,
        childItem: FeedItem,
        index: Int
    ) {
        // For 5 children, indexes 2, 3 and 4 get LEFT, CENTER and RIGHT while 0 and 1 get null;
        // for 2 children, index 0 matches size-2 and gets CENTER and index 1 gets RIGHT.
        when (index) {
            // the last three items are placed left, center and right; all others get no side
            itemsSize - 3 -> {
                childItem.childPositionSide =
                    ChildPositionSide.LEFT
            }
            itemsSize - 2 -> {
                childItem.childPositionSide =
                    ChildPositionSide.CENTER
            }
            itemsSize - 1 -> {
                childItem.childPositionSide =
                    ChildPositionSide.RIGHT
            }
            else -> {
                childItem.childPositionSide = null
            }
        }
    }

    /**
     * For size 4, indexes 0 and 2 get LEFT; for size 3, only index 1 does. Index 0 with a
     * non-matching parity, and any index whose predecessor is not COMPACT or DEFAULT, keeps its
     * previous side, unlike the landscape variant, which resets it to null.
     */
    private fun setChildPositionSidePortrait(
        size: Int,
        childItem: FeedItem,
        index: Int
    ) {
        // items whose index parity matches the list size go to the left
        if ((size % 2 + index % 2) % 2 == 0) {
            childItem.childPositionSide =
                ChildPositionSide.LEFT
        } else if (index != 0) {
            // if child item follows a compact or default teaser then mark as RIGHT
            if (feedItem?.childItems?.getOrNull(index - 1)?.teaserType == TeaserType.COMPACT ||
                feedItem?.childItems?.getOrNull(index - 1)?.teaserType == TeaserType.DEFAULT) {
                childItem.childPositionSide =
                    ChildPositionSide.RIGHT
            }
        }
    }

    /**
     * Copies the parent's colorTheme onto each child; a null item or null child list does nothing.
     */
    private fun setThemeColorForChildren() {
        feedItem?.let { feedItem ->
            feedItem.childItems?.forEach { childItem ->
                childItem.colorTheme = feedItem.colorTheme
            }
        }
    }

    /**
     *  Prepares the given child items for the current layout and creates their cell models,
     *  which are appended to [childItems].
     */
    protected open suspend fun updateChildItems(childItems: List<FeedItem>) {
        // With a null feedItem, no child models are created and childItems stays empty; the
        // parameter shadows the childItems property, hence the explicit this below.
        feedItem?.let { feedItem ->
            if (LayoutHelper.isTablet) {
                if (feedItem.type == FeedItemType.SUB_RESSORT ||
                    feedItem.type == FeedItemType.ARTICLE_BUNDLE ||
                    feedItem.type == FeedItemType.PLUS_WIDGET ||
                    feedItem.type == FeedItemType.NEW_ARTICLES_WIDGET) {
                    TeaserHelper.modifyChildItemsForTablet(feedItem)
                }
            } else {
                val showTeaserInfoAsTag = easterEggRepository.showTeaserInfoAsTag().first()
                if (showTeaserInfoAsTag) {
                    TeaserHelper.setParentTypeForChildren(feedItem)
                }
            }
            // A null bookmark list becomes an empty set, so no child is matched against a
            // bookmark.
            val ids = bookmarksRepository.getLocalBookmarks().first()?.map { it.id }?.toSet() ?: setOf()
            // mapNotNull drops any child for which createFeedItem returns null, and the current
            // darkTheme value is passed at creation time.
            val createdChildItems: List<FeedItemBase> = childItems.mapNotNull { childItem ->
                TeaserHelper.createFeedItem(childItem, ids, darkTheme.get(), teaserEvents)
            }
            // Appends without clearing, so a second call adds the models again.
            this.childItems.addAll(createdChildItems)
        }
    }

    suspend fun checkShowTeaserText() {
        // The hide condition overrides every show reason: a THEME_PACKAGE item with
        // forceTeaserText true still yields false; otherwise, the full-teaser setting or any one
        // listed type or flag shows the text.
        _showTeaserText.update {
            // Teaser text is hidden when the feedItem requests it or its type is THEME_PACKAGE
            val hideTeaserText = feedItem?.hideTeaserText == true || feedItem?.type == FeedItemType.THEME_PACKAGE
            !hideTeaserText && (
                settingsRepository.displayFullTeasers().first() == true ||
                feedItem?.forceTeaserText == true ||
                feedItem?.type == FeedItemType.ARTICLE_BUNDLE ||
                feedItem?.type == FeedItemType.PLUS_WIDGET ||
                feedItem?.type == FeedItemType.SUB_RESSORT
            )
        }
    }

    /**
     * The grey inset-widget color applies only when the config flag is set, the type is
     * INSET_WIDGET and the isDarkTheme argument is true; the darkTheme field is not consulted.
     */
    open fun getBackgroundColor(context: Context, isDarkTheme: Boolean): Int {
        if (BaseFazApp.instance.config.ui.specialInsetWidgetDarkThemeBackgroundColor) {
            if (feedItem?.type == FeedItemType.INSET_WIDGET && isDarkTheme) {
                return ContextCompat.getColor(context, R.color.color_fill_grey_2)
            }
        }
        return if (isDarkTheme) {
            ContextCompat.getColor(context, net.synevio.components.R.color.color_fill_background_2)
        } else {
            ContextCompat.getColor(context, net.synevio.components.R.color.color_fill_permanent_white)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getEndMargin(context: Context): Int {
        // getDimension returns a float pixel value that toInt truncates; a null position type
        // takes the same value as END and SINGLE.
        return when (feedItem?.childPositionType) {
            ChildPositionType.END, ChildPositionType.SINGLE -> {
                context.resources.getDimension(R.dimen.spacing_horizontal)
            }
            ChildPositionType.START, ChildPositionType.NORMAL -> {
                context.resources.getDimension(R.dimen.spacing_5)
            }
            else -> {
                context.resources.getDimension(R.dimen.spacing_horizontal)
            }
        }.toInt()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getEndMarginForSide(context: Context): Int {
        // Only LEFT gets spacing_20 at its end; RIGHT, CENTER and null take the default.
        return when (feedItem?.childPositionSide) {
            ChildPositionSide.LEFT -> {
                context.resources.getDimension(R.dimen.spacing_20)
            }
            else -> {
                context.resources.getDimension(R.dimen.spacing_horizontal)
            }
        }.toInt()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getStartMargin(context: Context): Int {
        // Mirrors getEndMargin: START and SINGLE take the outer spacing, while NORMAL and END take
        // spacing_5.
        return when (feedItem?.childPositionType) {
            ChildPositionType.START, ChildPositionType.SINGLE -> {
                context.resources.getDimension(R.dimen.spacing_horizontal)
            }
            ChildPositionType.NORMAL, ChildPositionType.END -> {
                context.resources.getDimension(R.dimen.spacing_5)
            }
            else -> {
                context.resources.getDimension(R.dimen.spacing_horizontal)
            }
        }.toInt()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getStartMarginForSide(context: Context): Int {
        // Only RIGHT gets spacing_20 at its start; the other sides take the default.
        return when (feedItem?.childPositionSide) {
            ChildPositionSide.RIGHT -> {
                context.resources.getDimension(R.dimen.spacing_20)
            }
            else -> {
                context.resources.getDimension(R.dimen.spacing_horizontal)
            }
        }.toInt()
    }

    /**
     * Set values to child items.
     * @param childItemType set corresponding teaser type on child items or null when it should be defined by existing childItem
     */
    fun setChildrenValues(childItemType: TeaserType?) {
        // A null child list does nothing; side assignment happens only when this model is a
        // FeedItemSubSection and the span count is 6 or 2, so other span counts leave each child's
        // side as it was.
        feedItem?.childItems?.let { childItems ->
            val childItemsSize = childItems.size
            childItems.forEachIndexed { index, childItem ->
                // set child teaser type
                if (childItemType == TeaserType.THEME_PACKAGE_TEASER && childItem.teaserType == TeaserType.TICKER) {
                    childItem.teaserType = TeaserType.THEME_PACKAGE_TEASER_HTML
                } else if (childItemType != null && childItemType != TeaserType.THEME_PACKAGE_TEASER_HTML) {
                    childItem.teaserType = childItemType
                }
                // set child position side and type
                if (this is FeedItemSubSection) {
                    if (LayoutHelper.getFeedSpanCount() == 6) {
                        setChildPositionSideLandscape(childItemsSize, childItem, index)
                    } else if (LayoutHelper.getFeedSpanCount() == 2) {
                        setChildPositionSidePortrait(childItemsSize, childItem, index)
                    }
                }
                // For 3 children, the result is START, NORMAL, END; the size check comes first, so
                // a lone child is SINGLE rather than END.
                childItem.childPositionType = when {
                    childItemsSize == 1 -> {
                        ChildPositionType.SINGLE
                    }
                    index == childItemsSize - 1 -> {
                        ChildPositionType.END
                    }
                    index == 0 -> {
                        ChildPositionType.START
                    }
                    else -> {
                        ChildPositionType.NORMAL
                    }
                }
            }
        }
    }

    /**
     * Any call replaces the alpha value, so transparency is not cumulative.
     */
    fun setDisplayTransparent(displayTransparent: Boolean) {
        _alpha.update {
            if (displayTransparent) 0.6f else 1.0f
        }
    }
}
