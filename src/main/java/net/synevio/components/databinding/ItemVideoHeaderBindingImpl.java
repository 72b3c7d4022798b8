/*
 * Binds a DetailItemVideoHeader model to a video header layout. The layout can show a header
 * image, a web view, a YouTube player with an overlay image, a native video part or a placeholder,
 * along with title, intro, tag, date, author and caption text. setItem and the item's observable
 * fields set bits in one shared dirty-flag word, always under a lock on this object.
 * executeBindings then takes and clears that word, reads only the model values whose bits are set,
 * derives visibilities, colors and texts, and writes them into the views and into four included
 * bindings. Clicks on three views come back through _internalCallbackOnClick, which forwards them
 * to the item.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.ImageViewBindings;
import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.Article;
import net.synevio.components.network.model.news.ArticleType;
import net.synevio.components.network.model.news.ContentElement;
import net.synevio.components.network.model.news.ContentType;
import net.synevio.components.network.model.news.Header;
import net.synevio.components.screens.models.DetailItemExternalContentHint;
import net.synevio.components.screens.models.DetailItemPlaceHolder;
import net.synevio.components.screens.models.DetailItemVideoHeader;
import net.synevio.components.screens.models.ItemNativeVideo;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.WebViewBindings;
import net.synevio.components.util.databinding.YoutubeViewBindings;

/**
 * Each observable the model exposes is watched in a numbered slot from 0 to 14, and slot n maps to
 * dirty bit 1 << n. Bit 0x8000 means a full rebind. Bits above 0x8000 exist only inside one
 * executeBindings pass, where they record which branch each boolean test took.
 */
public class ItemVideoHeaderBindingImpl extends ItemVideoHeaderBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the number of binding slots the layout resolves; slots 17 to 20 hold included
        // layouts instead of plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The root view in slot 0 contains the external-content-hint include, which is bound into
        // slot 20.
        sIncludes.setIncludes(0, 
            new String[] {"item_external_content_hint"},
            new int[] {20},
            new int[] { net.synevio.components.R.layout.item_external_content_hint});
        // Slot 8, the videoSection frame handed to the superclass, hosts three includes in slots
        // 17, 18 and 19 in this order; the constructor casts those slots to the matching binding
        // types, so both lists must stay aligned.
        sIncludes.setIncludes(8, 
            new String[] {"part_native_video", "part_teaser_type_play", "item_placeholder"},
            new int[] {17, 18, 19},
            new int[] { net.synevio.components.R.layout.part_native_video,
                            net.synevio.components.R.layout.part_teaser_type_play,
                            net.synevio.components.R.layout.item_placeholder});
        // No id-only view table is kept; all slots are filled from the layout and the include
        // declarations above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.RatioImageView headerImageView;
    /**
     * rootLayout, headerImageView and videoFrame are not fields of the superclass, so this class
     * keeps its own references to set their visibility and ratio.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout videoFrame;
    /**
     * The three bindings included inside videoSection: the native video part, the play overlay
     * part and the placeholder. executeBindings sets their items and visibility and runs their
     * pending bindings.
     */
    @Nullable
    private final net.synevio.components.databinding.PartNativeVideoBinding mboundView17;
    @Nullable
    private final net.synevio.components.databinding.PartTeaserTypePlayBinding mboundView18;
    @Nullable
    private final net.synevio.components.databinding.ItemPlaceholderBinding mboundView19;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The listeners are built once with ids 2, 3 and 1; those ids are the sourceId values that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves the 21 slot objects from the inflated view tree, using sIncludes to create the
     * included bindings, then hands the array to the private constructor.
     */
    public ItemVideoHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemVideoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots (0 to 14) used by updateRegistration and
        // onFieldChange. Each cast picks a named view from its slot, so the indices must match the
        // layout.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (net.synevio.components.util.views.CustomTextView) bindings[15]
            , (net.synevio.components.databinding.ItemExternalContentHintBinding) bindings[20]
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
        // Each resolved view has its tag cleared once its slot is filled; the same step repeats
        // for every plain view below.
        this.authorGroup.setTag(null);
        this.authorLabelTextView.setTag(null);
        this.captionImageView.setTag(null);
        this.captionTextView.setTag(null);
        // Included layouts are bindings rather than views, so they are attached as contained
        // bindings instead of having a tag cleared.
        setContainedBinding(this.externalContentHint);
        // The root sits in slot 0, and headerImageView and videoFrame sit in slots 10 and 11; they
        // are cast here because the superclass does not hold them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImageView = (net.synevio.components.util.views.RatioImageView) bindings[10];
        this.headerImageView.setTag(null);
        this.videoFrame = (android.widget.FrameLayout) bindings[11];
        this.videoFrame.setTag(null);
        // Slots 17 to 19 come from the includes declared for slot 8, in the order given there.
        this.mboundView17 = (net.synevio.components.databinding.PartNativeVideoBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (net.synevio.components.databinding.PartTeaserTypePlayBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (net.synevio.components.databinding.ItemPlaceholderBinding) bindings[19];
        setContainedBinding(this.mboundView19);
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
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback3 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8000. The first
        // executeBindings then reads every model value and also attaches the click listeners,
        // which are set only under that bit.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x8000 instead of OR-ing it in. This is enough because
     * 0x8000 appears in every mask that guards a model read or view write. The four included
     * bindings are then invalidated too, and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        externalContentHint.invalidateAll();
        requestRebind();
    }

    /**
     * Answers true when this binding or any of the four included bindings still has work. Its own
     * flags are checked under the lock; the includes are asked through their own
     * hasPendingBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (externalContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.item and returns false for any other id without changing state. A BR.item
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemVideoHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-1 listener to the new item, stores it and marks bit 0x2. Because 0x2 is part
     * of every model mask, a new item refreshes every model-derived view. It does not re-attach
     * the click listeners, which were set during the first full pass.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemVideoHeader Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its item property changed, then schedules the
        // rebind that consumes the 0x2 bit.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the four included bindings so they observe under the owner
     * this binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        this.externalContentHint.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change callback by the slot id given to updateRegistration, and each handler
     * sets bit 1 << slot. For example, slot 9 (authorString) sets 0x200 and slot 14 sets 0x4000.
     * An unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemVideoHeader) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemHtml((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeItemShowVideoOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemImageRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeItemArticle((androidx.databinding.ObservableField<net.synevio.components.network.model.news.Article>) object, fieldId);
            case 7 :
                return onChangeItemNativeVideoItem((androidx.databinding.ObservableField<net.synevio.components.screens.models.ItemNativeVideo>) object, fieldId);
            case 8 :
                return onChangeItemCaptionAnimation((androidx.databinding.ObservableFloat) object, fieldId);
            case 9 :
                return onChangeItemAuthorString((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 10 :
                return onChangeExternalContentHint((net.synevio.components.databinding.ItemExternalContentHintBinding) object, fieldId);
            case 11 :
                return onChangeItemHtmlRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 12 :
                return onChangeItemPlaceHolderItem((net.synevio.components.screens.models.DetailItemPlaceHolder) object, fieldId);
            case 13 :
                return onChangeItemExternalHintItem((net.synevio.components.screens.models.DetailItemExternalContentHint) object, fieldId);
            case 14 :
                return onChangeItemNativeVideoItemGet((net.synevio.components.screens.models.ItemNativeVideo) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below reacts only to BR._all, the id sent when an observable's whole value
     * changes. Any other property id returns false and sets no bit.
     */
    private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the item itself only a BR._all notification counts. A notification naming a single
     * property of the item sets nothing here, so the item has to notify its whole state to cause a
     * rebind.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemVideoHeader Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtml(de.renvivex.mvplib.util.ObservableString ItemHtml, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowVideoOverlay(androidx.databinding.ObservableBoolean ItemShowVideoOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageRatio(androidx.databinding.ObservableFloat ItemImageRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticle(androidx.databinding.ObservableField<net.synevio.components.network.model.news.Article> ItemArticle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNativeVideoItem(androidx.databinding.ObservableField<net.synevio.components.screens.models.ItemNativeVideo> ItemNativeVideoItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCaptionAnimation(androidx.databinding.ObservableFloat ItemCaptionAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAuthorString(de.renvivex.mvplib.util.ObservableString ItemAuthorString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the included hint binding. Its bit 0x400 is the one bit left out of the 0xfbff
     * guard in executeBindings, so a change reported only there reads no model values.
     */
    private boolean onChangeExternalContentHint(net.synevio.components.databinding.ItemExternalContentHintBinding ExternalContentHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtmlRatio(androidx.databinding.ObservableFloat ItemHtmlRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlaceHolderItem(net.synevio.components.screens.models.DetailItemPlaceHolder ItemPlaceHolderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExternalHintItem(net.synevio.components.screens.models.DetailItemExternalContentHint ItemExternalHintItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 watches the ItemNativeVideo held inside nativeVideoItem. A change to that inner
     * object, and not only a replacement, re-runs mboundView17.setItem through mask 0xc082.
     */
    private boolean onChangeItemNativeVideoItemGet(net.synevio.components.screens.models.ItemNativeVideo ItemNativeVideoItemGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the model values whose bits are set and stores each
     * boolean outcome as a high bit in the local dirtyFlags. Then it combines those outcomes and
     * writes to views, and each write is guarded by the bits its inputs depend on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes that arrive while this pass runs
        // set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once. If it is null, every read below falls back to null, false or 0, and
        // the views are bound to those empty values.
        DetailItemVideoHeader item = mItem;
        ObservableBoolean itemShowVideoOverlay = null;
        boolean itemShowVideoOverlayGet = false;
        boolean itemVideoIdEmpty = false;
        ObservableField<Article> itemArticle = null;
        Article itemArticleGet = null;
        Header itemArticleHeader = null;
        ContentElement itemArticleHeaderContent = null;
        ContentType itemArticleHeaderContentType = null;
        boolean itemContentTypeVideo = false;
        boolean itemShowExternalContentPlaceHolder = false;
        boolean itemShowFazPlusIcon = false;
        boolean itemHasPublishedDate = false;
        String itemArticleTitle = null;
        String itemArticleTag = null;
        String itemArticleId = null;
        String itemArticleIntroduction = null;
        String itemArticleHeaderContentVideoId = null;
        long itemArticleUpdatedAt = 0L;
        long itemArticlePublishedAt = 0L;
        String publishedDate = null;
        String authorLabel = null;
        SpannableStringBuilder imageCaption = null;
        int teaserTitleColor = 0;
        int timeTextViewColor = 0;
        int authorLabelTextViewColor = 0;
        int textViewIntroColor = 0;
        int tagTextViewColor = 0;
        int textViewAuthorColor = 0;
        int externalContentHintVisibility = 0;
        int captionImageViewVisibility = 0;
        int placeHolderVisibility = 0;
        int videoFrameVisibility = 0;
        int authorVisibility = 0;
        int videoOverlayVisibility = 0;
        ItemNativeVideo itemNativeVideoItemGet = null;
        DetailItemExternalContentHint itemExternalHintItem = null;
        DetailItemPlaceHolder itemPlaceHolderItem = null;
        String itemHtmlGet = null;
        String itemAuthorStringGet = null;
        String itemImageUrlGet = null;
        float itemImageRatioGet = 0;
        float itemHtmlRatioGet = 0;
        float captionRotation = 0;
        boolean itemHasImageUrl = false;
        boolean itemHasHtml = false;

        // 0xfbff covers every low bit except 0x400. A change reported only by the included hint
        // binding therefore skips all model reads and goes straight to the included-binding
        // execution at the end.
        if ((dirtyFlags & 0xfbffL) != 0) {

            // 0x8043 is full rebind, item, article or image URL. The URL is both an image source
            // and the first condition for showing the header image, which also depends on the
            // article's content type.
            if ((dirtyFlags & 0x8043L) != 0) {
                    ObservableString itemImageUrl = null;
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                    // Registering slot 0 on whatever URL observable the item returns, even null,
                    // moves the listener when the item supplies a different instance.
                    updateRegistration(0, itemImageUrl);

                    if (itemImageUrl != null) {
                        // read item.imageUrl.get()
                        itemImageUrlGet = itemImageUrl.get();
                    }

                    // read !TextUtils.isEmpty(item.imageUrl.get())
                    itemHasImageUrl = !TextUtils.isEmpty(itemImageUrlGet);
                // The outcome is kept in a high bit: 0x80000000000 for a non-empty URL and
                // 0x40000000000 for an empty one. The first of these later causes the article's
                // content type to be checked against EXTERNAL_VIDEO.
                if((dirtyFlags & 0x8043L) != 0) {
                    if(itemHasImageUrl)
                            dirtyFlags |= 0x80000000000L;
                    else
                            dirtyFlags |= 0x40000000000L;
                }
            }
            // Dark theme chooses the six text colors. Mask 0x8006 means the colors are recomputed
            // only on a full rebind, a new item or a dark-theme change.
            if ((dirtyFlags & 0x8006L) != 0) {
                    ObservableBoolean itemDarkTheme = null;
                    boolean itemDarkThemeGet = false;
                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    updateRegistration(2, itemDarkTheme);

                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x8006L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // Each ternary resolves a color resource against its own view. For example,
                    // with darkTheme true the title gets color_fill_permanent_white, and with
                    // false it gets primary. A null darkTheme observable counts as false.
                    teaserTitleColor = ((itemDarkThemeGet) ? (getColorFromResource(teaserTitle, R.color.color_fill_permanent_white)) : (getColorFromResource(teaserTitle, R.color.primary)));
                    timeTextViewColor = ((itemDarkThemeGet) ? (getColorFromResource(timeTextView, R.color.date_time_nightmode)) : (getColorFromResource(timeTextView, R.color.s05)));
                    authorLabelTextViewColor = ((itemDarkThemeGet) ? (getColorFromResource(authorLabelTextView, R.color.color_fill_primary)) : (getColorFromResource(authorLabelTextView, R.color.primary)));
                    textViewIntroColor = ((itemDarkThemeGet) ? (getColorFromResource(textViewIntro, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewIntro, R.color.color_fill_permanent_dark_2)));
                    tagTextViewColor = ((itemDarkThemeGet) ? (getColorFromResource(tagTextView, R.color.color_fill_grey_1)) : (getColorFromResource(tagTextView, R.color.color_fill_grey_2)));
                    textViewAuthorColor = ((itemDarkThemeGet) ? (getColorFromResource(textViewAuthor, R.color.color_fill_primary)) : (getColorFromResource(textViewAuthor, R.color.primary)));
            }
            // html and htmlRatio are read together because the web view content call needs both;
            // mask 0x880a adds the ratio bit 0x800 to the html mask 0x800a.
            if ((dirtyFlags & 0x880aL) != 0) {
                    ObservableString itemHtml = null;
                    ObservableFloat itemHtmlRatio = null;
                    if (item != null) {
                        // read item.html
                        itemHtml = item.getHtml();
                        // read item.htmlRatio
                        itemHtmlRatio = item.getHtmlRatio();
                    }
                    updateRegistration(3, itemHtml);
                    updateRegistration(11, itemHtmlRatio);

                    // A missing html observable leaves the text null, and a missing ratio
                    // observable leaves the ratio 0.
                    if (itemHtml != null) {
                        // read item.html.get()
                        itemHtmlGet = itemHtml.get();
                    }
                    if (itemHtmlRatio != null) {
                        // read item.htmlRatio.get()
                        itemHtmlRatioGet = itemHtmlRatio.get();
                    }
                // Whether html is empty is recomputed only for html, item or full-rebind changes
                // and not for a ratio-only change, because it decides web-view visibility and not
                // its content.
                if ((dirtyFlags & 0x800aL) != 0) {
                        // read !TextUtils.isEmpty(item.html.get())
                        itemHasHtml = !TextUtils.isEmpty(itemHtmlGet);
                    // 0x200000000000000 marks non-empty html, which later causes the placeholder
                    // flag to be read for the web-view decision; 0x100000000000000 marks empty
                    // html.
                    if((dirtyFlags & 0x800aL) != 0) {
                        if(itemHasHtml)
                                dirtyFlags |= 0x200000000000000L;
                        else
                                dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            // The overlay flag gives the visibility of both the play part and the overlay image
            // directly: true gives VISIBLE and false gives GONE.
            if ((dirtyFlags & 0x8012L) != 0) {
                    if (item != null) {
                        // read item.showVideoOverlay
                        itemShowVideoOverlay = item.getShowVideoOverlay();
                    }
                    updateRegistration(4, itemShowVideoOverlay);

                    if (itemShowVideoOverlay != null) {
                        // read item.showVideoOverlay.get()
                        itemShowVideoOverlayGet = itemShowVideoOverlay.get();
                    }
                // 0x2000000000 records overlay shown and 0x1000000000 records overlay hidden.
                if((dirtyFlags & 0x8012L) != 0) {
                    if(itemShowVideoOverlayGet)
                            dirtyFlags |= 0x2000000000L;
                    else
                            dirtyFlags |= 0x1000000000L;
                }

                    // read item.showVideoOverlay.get() ? View.VISIBLE : View.GONE
                    videoOverlayVisibility = ((itemShowVideoOverlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The image ratio affects only headerImageView.setRatio, so it has its own narrow mask
            // 0x8022.
            if ((dirtyFlags & 0x8022L) != 0) {
                    ObservableFloat itemImageRatio = null;
                    if (item != null) {
                        // read item.imageRatio
                        itemImageRatio = item.getImageRatio();
                    }
                    updateRegistration(5, itemImageRatio);

                    if (itemImageRatio != null) {
                        // read item.imageRatio.get()
                        itemImageRatioGet = itemImageRatio.get();
                    }
            }
            // 0x8052 includes the overlay bit 0x10 because the video-id emptiness computed in this
            // block is combined with the overlay flag to decide YouTube player visibility.
            if ((dirtyFlags & 0x8052L) != 0) {
                    if (item != null) {
                        // read item.article
                        itemArticle = item.getArticle();
                    }
                    // Slot 6 follows the article observable, so replacing the article sets 0x40 on
                    // the next change.
                    updateRegistration(6, itemArticle);
                    if (itemArticle != null) {
                        // read item.article.get()
                        itemArticleGet = itemArticle.get();
                    }
                // The article's text fields and timestamps are re-read only for article, item or
                // full-rebind changes. With a null article the texts stay null and both timestamps
                // stay 0L.
                if ((dirtyFlags & 0x8042L) != 0) {
                        ArticleType itemArticleType = null;
                        if (itemArticleGet != null) {
                            itemArticleType = itemArticleGet.getType();
                            itemArticleTitle = itemArticleGet.getTitle();
                            itemArticleTag = itemArticleGet.getTag();
                            itemArticleUpdatedAt = itemArticleGet.getUpdatedAt();
                            itemArticleId = itemArticleGet.getId();
                            itemArticleIntroduction = itemArticleGet.getIntroduction();
                            itemArticlePublishedAt = itemArticleGet.getPublishedAt();
                        }

                        // read TeaserHelper.getImageCaption(getRoot().getContext(), item.article.get())
                        imageCaption = TeaserHelper.getImageCaption(getRoot().getContext(), itemArticleGet);
                        // A null article or a null type counts as not COMMENTARY, so the label
                        // falls back to the plain article_by string.
                        boolean itemArticleTypeCommentary = itemArticleType == ArticleType.COMMENTARY;
                    // 0x800000000000000 and 0x400000000000000 record the commentary and
                    // non-commentary outcomes for the author label.
                    if((dirtyFlags & 0x8042L) != 0) {
                        if(itemArticleTypeCommentary)
                                dirtyFlags |= 0x800000000000000L;
                        else
                                dirtyFlags |= 0x400000000000000L;
                    }

                        // read item.article.get().type == ArticleType.COMMENTARY ? @string/article_comment_by_author : @string/article_by
                        authorLabel = ((itemArticleTypeCommentary) ? (authorLabelTextView.getResources().getString(R.string.article_comment_by_author)) : (authorLabelTextView.getResources().getString(R.string.article_by)));
                }

                    // Walks article, then header, then content, and stops at the first null. Any
                    // missing step leaves videoId null, and TextUtils.isEmpty treats null as
                    // empty.
                    if (itemArticleGet != null) {
                        // read item.article.get().header
                        itemArticleHeader = itemArticleGet.getHeader();
                    }
                    if (itemArticleHeader != null) {
                        // read item.article.get().header.content
                        itemArticleHeaderContent = itemArticleHeader.getContent();
                    }
                    if (itemArticleHeaderContent != null) {
                        // read item.article.get().header.content.videoId
                        itemArticleHeaderContentVideoId = itemArticleHeaderContent.getVideoId();
                    }
                    // read TextUtils.isEmpty(item.article.get().header.content.videoId)
                    itemVideoIdEmpty = TextUtils.isEmpty(itemArticleHeaderContentVideoId);
                // 0x1000000000000 marks a non-empty video id, and that bit makes the overlay flag
                // be read again after the first phase. 0x2000000000000 marks an empty id.
                if((dirtyFlags & 0x8052L) != 0) {
                    if(itemVideoIdEmpty)
                            dirtyFlags |= 0x2000000000000L;
                    else
                            dirtyFlags |= 0x1000000000000L;
                }
                // The content type is compared with VIDEO only for article, item or full-rebind
                // changes. A missing content element gives a null type, which is not VIDEO.
                if ((dirtyFlags & 0x8042L) != 0) {
                        if (itemArticleHeaderContent != null) {
                            // read item.article.get().header.content.type
                            itemArticleHeaderContentType = itemArticleHeaderContent.getType();
                        }
                        itemContentTypeVideo = itemArticleHeaderContentType == ContentType.VIDEO;
                    // 0x8000000 marks VIDEO content and later causes the placeholder flag to be
                    // read, because the native video part is hidden while the placeholder shows.
                    if((dirtyFlags & 0x8042L) != 0) {
                        if(itemContentTypeVideo)
                                dirtyFlags |= 0x8000000L;
                        else
                                dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Mask 0xc082 adds bit 0x4000, so a change inside the current ItemNativeVideo also
            // rebinds the native video part.
            if ((dirtyFlags & 0xc082L) != 0) {
                    ObservableField<ItemNativeVideo> itemNativeVideoItem = null;
                    if (item != null) {
                        // read item.nativeVideoItem
                        itemNativeVideoItem = item.getNativeVideoItem();
                    }
                    updateRegistration(7, itemNativeVideoItem);

                    if (itemNativeVideoItem != null) {
                        // read item.nativeVideoItem.get()
                        itemNativeVideoItemGet = itemNativeVideoItem.get();
                    }
                    // Registering the inner value as slot 14 keeps that slot pointed at whichever
                    // ItemNativeVideo is current, or at nothing when it is null.
                    updateRegistration(14, itemNativeVideoItemGet);
            }
            // These three values come from plain getters rather than observables, so they refresh
            // only when the item is replaced or everything is invalidated (0x8002).
            if ((dirtyFlags & 0x8002L) != 0) {
                    boolean itemShowExternalContentHint = false;
                    boolean itemIsCaptionHidden = false;
                    if (item != null) {
                        itemShowExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
                        itemShowExternalContentHint = item.getShowExternalContentHint();
                        itemIsCaptionHidden = item.isCaptionHidden();
                    }
                // 0x200000000000 and 0x800000000000 together mark a shown placeholder;
                // 0x100000000000 and 0x400000000000 mark it hidden.
                if((dirtyFlags & 0x8002L) != 0) {
                    if(itemShowExternalContentPlaceHolder) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if((dirtyFlags & 0x8002L) != 0) {
                    if(itemShowExternalContentHint)
                            dirtyFlags |= 0x800000000L;
                    else
                            dirtyFlags |= 0x400000000L;
                }
                if((dirtyFlags & 0x8002L) != 0) {
                    if(itemIsCaptionHidden)
                            dirtyFlags |= 0x20000000000L;
                    else
                            dirtyFlags |= 0x10000000000L;
                }

                    // The placeholder and the video frame exclude each other. A shown placeholder
                    // makes the frame GONE and the placeholder VISIBLE, and a hidden placeholder
                    // does the reverse.
                    videoFrameVisibility = ((itemShowExternalContentPlaceHolder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    placeHolderVisibility = ((itemShowExternalContentPlaceHolder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    externalContentHintVisibility = ((itemShowExternalContentHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // A hidden caption removes only the caption toggle image; the caption text is
                    // bound separately from the article.
                    captionImageViewVisibility = ((itemIsCaptionHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Uses the timestamps read in the article block above under the same 0x8042 condition.
            // That block must stay ahead of this one, or the date would be built from the initial
            // zeros.
            if ((dirtyFlags & 0x8042L) != 0) {
                    DateHelper itemDateHelper = null;
                    if (item != null) {
                        itemShowFazPlusIcon = item.getShowFazPlusIcon();
                        itemDateHelper = item.getDateHelper();
                    }
                // 0x20000000000000 marks the plus icon as enabled and causes the article's
                // isFazPlusArticle to be read later. 0x10000000000000 leaves the icon hidden.
                if((dirtyFlags & 0x8042L) != 0) {
                    if(itemShowFazPlusIcon)
                            dirtyFlags |= 0x20000000000000L;
                    else
                            dirtyFlags |= 0x10000000000000L;
                }
                    // With no DateHelper, publishedDate stays null, itemHasPublishedDate becomes
                    // false and the time view is hidden.
                    if (itemDateHelper != null) {
                        // read item.dateHelper.getPublishedDate(item.article.get().publishedAt, item.article.get().updatedAt)
                        publishedDate = itemDateHelper.getPublishedDate(itemArticlePublishedAt, itemArticleUpdatedAt);
                    }
                    itemHasPublishedDate = !TextUtils.isEmpty(publishedDate);
            }
            // The caption animation value maps to a rotation in degrees. 0 gives 180, 0.5 gives
            // 270 and 1 gives 360. A missing observable counts as 0, so the image rests at 180.
            if ((dirtyFlags & 0x8102L) != 0) {
                    ObservableFloat itemCaptionAnimation = null;
                    if (item != null) {
                        // read item.captionAnimation
                        itemCaptionAnimation = item.getCaptionAnimation();
                    }
                    updateRegistration(8, itemCaptionAnimation);

                    // read (item.captionAnimation.get() * 180f) + 180f
                    captionRotation = ((itemCaptionAnimation != null) ? itemCaptionAnimation.get() : 0f) * 180.0f + 180.0f;
            }
            if ((dirtyFlags & 0x8202L) != 0) {
                    ObservableString itemAuthorString = null;
                    if (item != null) {
                        // read item.authorString
                        itemAuthorString = item.getAuthorString();
                    }
                    updateRegistration(9, itemAuthorString);

                    if (itemAuthorString != null) {
                        // read item.authorString.get()
                        itemAuthorStringGet = itemAuthorString.get();
                    }
                    // A null or empty author string hides both the author group and the author
                    // text below.
                    boolean itemAuthorStringEmpty = TextUtils.isEmpty(itemAuthorStringGet);
                if((dirtyFlags & 0x8202L) != 0) {
                    if(itemAuthorStringEmpty)
                            dirtyFlags |= 0x80000000000000L;
                    else
                            dirtyFlags |= 0x40000000000000L;
                }
                    authorVisibility = ((itemAuthorStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 12 follows the current placeholder item, so its whole-value changes set 0x1000
            // and rebind mboundView19 through mask 0x9002.
            if ((dirtyFlags & 0x9002L) != 0) {
                    if (item != null) {
                        // read item.placeHolderItem
                        itemPlaceHolderItem = item.getPlaceHolderItem();
                    }
                    updateRegistration(12, itemPlaceHolderItem);
            }
            // Slot 13 follows the current external hint item, and mask 0xa002 then hands it to the
            // included hint binding.
            if ((dirtyFlags & 0xa002L) != 0) {
                    if (item != null) {
                        // read item.externalHintItem
                        itemExternalHintItem = item.getExternalHintItem();
                    }
                    updateRegistration(13, itemExternalHintItem);
            }
        }
        // batch finished

        // the overlay is only read when the video id is not empty
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                // Reading the overlay flag again makes it available to hideYoutubePlayer even when
                // the 0x8012 block did not run. For example, after an article-only change (0x40)
                // that leaves a non-empty video id, the earlier overlay block was skipped.
                if (item != null) {
                    // read item.showVideoOverlay
                    itemShowVideoOverlay = item.getShowVideoOverlay();
                }
                updateRegistration(4, itemShowVideoOverlay);

                if (itemShowVideoOverlay != null) {
                    // read item.showVideoOverlay.get()
                    itemShowVideoOverlayGet = itemShowVideoOverlay.get();
                }
            // The overlay branch bits are recorded only when overlay, item or full rebind changed,
            // which is the same test the first overlay block used.
            if((dirtyFlags & 0x8012L) != 0) {
                if(itemShowVideoOverlayGet)
                        dirtyFlags |= 0x2000000000L;
                else
                        dirtyFlags |= 0x1000000000L;
            }
        }
        boolean itemArticleIsFazPlusArticle = false;
        boolean notExternalVideo = false;
        // 0x20080000000000 joins two outcomes, plus icon enabled (0x20000000000000) or image URL
        // present (0x80000000000). Either one needs the current article, so it is fetched again
        // here.
        if ((dirtyFlags & 0x20080000000000L) != 0) {
                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }
                updateRegistration(6, itemArticle);
                if (itemArticle != null) {
                    // read item.article.get()
                    itemArticleGet = itemArticle.get();
                }
            // isFazPlusArticle is read only when the item enables the plus icon. Otherwise it
            // stays false and the icon stays hidden.
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                if (itemArticleGet != null) {
                    // read item.article.get().isFazPlusArticle
                    itemArticleIsFazPlusArticle = itemArticleGet.isFazPlusArticle();
                }
            }
            // With an image URL present, the header image is kept only if the header content is
            // not EXTERNAL_VIDEO. A broken article-header-content chain gives a null type, which
            // counts as not EXTERNAL_VIDEO.
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (itemArticleGet != null) {
                    itemArticleHeader = itemArticleGet.getHeader();
                }
                if (itemArticleHeader != null) {
                    itemArticleHeaderContent = itemArticleHeader.getContent();
                }
                if (itemArticleHeaderContent != null) {
                    itemArticleHeaderContentType = itemArticleHeaderContent.getType();
                }
                // read (item.article.get().header.content.type) != (ContentType.EXTERNAL_VIDEO)
                notExternalVideo = itemArticleHeaderContentType != ContentType.EXTERNAL_VIDEO;
            }
        }
        boolean notShowExternalContentPlaceHolder = false;
        // The placeholder flag is read when html is non-empty (0x200000000000000) or the content
        // is VIDEO (0x8000000). The web view and the native video are both hidden while the
        // placeholder shows.
        if ((dirtyFlags & 0x200000008000000L) != 0) {
                if (item != null) {
                    itemShowExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
                }
            if((dirtyFlags & 0x8002L) != 0) {
                if(itemShowExternalContentPlaceHolder) {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
                notShowExternalContentPlaceHolder = !itemShowExternalContentPlaceHolder;
        }
        int nativeVideoVisibility = 0;
        boolean plusIconVisible = false;
        // The native video part shows only for VIDEO content with no placeholder. For example,
        // VIDEO with the placeholder false gives VISIBLE, and VIDEO with the placeholder true
        // gives GONE. The plus icon needs both the item's switch and a plus article.
        if ((dirtyFlags & 0x8042L) != 0) {
                boolean showNativeVideo = ((itemContentTypeVideo) ? (notShowExternalContentPlaceHolder) : (false));
                plusIconVisible = ((itemShowFazPlusIcon) ? (itemArticleIsFazPlusArticle) : (false));
            if((dirtyFlags & 0x8042L) != 0) {
                if(showNativeVideo)
                        dirtyFlags |= 0x2000000L;
                else
                        dirtyFlags |= 0x1000000L;
            }
                nativeVideoVisibility = ((showNativeVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean imageUrlNotExternalVideo = false;
        // The first two header-image conditions are a non-empty URL and content that is not
        // EXTERNAL_VIDEO. Bit 0x8000000000 records that both hold and triggers the HTML_VIDEO
        // check below.
        if ((dirtyFlags & 0x8043L) != 0) {
                imageUrlNotExternalVideo = ((itemHasImageUrl) ? (notExternalVideo) : (false));
            if((dirtyFlags & 0x8043L) != 0) {
                if(imageUrlNotExternalVideo)
                        dirtyFlags |= 0x8000000000L;
                else
                        dirtyFlags |= 0x4000000000L;
            }
        }
        int youtubePlayerVisibility = 0;
        // The player is GONE when there is no video id or when the overlay is shown. For example,
        // with a non-empty id and the overlay false, the player is VISIBLE while the overlay views
        // are GONE.
        if ((dirtyFlags & 0x8052L) != 0) {
                // read TextUtils.isEmpty(videoId) ? true : item.showVideoOverlay.get()
                boolean hideYoutubePlayer = ((itemVideoIdEmpty) ? (true) : (itemShowVideoOverlayGet));
            if((dirtyFlags & 0x8052L) != 0) {
                if(hideYoutubePlayer)
                        dirtyFlags |= 0x20000000L;
                else
                        dirtyFlags |= 0x10000000L;
            }
                youtubePlayerVisibility = ((hideYoutubePlayer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The web view shows only for non-empty html while no placeholder is shown. Outside the
        // 0x800a bits this evaluates to false, but the web view's visibility is also written only
        // under 0x800a.
        boolean webViewVisible = (((dirtyFlags & 0x800aL) != 0 && itemHasHtml) ? (notShowExternalContentPlaceHolder) : (false));
        boolean notHtmlVideo = false;
        // The content type is checked against HTML_VIDEO only after the first two header-image
        // conditions held, and this re-walks article, header and content from the start.
        if ((dirtyFlags & 0x8000000000L) != 0) {
                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }
                updateRegistration(6, itemArticle);
                if (itemArticle != null) {
                    // read item.article.get()
                    itemArticleGet = itemArticle.get();
                }
                if (itemArticleGet != null) {
                    itemArticleHeader = itemArticleGet.getHeader();
                }
                if (itemArticleHeader != null) {
                    itemArticleHeaderContent = itemArticleHeader.getContent();
                }
                if (itemArticleHeaderContent != null) {
                    itemArticleHeaderContentType = itemArticleHeaderContent.getType();
                }
                // read (item.article.get().header.content.type) != (ContentType.HTML_VIDEO)
                notHtmlVideo = itemArticleHeaderContentType != ContentType.HTML_VIDEO;
        }
        // Folds the HTML_VIDEO test into the earlier result. Without any 0x8043 bit the result is
        // forced to false, which matches the guard on the header-image visibility write.
        if ((dirtyFlags & 0x8043L) != 0) {
                notHtmlVideo = ((imageUrlNotExternalVideo) ? (notHtmlVideo) : (false));
            if((dirtyFlags & 0x8043L) != 0) {
                if(notHtmlVideo)
                        dirtyFlags |= 0x8000000000000L;
                else
                        dirtyFlags |= 0x4000000000000L;
            }
        }
        else {
                notHtmlVideo = false;
        }
        // 0x8000000000000 means the URL is set and the content is neither EXTERNAL_VIDEO nor
        // HTML_VIDEO, so the placeholder flag is read for the last header-image condition.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
                if (item != null) {
                    itemShowExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
                }
            if((dirtyFlags & 0x8002L) != 0) {
                if(itemShowExternalContentPlaceHolder) {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
                notShowExternalContentPlaceHolder = !itemShowExternalContentPlaceHolder;
        }
        // Kept in a local because the header-image visibility write below uses exactly this test.
        long headerImageFlags = dirtyFlags & 0x8043L;
        // Example: a URL is set, there is no header content (null type) and the placeholder is
        // false, so all four conditions hold and the header image is shown. If the placeholder is
        // true instead, it is hidden.
        boolean headerImageVisible = ((headerImageFlags != 0 && notHtmlVideo) ? (notShowExternalContentPlaceHolder) : (false));
        // batch finished
        if ((dirtyFlags & 0x8202L) != 0) {
            // api target 1

            this.authorGroup.setVisibility(authorVisibility);
            // The author group and the author text share one visibility, so the whole author row
            // disappears when the name is empty.
            TextViewBindingAdapter.setText(this.textViewAuthor, itemAuthorStringGet);
            this.textViewAuthor.setVisibility(authorVisibility);
        }
        // All six colors are written together under the dark-theme mask, so switching themes
        // recolors every text view in one pass.
        if ((dirtyFlags & 0x8006L) != 0) {
            // api target 1

            this.authorLabelTextView.setTextColor(authorLabelTextViewColor);
            this.tagTextView.setTextColor(tagTextViewColor);
            this.teaserTitle.setTextColor(teaserTitleColor);
            this.textViewAuthor.setTextColor(textViewAuthorColor);
            this.textViewIntro.setTextColor(textViewIntroColor);
            this.timeTextView.setTextColor(timeTextViewColor);
        }
        // Article-driven writes all run under 0x8042, so a dark-theme, overlay or html change does
        // not rebind these texts or the video id.
        if ((dirtyFlags & 0x8042L) != 0) {
            // api target 1

            this.authorLabelTextView.setText(authorLabel);
            TextViewBindingAdapter.setText(this.captionTextView, imageCaption);
            // The native video part is shown or hidden as a whole through its root view, then
            // given the article id and header content it plays from.
            this.mboundView17.getRoot().setVisibility(nativeVideoVisibility);
            this.mboundView17.setArticleId(itemArticleId);
            this.mboundView17.setContentElement(itemArticleHeaderContent);
            // The boolean plus-icon result is turned into a visibility value by
            // BindingConversions, and the time view below uses the same conversion.
            this.plusIcon.setVisibility(BindingConversions.convertBooleanToVisibility(plusIconVisible));
            TextViewBindingAdapter.setText(this.tagTextView, itemArticleTag);
            TextViewBindingAdapter.setText(this.teaserTitle, itemArticleTitle);
            TextViewBindingAdapter.setText(this.textViewIntro, itemArticleIntroduction);
            TextViewBindingAdapter.setText(this.timeTextView, publishedDate);
            this.timeTextView.setVisibility(BindingConversions.convertBooleanToVisibility(itemHasPublishedDate));
            YoutubeViewBindings.setVideoId(this.youtubePlayer, itemArticleHeaderContentVideoId, null);
        }
        // The click listeners never change, so they are attached only on a full rebind (0x8000).
        // setItem alone does not re-attach them.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            this.captionImageView.setOnClickListener(mCallback3);
            this.headerImageView.setOnClickListener(mCallback1);
            this.mboundView18.setOnClick(mCallback2);
        }
        // View.setRotation exists from API 11 on, so the write is guarded by the runtime SDK
        // level.
        if ((dirtyFlags & 0x8102L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.captionImageView.setRotation(captionRotation);
            }
        }
        // The caption toggle, the hint, the video frame and the placeholder visibilities all come
        // from plain item getters and share mask 0x8002.
        if ((dirtyFlags & 0x8002L) != 0) {
            // api target 1

            this.captionImageView.setVisibility(captionImageViewVisibility);
            this.externalContentHint.getRoot().setVisibility(externalContentHintVisibility);
            this.videoFrame.setVisibility(videoFrameVisibility);
            this.mboundView19.getRoot().setVisibility(placeHolderVisibility);
        }
        // The hint binding gets its item here, and its own pending bindings run at the end of this
        // method.
        if ((dirtyFlags & 0xa002L) != 0) {
            // api target 1

            this.externalContentHint.setItem(itemExternalHintItem);
        }
        // headerImageFlags is the 0x8043 part of the flags, so this write happens exactly when the
        // four-condition result above was computed.
        if (headerImageFlags != 0) {
            // api target 1

            this.headerImageView.setVisibility(BindingConversions.convertBooleanToVisibility(headerImageVisible));
        }
        if ((dirtyFlags & 0x8022L) != 0) {
            // api target 1

            this.headerImageView.setRatio(itemImageRatioGet);
        }
        // The same URL feeds the header image and the image behind the YouTube overlay. Mask
        // 0x8003 leaves out the article bit because the URL does not depend on the article.
        if ((dirtyFlags & 0x8003L) != 0) {
            // api target 1

            ImageViewBindings.setImageWithUrlString(this.headerImageView, itemImageUrlGet, null);
            ImageViewBindings.setImageWithUrlString(this.youtubePlayerOverlay, itemImageUrlGet, null);
        }
        // Runs for a new nativeVideoItem observable, a change inside its value or a new item, so
        // the native part always holds the current ItemNativeVideo.
        if ((dirtyFlags & 0xc082L) != 0) {
            // api target 1

            this.mboundView17.setItem(itemNativeVideoItemGet);
        }
        // The play part in slot 18 and the overlay image share one visibility, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x8012L) != 0) {
            // api target 1

            this.mboundView18.getRoot().setVisibility(videoOverlayVisibility);
            this.youtubePlayerOverlay.setVisibility(videoOverlayVisibility);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            // api target 1

            this.mboundView19.setItem(itemPlaceHolderItem);
        }
        // Visibility depends only on html emptiness and the placeholder; the ratio bit is left out
        // because it cannot change visibility.
        if ((dirtyFlags & 0x800aL) != 0) {
            // api target 1

            this.webView.setVisibility(BindingConversions.convertBooleanToVisibility(webViewVisible));
        }
        // Float.valueOf boxes the ratio for setContent. A missing ratio observable passes 0, and
        // missing html passes null.
        if ((dirtyFlags & 0x880aL) != 0) {
            // api target 1

            WebViewBindings.setContent(this.webView, Float.valueOf(itemHtmlRatioGet), itemHtmlGet, null, null, null);
        }
        // Written whenever video id or overlay inputs change, using the overlay value read in
        // either of the two overlay reads above.
        if ((dirtyFlags & 0x8052L) != 0) {
            // api target 1

            this.youtubePlayer.setVisibility(youtubePlayerVisibility);
        }
        // The included bindings run their own pending work last, after this pass has pushed items
        // and visibility into them, so they apply the new values in this same pass.
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(externalContentHint);
    }

    /**
     * Routes clicks by listener id. Id 1, the header image, opens the image. Id 2, the play part,
     * starts playback in youtubePlayer. Id 3, the caption image, toggles the caption using the
     * clicked view. When no item is bound, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                DetailItemVideoHeader item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);

                if (itemJavaLangObjectNull) {
                    // item.openHeaderImage(getRoot().getContext())
                    item.openHeaderImage(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                DetailItemVideoHeader item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);

                // The item receives this binding's player view, not the play part that was
                // clicked.
                if (itemJavaLangObjectNull) {
                    // item.playVideo(youtubePlayer)
                    item.playVideo(this.youtubePlayer);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                DetailItemVideoHeader item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);

                // Here the clicked view itself, the caption toggle image, is passed to the item.
                if (itemJavaLangObjectNull) {
                    // item.toggleCaption(callbackArg_0)
                    item.toggleCaption(callbackArg_0);
                }
                break;
            }
        }
    }

}
