/*
 * Binds a DetailItemVideoHeader model to a header layout. The layout shows an article's title,
 * tag, intro, author and date, a header image or a YouTube player with an overlay, an HTML web
 * view, and three included sub-layouts. Setting the item, or any of its observable fields, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those
 * bits, recomputes only the values whose bits are set, writes them to the views, and finally runs
 * the included bindings. Click callbacks read the current item at click time, so they follow
 * setItem without being re-wired.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.ImageViewBindings;
import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.news.Article;
import net.synevio.components.network.model.news.ArticleType;
import net.synevio.components.network.model.news.ContentElement;
import net.synevio.components.network.model.news.ContentType;
import net.synevio.components.network.model.news.Header;
import net.synevio.components.screens.models.DetailItemExternalContentHint;
import net.synevio.components.screens.models.DetailItemPlaceHolder;
import net.synevio.components.screens.models.DetailItemVideoHeader;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.WebViewBindings;
import net.synevio.components.util.databinding.YoutubeViewBindings;
import net.synevio.components.util.views.RatioImageView;

/**
 * Holds the bound views, the pending-change bits and two fixed click callbacks. It implements
 * OnClickListener.Listener so both callbacks route back into _internalCallbackOnClick with their
 * source id.
 */
public class ItemDetailVideoHeaderBindingImpl extends ItemDetailVideoHeaderBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty binding slots. Slot 0 is the root, which contains the
        // external-content-hint include stored at slot 19. The video section at slot 8 contains
        // the play-button part and the placeholder, stored at slots 17 and 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"item_detail_external_content_hint"},
            new int[] {19},
            new int[] {net.synevio.components.R.layout.item_detail_external_content_hint});
        sIncludes.setIncludes(8, 
            new String[] {"part_teaser_type_play", "item_detail_placeholder"},
            new int[] {17, 18},
            new int[] {net.synevio.components.R.layout.part_teaser_type_play, net.synevio.components.R.layout.item_detail_placeholder});
        // With no id table, views are found only through their binding tags and the include table
        // above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The header image's ratio, URL, visibility and click listener are all set in executeBindings.
     */
    @NonNull
    private final RatioImageView mboundView10;
    /**
     * This container's visibility is always the opposite of the external-content placeholder's.
     */
    @NonNull
    private final FrameLayout mboundView11;
    /**
     * The play-button part inside the video section. Its root visibility follows the raw overlay
     * flag, and its onClick is mCallback140.
     */
    private final PartTeaserTypePlayBinding mboundView8;
    /**
     * The placeholder layout inside the video section, shown only while the item asks for the
     * external-content placeholder.
     */
    private final ItemDetailPlaceholderBinding mboundView81;
    // listeners
    private final android.view.View.OnClickListener mCallback140;
    /**
     * Source id 2, attached to captionImageView; mCallback140 is source id 1, attached to the play
     * part.
     */
    private final android.view.View.OnClickListener mCallback141;
    /**
     * A reused listener for the header image. It is created lazily on the first item bind and
     * re-pointed at the current item on each rebind.
     */
    @Nullable
    private OnClickListenerImpl mItemOpenHeaderImageAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: one per observable source (0x1 through 0x800), plus 0x1000 for a full
     * rebind. It starts with every bit set and is only touched under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into 20 slots using the include table, then hands them to the private
     * constructor.
     */
    public ItemDetailVideoHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemDetailVideoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable field ids, 0 through 11, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (net.synevio.components.util.views.CustomTextView) bindings[15]
            , (net.synevio.components.databinding.ItemDetailExternalContentHintBinding) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[16]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (net.synevio.components.util.views.RatioWebView) bindings[9]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // The tags served only to locate the views during mapping; each one is reset to null here.
        this.authorGroup.setTag(null);
        this.authorLabelTextView.setTag(null);
        this.captionImageView.setTag(null);
        this.captionTextView.setTag(null);
        // Links the included binding to this one as its parent binding.
        setContainedBinding(this.externalContentHint);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (net.synevio.components.util.views.RatioImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (net.synevio.components.databinding.PartTeaserTypePlayBinding) bindings[17];
        setContainedBinding(this.mboundView8);
        this.mboundView81 = (net.synevio.components.databinding.ItemDetailPlaceholderBinding) bindings[18];
        setContainedBinding(this.mboundView81);
        this.plusIcon.setTag(null);
        this.tagTextView.setTag(null);
        this.teaserTitle.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.timeTextView.setTag(null);
        this.videoSection.setTag(null);
        this.webView.setTag(null);
        this.youtubePlayer.setTag(null);
        this.youtubePlayerOverlay.setTag(null);
        // Lets the root view be mapped back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback140 = new OnClickListener(this, 1);
        mCallback141 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing them. 0x1000 alone makes every block in
        // executeBindings run, because each block mask includes it. The children are invalidated
        // as well, so they rebind fully too.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView8.invalidateAll();
        mboundView81.invalidateAll();
        externalContentHint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each included binding, since a child may have
            // changes this binding does not track.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (externalContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted. Any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (net.synevio.components.BR.item == variableId) {
            setItem((DetailItemVideoHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DetailItemVideoHeader Item) {
        // Moves the change listener from the old item to the new one as local field 1. A later
        // notifyChange on the item then sets 0x2 through onChangeItem; a null item just
        // unregisters.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 drives every item-derived block, because each block mask includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        // Schedules executeBindings rather than running it now, so several setItem calls before
        // the next frame are handled in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        externalContentHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case maps to one dirty bit:
        // slot 0 to 0x1, doubling up to slot 11 to 0x800. Unknown ids return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemVideoHeader) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemHtml((ObservableString) object, fieldId);
            case 4 :
                return onChangeItemShowVideoOverlay((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemImageRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeItemShowExternalContentHint((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemCaptionAnimation((androidx.databinding.ObservableFloat) object, fieldId);
            case 8 :
                return onChangeExternalContentHint((net.synevio.components.databinding.ItemDetailExternalContentHintBinding) object, fieldId);
            case 9 :
                return onChangeItemHtmlRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 10 :
                return onChangeItemPlaceHolderItem((net.synevio.components.screens.models.DetailItemPlaceHolder) object, fieldId);
            case 11 :
                return onChangeItemExternalHintItem((net.synevio.components.screens.models.DetailItemExternalContentHint) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(ObservableString ItemImageUrl, int fieldId) {
        // Only a whole-object change (BR._all, which the androidx observables send from set) marks
        // the bit. Any other field id returns false and causes no rebind.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemVideoHeader Item, int fieldId) {
        // The item itself only counts as changed on notifyChange. A notifyPropertyChanged for a
        // single property id is ignored here.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtml(ObservableString ItemHtml, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowVideoOverlay(ObservableBoolean ItemShowVideoOverlay, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageRatio(androidx.databinding.ObservableFloat ItemImageRatio, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowExternalContentHint(ObservableBoolean ItemShowExternalContentHint, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCaptionAnimation(androidx.databinding.ObservableFloat ItemCaptionAnimation, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExternalContentHint(net.synevio.components.databinding.ItemDetailExternalContentHintBinding ExternalContentHint, int fieldId) {
        // Changes reported by the included hint binding set 0x100. However, the top mask 0x1effL
        // in executeBindings leaves that bit out, so they cause no recompute of this layout.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtmlRatio(androidx.databinding.ObservableFloat ItemHtmlRatio, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlaceHolderItem(net.synevio.components.screens.models.DetailItemPlaceHolder ItemPlaceHolderItem, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExternalHintItem(net.synevio.components.screens.models.DetailItemExternalContentHint ItemExternalHintItem, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every derived value below comes from this snapshot of mItem.
        DetailItemVideoHeader item = mItem;
        // These defaults are what views receive when the item or its parts are null: null text,
        // false flags, zero ratios. Visibility ints default to 0, which is View.VISIBLE.
        float captionAnimationViewRotationFloat = 0.0f;
        String itemImageUrlGet = null;
        boolean hasImageUrl = false;
        int teaserTitleColor = 0;
        int timeTextViewColor = 0;
        int authorLabelTextViewColor = 0;
        int textViewIntroColor = 0;
        int tagTextViewColor = 0;
        int textViewAuthorColor = 0;
        String itemHtmlGet = null;
        float htmlRatio = 0.0f;
        boolean hasHtml = false;
        boolean showVideoOverlay = false;
        Article itemArticle = null;
        Header itemArticleHeader = null;
        ContentElement itemArticleHeaderContent = null;
        String itemArticleHeaderContentVideoId = null;
        boolean videoIdIsEmpty = false;
        int videoSectionOverlayVisibility = 0;
        String itemArticleTitle = null;
        String itemArticleTag = null;
        String itemArticleIntroduction = null;
        long itemArticleUpdatedAt = 0L;
        long itemArticlePublishedAt = 0L;
        SpannableStringBuilder itemArticleImageCaption = null;
        String authorLabel = null;
        float imageRatio = 0.0f;
        boolean showExternalContentPlaceHolder = false;
        boolean showFazPlusIcon = false;
        OnClickListenerImpl itemOpenHeaderImageAndroidViewViewOnClickListenerValue = null;
        String authorString = null;
        String dateHelperPublishedDate = null;
        int videoSectionVisibility = 0;
        int placeHolderVisibility = 0;
        int captionImageVisibility = 0;
        int authorVisibility = 0;
        boolean hasPublishedDate = false;
        int externalContentHintVisibility = 0;
        DetailItemPlaceHolder itemPlaceHolderItem = null;
        DetailItemExternalContentHint externalHintItem = null;

        // 0x1effL covers every source bit and the full-rebind bit except 0x100, so a change
        // reported only by the included hint binding skips all reads.
        if ((dirtyFlags & 0x1effL) != 0) {

            // Runs when the URL, the item or the full-rebind bit is set.
            if ((dirtyFlags & 0x1003L) != 0) {
                ObservableString itemImageUrl = null;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                // Re-registers slot 0 on whichever ObservableString is current, so replacing the
                // item moves the listener to the new URL holder.
                updateRegistration(0, itemImageUrl);

                if (itemImageUrl != null) {
                    // read item.imageUrl.get()
                    itemImageUrlGet = itemImageUrl.get();
                }

                // read !TextUtils.isEmpty(item.imageUrl.get())
                hasImageUrl = !TextUtils.isEmpty(itemImageUrlGet);
                // The bits ORed in here and in similar checks below exist only in the local copy.
                // They record which branch was taken, so later blocks know whether to compute
                // dependent values. Here 0x1000000000 means a URL is present and 0x800000000 means
                // it is absent.
                if((dirtyFlags & 0x1003L) != 0) {
                    if(hasImageUrl) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1006L) != 0) {
                ObservableBoolean itemDarkTheme = null;
                boolean darkTheme = false;

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                updateRegistration(2, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    darkTheme = itemDarkTheme.get();
                }
                if((dirtyFlags & 0x1006L) != 0) {
                    // The two constants mark the dark and light branches for all six text colors
                    // at once.
                    dirtyFlags |= darkTheme ? 85278720L : 42639360L;
                }

                // Each color is chosen from a pair of resources. For example, with darkTheme true
                // the title uses color_fill_permanent_white, otherwise primary.
                teaserTitleColor = darkTheme ? getColorFromResource(teaserTitle, R.color.color_fill_permanent_white) : getColorFromResource(teaserTitle, R.color.primary);
                timeTextViewColor = darkTheme ? getColorFromResource(timeTextView, R.color.date_time_nightmode) : getColorFromResource(timeTextView, R.color.s05);
                authorLabelTextViewColor = darkTheme ? getColorFromResource(authorLabelTextView, R.color.color_fill_primary) : getColorFromResource(authorLabelTextView, R.color.primary);
                textViewIntroColor = darkTheme ? getColorFromResource(textViewIntro, R.color.color_fill_permanent_white) : getColorFromResource(textViewIntro, R.color.color_fill_permanent_dark_2);
                tagTextViewColor = darkTheme ? getColorFromResource(tagTextView, R.color.color_fill_grey_1) : getColorFromResource(tagTextView, R.color.color_fill_grey_2);
                textViewAuthorColor = darkTheme ? getColorFromResource(textViewAuthor, R.color.color_fill_primary) : getColorFromResource(textViewAuthor, R.color.primary);
            }
            // Mask 0x120a includes the ratio bit 0x200, so a ratio-only change re-reads both
            // holders and re-sends content to the web view.
            if ((dirtyFlags & 0x120aL) != 0) {
                ObservableString itemHtml = null;
                ObservableFloat itemHtmlRatio = null;

                if (item != null) {
                    // read item.html
                    itemHtml = item.getHtml();
                    // read item.htmlRatio
                    itemHtmlRatio = item.getHtmlRatio();
                }
                updateRegistration(3, itemHtml);
                updateRegistration(9, itemHtmlRatio);

                if (itemHtml != null) {
                    // read item.html.get()
                    itemHtmlGet = itemHtml.get();
                }
                if (itemHtmlRatio != null) {
                    // read item.htmlRatio.get()
                    htmlRatio = itemHtmlRatio.get();
                }
                // hasHtml is recomputed only for HTML, item or full-rebind changes. A ratio-only
                // change leaves it false, and the web view visibility write uses this same 0x100a
                // mask, so it does not run in that case.
                if ((dirtyFlags & 0x100aL) != 0) {
                    // read !TextUtils.isEmpty(item.html.get())
                    hasHtml = !TextUtils.isEmpty(itemHtmlGet);
                    if((dirtyFlags & 0x100aL) != 0) {
                        if(hasHtml) {
                                // 0x4000000000000 marks HTML as present; the placeholder check
                                // after the main block reads it.
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                }
            }
            // Also reads item.article here, so the article text fields below depend on this block
            // having run.
            if ((dirtyFlags & 0x1012L) != 0) {
                ObservableBoolean itemShowVideoOverlay = null;

                if (item != null) {
                    // read item.showVideoOverlay
                    itemShowVideoOverlay = item.getShowVideoOverlay();
                    // read item.article
                    itemArticle = item.getArticle();
                }
                updateRegistration(4, itemShowVideoOverlay);

                if (itemShowVideoOverlay != null) {
                    // read item.showVideoOverlay.get()
                    showVideoOverlay = itemShowVideoOverlay.get();
                }
                if((dirtyFlags & 0x1012L) != 0) {
                    dirtyFlags |= showVideoOverlay ? 1073741824L : 536870912L;
                }

                if (itemArticle != null) {
                    // read item.article.header
                    itemArticleHeader = itemArticle.getHeader();
                }

                // read item.showVideoOverlay.get() ? View.VISIBLE : View.GONE
                videoSectionOverlayVisibility = showVideoOverlay ? android.view.View.VISIBLE : android.view.View.GONE;
                // Each step tolerates null. Any missing link leaves videoId null, which
                // TextUtils.isEmpty treats as empty.
                if (itemArticleHeader != null) {
                    // read item.article.header.content
                    itemArticleHeaderContent = itemArticleHeader.getContent();
                }
                if (itemArticleHeaderContent != null) {
                    // read item.article.header.content.videoId
                    itemArticleHeaderContentVideoId = itemArticleHeaderContent.getVideoId();
                }

                // read TextUtils.isEmpty(item.article.header.content.videoId)
                videoIdIsEmpty = TextUtils.isEmpty(itemArticleHeaderContentVideoId);
                if((dirtyFlags & 0x1012L) != 0) {
                    dirtyFlags |= videoIdIsEmpty ? 4398046511104L : 2199023255552L;
                }
                // Nested under 0x1002, so the article text fields refresh only on an item change
                // or a full rebind, not when only the overlay flag changes.
                if ((dirtyFlags & 0x1002L) != 0) {
                    ArticleType itemArticleType = null;

                    if (itemArticle != null) {
                        itemArticleType = itemArticle.getType();
                        itemArticleTitle = itemArticle.getTitle();
                        itemArticleTag = itemArticle.getTag();
                        itemArticleUpdatedAt = itemArticle.getUpdatedAt();
                        itemArticleIntroduction = itemArticle.getIntroduction();
                        itemArticlePublishedAt = itemArticle.getPublishedAt();
                    }
                    itemArticleImageCaption = TeaserHelper.getImageCaption(getRoot().getContext(), itemArticle);

                    // A null or non-COMMENTARY type falls through to the article_by label.
                    boolean isCommentary = itemArticleType == ArticleType.COMMENTARY;
                    if((dirtyFlags & 0x1002L) != 0) {
                        dirtyFlags |= isCommentary ? 4503599627370496L : 2251799813685248L;
                    }

                    // read item.article.type == COMMENTARY ? @string/article_comment_by_author : @string/article_by
                    authorLabel = isCommentary ? authorLabelTextView.getResources().getString(R.string.article_comment_by_author) : authorLabelTextView.getResources().getString(R.string.article_by);
                }
            }
            // The header image ratio stays 0 when the item or its holder is null.
            if ((dirtyFlags & 0x1022L) != 0) {
                ObservableFloat itemImageRatio = null;

                if (item != null) {
                    // read item.imageRatio
                    itemImageRatio = item.getImageRatio();
                }
                updateRegistration(5, itemImageRatio);

                if (itemImageRatio != null) {
                    // read item.imageRatio.get()
                    imageRatio = itemImageRatio.get();
                }
            }
            // These item values come from plain getters, not observables, so they refresh only on
            // an item change or a full rebind.
            if ((dirtyFlags & 0x1002L) != 0) {
                DateHelper dateHelper = null;
                boolean captionHidden = false;

                if (item != null) {
                    showExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
                    // The listener object is created once and reused; setValue re-points it at the
                    // current item.
                    if (mItemOpenHeaderImageAndroidViewViewOnClickListener == null) {
                        mItemOpenHeaderImageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // read item::openHeaderImage
                    itemOpenHeaderImageAndroidViewViewOnClickListenerValue = mItemOpenHeaderImageAndroidViewViewOnClickListener.setValue(item);
                    showFazPlusIcon = item.getShowFazPlusIcon();
                    dateHelper = item.getDateHelper();
                    captionHidden = item.isCaptionHidden();
                    authorString = item.getAuthorString();
                }
                if((dirtyFlags & 0x1002L) != 0) {
                    // Markers 0x14000000000 and 0xa000000000 record the placeholder branch. Later
                    // blocks repeat this same check with the same values, so the local bits agree
                    // whichever block read the flag.
                    if(showExternalContentPlaceHolder) {
                            dirtyFlags |= 0x14000000000L;
                    }
                    else {
                            dirtyFlags |= 0xa000000000L;
                    }
                }
                if((dirtyFlags & 0x1002L) != 0) {
                    if(showFazPlusIcon) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x1002L) != 0) {
                    dirtyFlags |= captionHidden ? 17179869184L : 8589934592L;
                }

                // read item.showExternalContentPlaceHolder ? View.GONE : View.VISIBLE
                videoSectionVisibility = showExternalContentPlaceHolder ? android.view.View.GONE : android.view.View.VISIBLE;
                // read item.showExternalContentPlaceHolder ? View.VISIBLE : View.GONE
                placeHolderVisibility = showExternalContentPlaceHolder ? android.view.View.VISIBLE : android.view.View.GONE;
                // read item.captionHidden ? View.GONE : View.VISIBLE
                captionImageVisibility = captionHidden ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(item.authorString)
                boolean authorStringIsEmpty = TextUtils.isEmpty(authorString);
                if((dirtyFlags & 0x1002L) != 0) {
                    dirtyFlags |= authorStringIsEmpty ? 281474976710656L : 140737488355328L;
                }
                // With no DateHelper the date stays null, so hasPublishedDate is false and
                // convertBooleanToVisibility receives false for the time view.
                if (dateHelper != null) {
                    // read dateHelper.getPublishedDate(item.article.publishedAt, item.article.updatedAt)
                    dateHelperPublishedDate = dateHelper.getPublishedDate(itemArticlePublishedAt, itemArticleUpdatedAt);
                }

                // read TextUtils.isEmpty(item.authorString) ? View.GONE : View.VISIBLE
                authorVisibility = authorStringIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                hasPublishedDate = !TextUtils.isEmpty(dateHelperPublishedDate);
            }
            // Slot 6 tracks the hint flag. The include's root is VISIBLE only while the flag is
            // true, and GONE otherwise.
            if ((dirtyFlags & 0x1042L) != 0) {
                ObservableBoolean itemShowExternalContentHint = null;
                boolean shouldShowExternalContentHint = false;

                if (item != null) {
                    // read item.showExternalContentHint
                    itemShowExternalContentHint = item.getShowExternalContentHint();
                }
                updateRegistration(6, itemShowExternalContentHint);

                if (itemShowExternalContentHint != null) {
                    // read item.showExternalContentHint.get()
                    shouldShowExternalContentHint = itemShowExternalContentHint.get();
                }
                if((dirtyFlags & 0x1042L) != 0) {
                    dirtyFlags |= shouldShowExternalContentHint ? 268435456L : 134217728L;
                }

                // read shouldShowExternalContentHint ? View.VISIBLE : View.GONE
                externalContentHintVisibility = shouldShowExternalContentHint ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Maps animation progress to a rotation: 0 gives 180 degrees, 0.5 gives 270, and 1
            // gives 360.
            if ((dirtyFlags & 0x1082L) != 0) {
                ObservableFloat captionAnimation = null;

                if (item != null) {
                    // read item.captionAnimation
                    captionAnimation = item.getCaptionAnimation();
                }
                updateRegistration(7, captionAnimation);

                if (captionAnimation != null) {
                    // read item.captionAnimation.get()
                    captionAnimationViewRotationFloat = captionAnimation.get();
                }

                // read item.captionAnimation.get() * 180 + 180
                captionAnimationViewRotationFloat = captionAnimationViewRotationFloat * 180.0f + 180.0f;
            }
            // The child models are registered in slots 10 and 11, so replacing them notifies this
            // binding. They are handed to the includes near the end.
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (item != null) {
                        // read item.placeHolderItem
                        itemPlaceHolderItem = item.getPlaceHolderItem();
                    }
                    updateRegistration(10, itemPlaceHolderItem);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (item != null) {
                        // read item.externalHintItem
                        externalHintItem = item.getExternalHintItem();
                    }
                    updateRegistration(11, externalHintItem);
            }
        }

        // From here to the view writes, each block resolves values that depend on branch bits set
        // above, so the blocks must keep this order.
        boolean showPlusIcon = false;
        boolean isNotExternalVideo = false;
        ContentType itemArticleHeaderContentType = null;
        // 0x401000000000 is the union of the plus-icon-true marker 0x400000000000 and the
        // URL-present marker 0x1000000000. The article is re-read because the earlier read only
        // happened in the overlay block.
        if ((dirtyFlags & 0x401000000000L) != 0) {
            if (item != null) {
                // read item.article
                itemArticle = item.getArticle();
            }
            // read item.article.fazPlusArticle
            showPlusIcon = (dirtyFlags & 0x400000000000L) != 0 && itemArticle != null ? itemArticle.isFazPlusArticle() : false;
            // External-video detection only matters when a URL exists. A missing header, content
            // or type leaves the type null, which counts as not EXTERNAL_VIDEO.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (itemArticle != null) {
                    itemArticleHeader = itemArticle.getHeader();
                }
                if (itemArticleHeader != null) {
                    itemArticleHeaderContent = itemArticleHeader.getContent();
                }
                if (itemArticleHeaderContent != null) {
                    // read item.article.header.content.type
                    itemArticleHeaderContentType = itemArticleHeaderContent.getType();
                }
                isNotExternalVideo = itemArticleHeaderContentType != ContentType.EXTERNAL_VIDEO;
            }
        }

        boolean noExternalContentPlaceHolder = false;
        // Runs only when HTML is present. The placeholder flag is re-read so
        // noExternalContentPlaceHolder is correct even when the item block was skipped.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (item != null) {
                showExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
            }
            if((dirtyFlags & 0x1002L) != 0) {
                if(showExternalContentPlaceHolder) {
                        dirtyFlags |= 0x14000000000L;
                }
                else {
                        dirtyFlags |= 0xa000000000L;
                }
            }
            noExternalContentPlaceHolder = !showExternalContentPlaceHolder;
        }

        int youtubePlayerVisibility = 0;
        // Example: with the overlay flag false and an empty video id, showVideoOverlay is forced
        // true, so the player is GONE. The overlay views, computed earlier from the raw flag, are
        // GONE as well.
        if ((dirtyFlags & 0x1012L) != 0) {
            // the player is hidden while the overlay shows or when there is no video id
            if (videoIdIsEmpty) {
                showVideoOverlay = true;
            }
            if((dirtyFlags & 0x1012L) != 0) {
                dirtyFlags |= showVideoOverlay ? 4194304L : 2097152L;
            }
            youtubePlayerVisibility = showVideoOverlay ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Without a URL, isNotExternalVideo is forced false, which also hides the header image
        // below. When none of the URL, item or full-rebind bits is set, it is false too.
        if ((dirtyFlags & 0x1003L) != 0) {
            if (!hasImageUrl) {
                isNotExternalVideo = false;
            }
            if((dirtyFlags & 0x1003L) != 0) {
                if(isNotExternalVideo) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        else {
            isNotExternalVideo = false;
        }
        // The plus icon needs both the item's plus-icon flag and the article's own flag. If either
        // is false, or no item bit is set, showPlusIcon ends up false.
        if ((dirtyFlags & 0x1002L) == 0 || !showFazPlusIcon) {
            showPlusIcon = false;
        }
        // The web view shows only with HTML present and no external-content placeholder.
        // noExternalContentPlaceHolder was set only in the HTML-present block above.
        boolean shouldShowWebView = (dirtyFlags & 0x100aL) != 0 && hasHtml ? noExternalContentPlaceHolder : false;

        boolean showHeaderImage = false;
        // Runs only when a URL exists and the type is not EXTERNAL_VIDEO (marker 0x100000000). The
        // header content is re-read from the item, falling back to the type read earlier when the
        // content is null.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (item != null) {
                itemArticle = item.getArticle();
            }
            if (itemArticle != null) {
                itemArticleHeader = itemArticle.getHeader();
            }
            if (itemArticleHeader != null) {
                itemArticleHeaderContent = itemArticleHeader.getContent();
            }
            showHeaderImage = (itemArticleHeaderContent != null ? itemArticleHeaderContent.getType() : itemArticleHeaderContentType) != ContentType.HTML_VIDEO;
        }
        // A visible header image needs a URL, a type that is not EXTERNAL_VIDEO and a type that is
        // not HTML_VIDEO. Otherwise showHeaderImage is false.
        if ((dirtyFlags & 0x1003L) != 0) {
            if (!isNotExternalVideo) {
                showHeaderImage = false;
            }
            if((dirtyFlags & 0x1003L) != 0) {
                if(showHeaderImage) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        else {
            showHeaderImage = false;
        }
        // Re-reads the placeholder flag when the header image would show, because the HTML block
        // may not have set noExternalContentPlaceHolder.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (item != null) {
                showExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
            }
            if((dirtyFlags & 0x1002L) != 0) {
                if(showExternalContentPlaceHolder) {
                        dirtyFlags |= 0x14000000000L;
                }
                else {
                        dirtyFlags |= 0xa000000000L;
                }
            }
            noExternalContentPlaceHolder = !showExternalContentPlaceHolder;
        }
        // Worked case: a URL, a header content type other than EXTERNAL_VIDEO and HTML_VIDEO, and
        // no placeholder give headerImageVisible true. Turning the placeholder on, or removing the
        // URL, makes it false.
        boolean headerImageVisible = (dirtyFlags & 0x1003L) != 0 && showHeaderImage ? noExternalContentPlaceHolder : false;

        // bindings
        if ((dirtyFlags & 0x1002L) != 0) {
            // Item-derived writes. authorGroup and textViewAuthor share one visibility, which is
            // GONE when the author string is empty.
            authorGroup.setVisibility(authorVisibility);
            authorLabelTextView.setText(authorLabel);
            captionImageView.setVisibility(captionImageVisibility);
            TextViewBindingAdapter.setText(captionTextView, itemArticleImageCaption);
            mboundView10.setOnClickListener(itemOpenHeaderImageAndroidViewViewOnClickListenerValue);
            mboundView11.setVisibility(videoSectionVisibility);
            mboundView81.getRoot().setVisibility(placeHolderVisibility);
            plusIcon.setVisibility(BindingConversions.convertBooleanToVisibility(showPlusIcon));
            TextViewBindingAdapter.setText(tagTextView, itemArticleTag);
            TextViewBindingAdapter.setText(teaserTitle, itemArticleTitle);
            TextViewBindingAdapter.setText(textViewAuthor, authorString);
            textViewAuthor.setVisibility(authorVisibility);
            TextViewBindingAdapter.setText(textViewIntro, itemArticleIntroduction);
            TextViewBindingAdapter.setText(timeTextView, dateHelperPublishedDate);
            timeTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasPublishedDate));
            // The video id is set on every item change or full rebind, even while the player
            // itself is GONE.
            YoutubeViewBindings.setVideoId(youtubePlayer, itemArticleHeaderContentVideoId, null);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            authorLabelTextView.setTextColor(authorLabelTextViewColor);
            tagTextView.setTextColor(tagTextViewColor);
            teaserTitle.setTextColor(teaserTitleColor);
            textViewAuthor.setTextColor(textViewAuthorColor);
            textViewIntro.setTextColor(textViewIntroColor);
            timeTextView.setTextColor(timeTextViewColor);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The two callbacks are fixed instances, so they are attached only on a full rebind.
            captionImageView.setOnClickListener(mCallback141);
            mboundView8.setOnClick(mCallback140);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                captionImageView.setRotation(captionAnimationViewRotationFloat);
            }
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            externalContentHint.getRoot().setVisibility(externalContentHintVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Passes the hint model into the include; the include's own bindings run at the end of
            // this pass.
            externalContentHint.setItem(externalHintItem);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            // The same URL feeds both the header image and the player overlay image.
            mboundView10.setVisibility(BindingConversions.convertBooleanToVisibility(headerImageVisible));
            ImageViewBindings.setImageWithUrlString(mboundView10, itemImageUrlGet, null);
            ImageViewBindings.setImageWithUrlString(youtubePlayerOverlay, itemImageUrlGet, null);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            mboundView10.setRatio(imageRatio);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            // The play part and the overlay image share one visibility, taken from the raw overlay
            // flag. The player uses the flag as adjusted for an empty video id.
            mboundView8.getRoot().setVisibility(videoSectionOverlayVisibility);
            youtubePlayer.setVisibility(youtubePlayerVisibility);
            youtubePlayerOverlay.setVisibility(videoSectionOverlayVisibility);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            mboundView81.setItem(itemPlaceHolderItem);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            webView.setVisibility(BindingConversions.convertBooleanToVisibility(shouldShowWebView));
        }
        if ((dirtyFlags & 0x120aL) != 0) {
            // The ratio is boxed and sent along with the HTML. Both can be defaults (0 and null)
            // when the item or its holders are null.
            WebViewBindings.setContent(webView, Float.valueOf(htmlRatio), itemHtmlGet, null, null);
        }
        // Included bindings run last, after this pass has set their items and root visibility.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView81);
        executeBindingsOn(externalContentHint);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match the numbers given when mCallback140 (1) and mCallback141 (2) were
        // built. mItem is read at click time, and a null item makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // item.playVideo(youtubePlayer)
                DetailItemVideoHeader item = mItem;
                if (item != null) {
                    // The player view is passed rather than the clicked view, so the play part
                    // acts on youtubePlayer.
                    item.playVideo(youtubePlayer);
                }
                break;
            }
            case 2: {
                // item.toggleCaption(view)
                DetailItemVideoHeader item = mItem;
                if (item != null) {
                    // Here the clicked caption image view itself is passed.
                    item.toggleCaption(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Adapts the item's openHeaderImage to a View.OnClickListener. One instance is kept by the
     * binding and reused across binds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DetailItemVideoHeader value;

        public OnClickListenerImpl setValue(DetailItemVideoHeader value) {
            this.value = value;
            // Returns null for a null item, so setOnClickListener receives null instead of this
            // instance.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings attaches this only after setValue has run with a non-null item, and
            // sets a null listener when the item is null.
            this.value.openHeaderImage(arg0);
        }
    }

}
