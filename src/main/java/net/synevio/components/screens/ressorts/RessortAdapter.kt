/*
 * Feeds a RecyclerView with a mixed list of feed items by folding each item into one integer view
 * type and picking a data-binding layout from it. getItemViewType gives the FeedItemType ordinal
 * for non-article entries, 100 plus the TeaserType ordinal for articles, and the
 * ADOBE_TARGET_WIDGET ordinal for every FeedItemAdobeTarget. onCreateViewHolder decodes that
 * value: ordinals of known feed types get their own holders, values of 100 or more go to
 * createTeaserViewHolder, and anything else gets an empty holder. onBindViewHolder then pairs
 * holder and item by type and hands each binding the item and the shared lifecycleOwner;
 * ListAdapter diffing through DiffUtilCallback decides which rows are rebound.
 */
package net.synevio.components.screens.ressorts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.ItemRessortIntroductionBinding
import net.synevio.components.databinding.ItemSubSectionBinding
import net.synevio.components.databinding.ItemSubSectionVideosBinding
import net.synevio.components.databinding.ItemTeaserAccompanyingBinding
import net.synevio.components.databinding.ItemTeaserAdBinding
import net.synevio.components.databinding.ItemTeaserBreakingNewsBinding
import net.synevio.components.databinding.ItemTeaserBreakingNewsDertagBinding
import net.synevio.components.databinding.ItemTeaserBundleBinding
import net.synevio.components.databinding.ItemTeaserCommentBinding
import net.synevio.components.databinding.ItemTeaserCommentDertagBinding
import net.synevio.components.databinding.ItemTeaserCommentExtendedBinding
import net.synevio.components.databinding.ItemTeaserCommentSliderBinding
import net.synevio.components.databinding.ItemTeaserCompactBinding
import net.synevio.components.databinding.ItemTeaserDefaultBinding
import net.synevio.components.databinding.ItemTeaserDefaultDertagBinding
import net.synevio.components.databinding.ItemTeaserFullscreenBinding
import net.synevio.components.databinding.ItemTeaserHtmlBinding
import net.synevio.components.databinding.ItemTeaserInsetBinding
import net.synevio.components.databinding.ItemTeaserInsetSliderBinding
import net.synevio.components.databinding.ItemTeaserSnacksSliderBinding
import net.synevio.components.databinding.ItemTeaserThemePackageBinding
import net.synevio.components.databinding.ItemTeaserThemePackageHtmlBinding
import net.synevio.components.databinding.ItemTeaserThemePackageSliderBinding
import net.synevio.components.databinding.ItemTeaserTopBinding
import net.synevio.components.databinding.ItemTeaserTopHtmlBinding
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.network.model.news.TeaserType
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
import net.synevio.components.screens.models.TeaserItemTopHtml
import net.synevio.components.screens.models.TeaserItemWeb
import net.synevio.components.screens.models.snacks.FeedItemSnacksSlider
import net.synevio.components.screens.ressorts.components.FeedElementAdobeTarget
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper

/**
 * The lifecycleOwner given here is the only state the adapter keeps, and every binding that gets
 * bound receives this same owner, so data-binding expressions in the layouts follow its lifecycle.
 */
class RessortAdapter(
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<FeedItemBase, RecyclerView.ViewHolder>(DiffUtilCallback) {

    /**
     * ListAdapter uses these two checks when a new list is submitted. An item counts as "the same"
     * row when the ids of the wrapped feedItem match, and its row is rebound only when the
     * feedItem values differ.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<FeedItemBase>() {
        /**
         * When both wrappers have a null feedItem the ids compare as null == null, so the two are
         * treated as the same row.
         */
        override fun areItemsTheSame(oldItem: FeedItemBase, newItem: FeedItemBase): Boolean {
            return oldItem.feedItem?.id == newItem.feedItem?.id
        }

        /**
         * Only the wrapped feedItem is compared, so a change limited to other fields of the
         * FeedItemBase wrapper does not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: FeedItemBase, newItem: FeedItemBase): Boolean {
            return oldItem.feedItem == newItem.feedItem
        }
    }

    /**
     * onCreateViewHolder must be able to decode the value returned here. Feed types stay below 100
     * and article teasers sit at 100 and above, so the scheme holds only while FeedItemType has
     * fewer than 100 entries.
     */
    override fun getItemViewType(position: Int): Int {
        val feedItem = getItem(position)
        // The FeedItemAdobeTarget check comes first, so such items take that view type whatever
        // their feedItem type is.
        return when (feedItem) {
            is FeedItemAdobeTarget -> FeedItemType.ADOBE_TARGET_WIDGET.ordinal
            else -> {
                // A null feedItem or a null type skips this branch and yields -1.
                // onCreateViewHolder then logs that value and returns ViewHolderEmpty.
                if (feedItem.feedItem?.type == FeedItemType.ARTICLE) {
                    // The !! here is reached only after the ARTICLE check above, which needs a
                    // non-null feedItem. Example: on a phone, a COMPACT teaser with
                    // forceWideImagePhone set gives 100 + 1000 = 1100. On a tablet the same item
                    // gives 100 + COMPACT.ordinal and so the compact layout.
                    100 + if (feedItem.feedItem!!.teaserType == TeaserType.COMPACT && !LayoutHelper.isTablet() && feedItem.feedItem!!.forceWideImagePhone) {
                        // compact teaser with a wide image on phones gets its own view type, shown with the default teaser layout
                        1000
                    } else {
                        // An article without a teaserType gives 100 + (-1) = 99. That is below the
                        // 100 threshold, so it never reaches createTeaserViewHolder and is handled
                        // like an unknown feed type.
                        feedItem.feedItem!!.teaserType?.ordinal ?: -1
                    }
                } else {
                    // Non-article feed items use their raw FeedItemType ordinal, which
                    // onCreateViewHolder matches directly.
                    feedItem.feedItem?.type?.ordinal ?: -1
                }
            }
        }

    }

    /**
     * Called from onCreateViewHolder only for view types of 100 or more. An offset without a
     * matching branch throws IllegalArgumentException instead of falling back to an empty holder,
     * unlike unknown feed types.
     */
    private fun createTeaserViewHolder(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // Undoes the +100 added in getItemViewType. Example: 1100 becomes 1000, the wide-image
        // compact case that the default branch below handles.
        val teaserViewType = viewType - 100
        return when (teaserViewType) {
            // TOP and TOP_PORTRAIT share one view type family and layout; both are bound only when
            // the item is a TeaserItemTop.
            TeaserType.TOP.ordinal, TeaserType.TOP_PORTRAIT.ordinal -> {
                val binding = ItemTeaserTopBinding.inflate(inflater, parent, false)
                ViewHolderTeaserTop(binding)
            }
            TeaserType.TOP_HTML.ordinal -> {
                val binding = ItemTeaserTopHtmlBinding.inflate(inflater, parent, false)
                ViewHolderTeaserTopHtml(binding)
            }
            // These three teaser types share the accompanying layout, and binding needs a
            // TeaserItemAccompanying item.
            TeaserType.TOP_1_BEGLEITARTIKEL_TEASER.ordinal, TeaserType.SMALL.ordinal, TeaserType.NEW_ARTICLE.ordinal -> {
                val binding = ItemTeaserAccompanyingBinding.inflate(inflater, parent, false)
                ViewHolderTeaserAccompanying(binding)
            }
            TeaserType.BREAKING_NEWS.ordinal -> {
                // The layout variant is chosen when the holder is created, not per bind. Both
                // variants come from the same view type, and both are bound from
                // TeaserItemBreakingNews.
                if (BaseFazApp.getInstance().app == BaseFazApp.FazApp.DER_TAG) {
                    val binding =
                        ItemTeaserBreakingNewsDertagBinding.inflate(inflater, parent, false)
                    ViewHolderTeaserBreakingNewsDerTag(binding)
                } else {
                    val binding = ItemTeaserBreakingNewsBinding.inflate(inflater, parent, false)
                    ViewHolderTeaserBreakingNews(binding)
                }
            }
            TeaserType.COMPACT.ordinal, TeaserType.COMPACT_AUTHOR.ordinal, TeaserType.MISSED_TEASER.ordinal -> {
                // TeaserType.MISSED_TEASER reuses the compact layout
                val binding = ItemTeaserCompactBinding.inflate(inflater, parent, false)
                ViewHolderTeaserCompact(binding)
            }
            // TICKER teasers use the HTML layout, which onBindViewHolder fills only from
            // TeaserItemWeb items.
            TeaserType.TICKER.ordinal -> {
                val binding = ItemTeaserHtmlBinding.inflate(inflater, parent, false)
                ViewHolderTeaserHtml(binding)
            }
            TeaserType.COMMENTARY.ordinal -> {
                // Same per-app choice as for breaking news; both comment holders accept
                // TeaserItemComment.
                if (BaseFazApp.getInstance().app == BaseFazApp.FazApp.DER_TAG) {
                    val binding = ItemTeaserCommentDertagBinding.inflate(inflater, parent, false)
                    ViewHolderTeaserCommentDerTag(binding)
                } else {
                    val binding = ItemTeaserCommentBinding.inflate(inflater, parent, false)
                    ViewHolderTeaserComment(binding)
                }
            }
            // INSET_SLIDER_TEASER maps to the single inset layout; the slider container itself
            // comes from the INSET_WIDGET feed types in onCreateViewHolder.
            TeaserType.INSET_SLIDER_TEASER.ordinal -> {
                val binding = ItemTeaserInsetBinding.inflate(inflater, parent, false)
                ViewHolderTeaserInset(binding)
            }
            // Both types share the extended comment layout and are bound from
            // TeaserItemCommentExtended.
            TeaserType.PERSONAL_RECOMMENDATION_TEASER.ordinal, TeaserType.EXTENDED_COMMENTARY.ordinal -> {
                val binding = ItemTeaserCommentExtendedBinding.inflate(inflater, parent, false)
                ViewHolderTeaserCommentExtended(binding)
            }
            TeaserType.FULLSCREEN.ordinal -> {
                val binding = ItemTeaserFullscreenBinding.inflate(inflater, parent, false)
                ViewHolderTeaserFullscreen(binding)
            }
            TeaserType.THEME_PACKAGE_TEASER.ordinal -> {
                val binding = ItemTeaserThemePackageBinding.inflate(inflater, parent, false)
                ViewHolderTeaserThemePackage(binding)
            }
            // The HTML theme package layout is fed from TeaserItemWeb, the same model type as the
            // ticker HTML holder.
            TeaserType.THEME_PACKAGE_TEASER_HTML.ordinal -> {
                val binding = ItemTeaserThemePackageHtmlBinding.inflate(inflater, parent, false)
                ViewHolderTeaserThemePackageHtml(binding)
            }
            // The literal 1000 is the offset that getItemViewType produces for a wide-image
            // compact teaser on phones. It must not equal any TeaserType ordinal, or two types
            // would share this branch.
            TeaserType.DEFAULT.ordinal, TeaserType.TEXT.ordinal, TeaserType.DEFAULT_SQUARE.ordinal, TeaserType.BILDPLATZ.ordinal, 1000 -> {
                // Either default holder is bound only in the first branch of onBindViewHolder, so
                // these rows get data only from TeaserItemDefault items.
                if (BaseFazApp.getInstance().app == BaseFazApp.FazApp.DER_TAG) {
                    val binding = ItemTeaserDefaultDertagBinding.inflate(inflater, parent, false)
                    ViewHolderTeaserDefaultDerTag(binding)
                } else {
                    val binding = ItemTeaserDefaultBinding.inflate(inflater, parent, false)
                    ViewHolderTeaserDefault(binding)
                }
            }
            else -> throw IllegalArgumentException("Unhandled viewType $viewType")
        }
    }

    /**
     * Items are matched to holders by runtime type, not by position or view type. A holder whose
     * expected item type does not match is left untouched, so a recycled row keeps whatever it
     * showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val teaserItem = getItem(position)
        // TeaserItemDefault is checked by item type first because it can land in either of two
        // default holder classes. Every other item is dispatched on the holder's class.
        when (teaserItem) {
            is TeaserItemDefault -> {
                // Each branch sets the item and then the lifecycleOwner on the generated binding.
                // The owner lets LiveData used in layout expressions update while the owner is
                // active.
                if (holder is ViewHolderTeaserDefault) {
                    with(holder) {
                        binding.item = teaserItem
                        binding.lifecycleOwner = lifecycleOwner
                    }
                } else if (holder is ViewHolderTeaserDefaultDerTag) {
                    with(holder) {
                        binding.item = teaserItem
                        binding.lifecycleOwner = lifecycleOwner
                    }
                }
            }
            else -> {
                // ViewHolderEmpty, ViewHolderTeaserDefault and ViewHolderTeaserDefaultDerTag have
                // no branch here, so they bind nothing when the item is not a TeaserItemDefault.
                when (holder) {
                    is ViewHolderTeaserTop -> {
                        if (teaserItem is TeaserItemTop) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserTopHtml -> {
                        if (teaserItem is TeaserItemTopHtml) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserAccompanying -> {
                        if (teaserItem is TeaserItemAccompanying) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserBreakingNews -> {
                        if (teaserItem is TeaserItemBreakingNews) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserBreakingNewsDerTag -> {
                        if (teaserItem is TeaserItemBreakingNews) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserCompact -> {
                        if (teaserItem is TeaserItemCompact) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserHtml -> {
                        // Both HTML-based holders (ticker and theme package HTML) expect
                        // TeaserItemWeb rather than a dedicated item class.
                        if (teaserItem is TeaserItemWeb) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserComment -> {
                        if (teaserItem is TeaserItemComment) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserCommentDerTag -> {
                        if (teaserItem is TeaserItemComment) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserCommentExtended -> {
                        if (teaserItem is TeaserItemCommentExtended) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserInset -> {
                        if (teaserItem is TeaserItemInset) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserFullscreen -> {
                        if (teaserItem is TeaserItemFullscreen) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserThemePackage -> {
                        if (teaserItem is TeaserItemThemePackage) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderTeaserThemePackageHtml -> {
                        if (teaserItem is TeaserItemWeb) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderCommentSlider -> {
                        if (teaserItem is TeaserItemCommentSlider) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderSubsection -> {
                        // SUB_RESSORT and PLUS_WIDGET rows both arrive in this holder, and only
                        // FeedItemSubSection items are bound.
                        if (teaserItem is FeedItemSubSection) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderVideoWidget -> {
                        if (teaserItem is FeedItemSubSectionVideos) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderAd -> {
                        if (teaserItem is TeaserItemAd) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderThemePackageSlider -> {
                        if (teaserItem is FeedItemThemePackage) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderInsetWidget -> {
                        if (teaserItem is TeaserItemInsetSlider) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderBundle -> {
                        if (teaserItem is FeedItemTeaserBundle) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderNewArticlesWidget -> {
                        // This holder inflates the same layout as ViewHolderSubsection. The
                        // separate class lets this branch accept FeedItemSubSectionNewArticles
                        // instead of FeedItemSubSection.
                        if (teaserItem is FeedItemSubSectionNewArticles) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderRessortIntroduction -> {
                        if (teaserItem is FeedItemRessortIntroduction) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderSnacksSlider -> {
                        if (teaserItem is FeedItemSnacksSlider) {
                            with(holder) {
                                binding.item = teaserItem
                                binding.lifecycleOwner = lifecycleOwner
                            }
                        }
                    }
                    is ViewHolderCompose -> {
                        // The composition is replaced on every bind. If the item is not a
                        // FeedItemAdobeTarget, the content is set to nothing and the view renders
                        // empty.
                        holder.view.setContent {
                            if (teaserItem is FeedItemAdobeTarget) {
                                FeedElementAdobeTarget(teaserItem)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The view type comes from getItemViewType. Each branch inflates a layout without attaching it
     * to the parent, as RecyclerView requires, and wraps it in the holder that onBindViewHolder
     * expects for that item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Feed-level types are matched by exact ordinal. Article teasers never match here because
        // their values are offset by 100, so they fall through to the else branch.
        return when (viewType) {
            FeedItemType.COMMENTARY_WIDGET.ordinal -> {
                val binding = ItemTeaserCommentSliderBinding.inflate(inflater, parent, false)
                ViewHolderCommentSlider(binding)
            }
            // SUB_RESSORT and PLUS_WIDGET share one layout and holder.
            FeedItemType.SUB_RESSORT.ordinal, FeedItemType.PLUS_WIDGET.ordinal -> {
                val binding = ItemSubSectionBinding.inflate(inflater, parent, false)
                ViewHolderSubsection(binding)
            }
            FeedItemType.VIDEO_WIDGET.ordinal -> {
                val binding = ItemSubSectionVideosBinding.inflate(inflater, parent, false)
                ViewHolderVideoWidget(binding)
            }
            FeedItemType.ADVERTISING.ordinal -> {
                val binding = ItemTeaserAdBinding.inflate(inflater, parent, false)
                ViewHolderAd(binding)
            }
            FeedItemType.THEME_PACKAGE.ordinal -> {
                val binding = ItemTeaserThemePackageSliderBinding.inflate(inflater, parent, false)
                ViewHolderThemePackageSlider(binding)
            }
            FeedItemType.INSET_WIDGET.ordinal, FeedItemType.INSET_WIDGET_PERSONALIZED_TOPICS.ordinal -> {
                val binding = ItemTeaserInsetSliderBinding.inflate(inflater, parent, false)
                ViewHolderInsetWidget(binding)
            }
            FeedItemType.ARTICLE_BUNDLE.ordinal -> {
                val binding = ItemTeaserBundleBinding.inflate(inflater, parent, false)
                ViewHolderBundle(binding)
            }
            // Reuses the subsection layout but with its own holder class so that binding can tell
            // the two item kinds apart.
            FeedItemType.NEW_ARTICLES_WIDGET.ordinal -> {
                val binding = ItemSubSectionBinding.inflate(inflater, parent, false)
                ViewHolderNewArticlesWidget(binding)
            }
            FeedItemType.RESSORT_INTRODUCTION.ordinal -> {
                val binding = ItemRessortIntroductionBinding.inflate(inflater, parent, false)
                ViewHolderRessortIntroduction(binding)
            }
            // All three snacks feed types render as the same slider, bound from
            // FeedItemSnacksSlider.
            FeedItemType.SNACKS_ELEMENT.ordinal, FeedItemType.SNACKS_GROUP.ordinal, FeedItemType.SNACKS_FILTER_WIDGET.ordinal -> {
                val binding = ItemTeaserSnacksSliderBinding.inflate(inflater, parent, false)
                ViewHolderSnacksSlider(binding)
            }
            // No layout is inflated for this type: a bare ComposeView is created, and its content
            // is set in onBindViewHolder.
            FeedItemType.ADOBE_TARGET_WIDGET.ordinal -> {
                val composeView = ComposeView(context)
                ViewHolderCompose(composeView)
            }
            else -> {
                // Values of 100 or more are article teasers encoded by getItemViewType. Example:
                // -1 from a null type or 99 from a null teaserType stays here and gets the empty
                // holder.
                if (viewType >= 100) {
                    createTeaserViewHolder(viewType, inflater, parent)
                } else {
                    LoggingHelper.e(this, "Unknown/Unhandled viewType $viewType")
                    //just return an empty viewholder
                    val emptyView = ComposeView(parent.context)
                    // The empty holder holds a ComposeView with no content, so an unknown row
                    // takes up a list position but draws nothing.
                    ViewHolderEmpty(emptyView)
                }
            }
        }
    }

    /*
     * placeholder for unknown view types
     * */
    class ViewHolderEmpty(
        emptyView: View,
    ) : RecyclerView.ViewHolder(emptyView)

    /*
     * contains compose view for adobeTarget
     * */
    class ViewHolderCompose(
        val view: ComposeView,
    ) : RecyclerView.ViewHolder(view)

    /**
     * Created for TOP_HTML teasers and bound from TeaserItemTopHtml.
     */
    class ViewHolderTeaserTopHtml(
        val binding: ItemTeaserTopHtmlBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shared by PERSONAL_RECOMMENDATION_TEASER and EXTENDED_COMMENTARY teasers.
     */
    class ViewHolderTeaserCommentExtended(
        val binding: ItemTeaserCommentExtendedBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created for THEME_PACKAGE_TEASER_HTML and filled from TeaserItemWeb.
     */
    class ViewHolderTeaserThemePackageHtml(
        val binding: ItemTeaserThemePackageHtmlBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created for TICKER teasers and filled from TeaserItemWeb.
     */
    class ViewHolderTeaserHtml(
        val binding: ItemTeaserHtmlBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /*
     * define viewHolders including layouts
     * */
    class ViewHolderTeaserDefault(
        val binding: ItemTeaserDefaultBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Used instead of ViewHolderTeaserDefault when the running app is DER_TAG, decided at creation
     * time.
     */
    class ViewHolderTeaserDefaultDerTag(
        val binding: ItemTeaserDefaultDertagBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Serves both TOP and TOP_PORTRAIT teasers.
     */
    class ViewHolderTeaserTop(
        val binding: ItemTeaserTopBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Serves TOP_1_BEGLEITARTIKEL_TEASER, SMALL and NEW_ARTICLE teasers.
     */
    class ViewHolderTeaserAccompanying(
        val binding: ItemTeaserAccompanyingBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderTeaserBreakingNews(
        val binding: ItemTeaserBreakingNewsBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * DER_TAG variant of the breaking news holder; it takes the same TeaserItemBreakingNews model.
     */
    class ViewHolderTeaserBreakingNewsDerTag(
        val binding: ItemTeaserBreakingNewsDertagBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Serves COMPACT, COMPACT_AUTHOR and MISSED_TEASER teasers, except wide-image compact teasers
     * on phones, which get a default holder.
     */
    class ViewHolderTeaserCompact(
        val binding: ItemTeaserCompactBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderTeaserComment(
        val binding: ItemTeaserCommentBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * DER_TAG variant of the comment holder, bound from TeaserItemComment.
     */
    class ViewHolderTeaserCommentDerTag(
        val binding: ItemTeaserCommentDertagBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderTeaserFullscreen(
        val binding: ItemTeaserFullscreenBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderTeaserThemePackage(
        val binding: ItemTeaserThemePackageBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds one inset teaser (INSET_SLIDER_TEASER), as opposed to ViewHolderInsetWidget, which
     * holds the slider.
     */
    class ViewHolderTeaserInset(
        val binding: ItemTeaserInsetBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created for SUB_RESSORT and PLUS_WIDGET feed types.
     */
    class ViewHolderSubsection(
        val binding: ItemSubSectionBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created for COMMENTARY_WIDGET and bound from TeaserItemCommentSlider.
     */
    class ViewHolderCommentSlider(
        val binding: ItemTeaserCommentSliderBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderVideoWidget(
        val binding: ItemSubSectionVideosBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderAd(
        val binding: ItemTeaserAdBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created for INSET_WIDGET and INSET_WIDGET_PERSONALIZED_TOPICS and bound from
     * TeaserItemInsetSlider.
     */
    class ViewHolderInsetWidget(
        val binding: ItemTeaserInsetSliderBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created for the THEME_PACKAGE feed type and bound from FeedItemThemePackage.
     */
    class ViewHolderThemePackageSlider(
        val binding: ItemTeaserThemePackageSliderBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created for ARTICLE_BUNDLE and bound from FeedItemTeaserBundle.
     */
    class ViewHolderBundle(
        val binding: ItemTeaserBundleBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shares ItemSubSectionBinding with ViewHolderSubsection; only its class sets it apart in
     * onBindViewHolder.
     */
    class ViewHolderNewArticlesWidget(
        val binding: ItemSubSectionBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created for RESSORT_INTRODUCTION and bound from FeedItemRessortIntroduction.
     */
    class ViewHolderRessortIntroduction(
        val binding: ItemRessortIntroductionBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created for the three snacks feed types and bound from FeedItemSnacksSlider.
     */
    class ViewHolderSnacksSlider(
        val binding: ItemTeaserSnacksSliderBinding,
    ) : RecyclerView.ViewHolder(binding.root)

}
