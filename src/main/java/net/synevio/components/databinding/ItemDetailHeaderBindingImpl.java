/*
 * Binds a DetailItemHeader to the article-detail header layout: texts, colors, the header image,
 * two web views, a YouTube player and five included sub-layouts. Setting the item, or a change in
 * any observable field it exposes, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots those bits, reads only the values whose bits are set, and pushes
 * them into the views and included bindings. Each observable is registered under a fixed local id
 * (0–12), which onFieldChange maps back to its bit. Bit 0x2000 marks a full rebind and is part of
 * every mask checked.
 */
package net.synevio.components.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.ImageViewBindings;
import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.news.Article;
import net.synevio.components.network.model.news.ArticleType;
import net.synevio.components.network.model.news.ContentElement;
import net.synevio.components.network.model.news.ContentType;
import net.synevio.components.network.model.news.Header;
import net.synevio.components.network.model.news.Image;
import net.synevio.components.network.model.news.Teaser;
import net.synevio.components.screens.models.DetailItemExternalContentHint;
import net.synevio.components.screens.models.DetailItemHeader;
import net.synevio.components.screens.models.DetailItemPlaceHolder;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.WebViewBindings;
import net.synevio.components.util.databinding.YoutubeViewBindings;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;
import net.synevio.components.util.views.RatioWebView;

/**
 * Also serves as the OnClickListener.Listener target, so the two callback objects built in the
 * constructor route their clicks into _internalCallbackOnClick with source ids 1 and 2.
 */
public class ItemDetailHeaderBindingImpl extends ItemDetailHeaderBinding implements OnClickListener.Listener {

    /**
     * Records, per container slot of the bindings array, which sub-layouts are included there and
     * which slot their bindings take; 24 matches the array size passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The root (slot 0) includes the external-content hint, whose binding lands in slot 22 and
        // is handed to the superclass as externalContentHint.
        sIncludes.setIncludes(0, 
            new String[] {"item_detail_external_content_hint"},
            new int[] {22},
            new int[] {R.layout.item_detail_external_content_hint});
        // The frame at slot 8 hosts two includes, the audio controls (slot 18) and the teaser type
        // icon (slot 21).
        sIncludes.setIncludes(8, 
            new String[] {"part_audio_controls_header_detail", "part_teaser_type_icon"},
            new int[] {18, 21},
            new int[] {R.layout.part_audio_controls_header_detail,
                R.layout.part_teaser_type_icon});
        // The frame at slot 12 holds the play overlay (slot 19) and the placeholder (slot 20),
        // both driven by item state.
        sIncludes.setIncludes(12, 
            new String[] {"part_teaser_type_play", "item_detail_placeholder"},
            new int[] {19, 20},
            new int[] {R.layout.part_teaser_type_play, R.layout.item_detail_placeholder});
        sViewsWithIds = new SparseIntArray();
        // tagTextView has an id but no binding expression, so it is found by id and stored in slot
        // 23.
        sViewsWithIds.put(R.id.tagTextView, 23);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Views without an id are kept by their slot index; mboundView121, mboundView122 and
     * mboundView8 are the included bindings from slots 19, 20 and 21, not views at slots 12 and 8.
     */
    private final ImageView mboundView1;
    private final RatioImageView mboundView10;
    private final FrameLayout mboundView12;
    private final PartTeaserTypePlayBinding mboundView121;
    private final ItemDetailPlaceholderBinding mboundView122;
    private final ImageView mboundView14;
    private final CustomTextView mboundView2;
    private final PartTeaserTypeIconBinding mboundView8;
    // listeners
    private OnClickListenerImpl mItemOpenHeaderImageAndroidViewViewOnClickListener;
    /**
     * Both callbacks live as long as the binding and are attached only on full rebinds; their ids
     * (2 here, 1 below) pick the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback143;
    /**
     * Bit set of pending changes; it starts as all ones, but invalidateAll in the constructor at
     * once replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 24-slot array from the view tags, the
        // include table and the id table; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observable local ids this binding tracks (0 to 12 in onFieldChange);
        // the casts that follow pass slot contents to the superclass fields by position.
        super(bindingComponent, root, 13
            , (LinearLayout) bindings[4]
            , (CustomTextView) bindings[5]
            , (ImageView) bindings[11]
            , (CustomTextView) bindings[15]
            , (PartAudioControlsHeaderDetailBinding) bindings[18]
            , (ItemDetailExternalContentHintBinding) bindings[22]
            , (WebView) bindings[16]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[23]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[7]
            , (RatioWebView) bindings[9]
            , (YouTubePlayerView) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.authorDetailsLayout.setTag(null);
        this.authorLabelTextView.setTag(null);
        this.captionImageView.setTag(null);
        this.captionTextView.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this parent.
        setContainedBinding(this.containerAudioControls);
        setContainedBinding(this.externalContentHint);
        this.headerWebView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RatioImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (PartTeaserTypePlayBinding) bindings[19];
        setContainedBinding(this.mboundView121);
        this.mboundView122 = (ItemDetailPlaceholderBinding) bindings[20];
        setContainedBinding(this.mboundView122);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (PartTeaserTypeIconBinding) bindings[21];
        setContainedBinding(this.mboundView8);
        this.teaserTitle.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.timeTextView.setTag(null);
        this.webView.setTag(null);
        this.youtubePlayer.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 2);
        mCallback143 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x2000 is in every mask checked in
                // executeBindings, so it covers any bits already pending.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings are invalidated as well, so the next pass rebinds them fully too.
        containerAudioControls.invalidateAll();
        mboundView121.invalidateAll();
        mboundView122.invalidateAll();
        mboundView8.invalidateAll();
        externalContentHint.invalidateAll();
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the writers use; the included bindings are
            // then asked in turn, and any single pending answer is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerAudioControls.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        if (mboundView122.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (externalContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is accepted; false for any other id tells the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DetailItemHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(DetailItemHeader Item) {
        // Re-registers local id 1 on the new item and drops the observer on the old one, so
        // whole-item notifications reach onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in every item-derived mask, so a new item refreshes every value read from
            // it and re-registers each of its observable fields.
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable; this tells its observers that the item property
        // changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to every included binding so they all observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
        mboundView122.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        externalContentHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id from registration to a dirty bit, id n to 1<<n: id 5 (image ratio)
        // sets 0x20, id 12 (audio controls) sets 0x1000. Ids outside 0–12 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((DetailItemHeader) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemHtml((ObservableString) object, fieldId);
            case 4 :
                return onChangeItemShowVideoOverlay((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemImageRatio((ObservableFloat) object, fieldId);
            case 6 :
                return onChangeItemShowExternalContentHint((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemCaptionAnimation((ObservableFloat) object, fieldId);
            case 8 :
                return onChangeExternalContentHint((ItemDetailExternalContentHintBinding) object, fieldId);
            case 9 :
                return onChangeItemHtmlRatio((ObservableFloat) object, fieldId);
            case 10 :
                return onChangeItemPlaceHolderItem((DetailItemPlaceHolder) object, fieldId);
            case 11 :
                return onChangeItemExternalHintItem((DetailItemExternalContentHint) object, fieldId);
            case 12 :
                return onChangeContainerAudioControls((PartAudioControlsHeaderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(ObservableString ItemImageUrl, int fieldId) {
        // Like every handler below, only whole-object notifications (BR._all) mark the bit and
        // return true; a change reported under a specific property id returns false and requests
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(DetailItemHeader Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the six text colors, applied under mask 0x2006.
     */
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both the webView visibility (mask 0x200a) and its content (mask 0x220a).
     */
    private boolean onChangeItemHtml(ObservableString ItemHtml, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 controls the play overlay, its hidden flag and mboundView14 under mask 0x2012.
     */
    private boolean onChangeItemShowVideoOverlay(ObservableBoolean ItemShowVideoOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only re-applies the header image ratio.
     */
    private boolean onChangeItemImageRatio(ObservableFloat ItemImageRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only toggles the visibility of the external-content hint root.
     */
    private boolean onChangeItemShowExternalContentHint(ObservableBoolean ItemShowExternalContentHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-applies the caption icon rotation and caption text alpha.
     */
    private boolean onChangeItemCaptionAnimation(ObservableFloat ItemCaptionAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is outside the outer mask 0x2eff and no setter tests it, so a change inside the
     * hint binding leads only to a pass that flushes the included bindings at its end.
     */
    private boolean onChangeExternalContentHint(ItemDetailExternalContentHintBinding ExternalContentHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-sends the webView content together with the html text under mask 0x220a.
     */
    private boolean onChangeItemHtmlRatio(ObservableFloat ItemHtmlRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-sends the hint sub-item to the included hint binding under mask 0x2802.
     */
    private boolean onChangeItemExternalHintItem(DetailItemExternalContentHint ItemExternalHintItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 maps to bit 0x400, which drives the placeholder setItem under mask 0x2402.
     */
    private boolean onChangeItemPlaceHolderItem(DetailItemPlaceHolder ItemPlaceHolderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, like 0x100, lies outside 0x2eff; an audio-controls change is handled by flushing
     * that included binding.
     */
    private boolean onChangeContainerAudioControls(PartAudioControlsHeaderDetailBinding ContainerAudioControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so a concurrent setItem cannot swap the item partway through this
        // pass.
        DetailItemHeader item = mItem;
        // captionAnimation stays 0 when its field is null; imageVisible starts true and later
        // checks can only clear it; goneVisibility is View.GONE.
        float captionAnimation = 0.0F;
        int goneVisibility = 8;
        boolean imageVisible = true;
        boolean showFazPlusIcon;
        Header header;
        Article article;
        Image image;
        DetailItemExternalContentHint externalHintItem;
        float imageRatio;
        int youtubeVisibility;
        String tag;
        boolean hasImageCaption;
        float captionRotation;
        String htmlText;
        boolean hasPublishedDate;
        String publishedDate;
        int externalContentHintVisibility;
        int authorLabelColor;
        boolean playHidden;
        boolean hasHtml;
        int placeHolderVisibility;
        String headerHtml;
        DetailItemPlaceHolder placeHolderItem;
        boolean hasImageUrl;
        SpannableStringBuilder imageCaption;
        int timeColor;
        int headerWebViewVisibility;
        int titleColor;
        String authorLabel;
        int introColor;
        float htmlRatio;
        ContentElement content;
        boolean iconHidden;
        String videoId;
        int authorColor;
        int authorVisibility;
        int tagColor;
        OnClickListenerImpl openHeaderImageListener;
        String introduction;
        String authorString;
        ContentType type;
        String title;
        String imageUrl;
        int videoOverlayVisibility;
        // 0x2eff covers the full-rebind bit, the item and each item field id, but not the two
        // included bindings (0x100, 0x1000); if only those changed, every local takes a default
        // and only the included bindings are flushed.
        if ((0x2effL & dirtyFlags) != 0L) {
            // 0x2003 means a full rebind, a new item or an imageUrl field change.
            long imageUrlDirty = dirtyFlags & 0x2003L;
            if (imageUrlDirty != 0L) {
                ObservableString imageUrlField;
                if (item != null) {
                    imageUrlField = item.getImageUrl();
                } else {
                    imageUrlField = null;
                }
                // Re-registering id 0 on the current field, or unregistering when it is null,
                // keeps the observer on the field of whichever item is bound now.
                updateRegistration(0, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                } else {
                    imageUrl = null;
                }
                // A null URL and an empty URL both count as absent.
                hasImageUrl = !TextUtils.isEmpty(imageUrl);
                if (imageUrlDirty != 0L) {
                    // Marker bits record which branch was taken; 0x80000000 (URL present) later
                    // allows the content-type check that decides whether the header image shows.
                    if (hasImageUrl) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                hasImageUrl = false;
                imageUrl = null;
            }
            long darkThemeDirty = dirtyFlags & 0x2006L;
            if (darkThemeDirty != 0L) {
                ObservableBoolean darkThemeField;
                if (item != null) {
                    darkThemeField = item.getDarkTheme();
                } else {
                    darkThemeField = null;
                }
                updateRegistration(2, darkThemeField);
                boolean darkTheme;
                if (darkThemeField != null) {
                    darkTheme = darkThemeField.get();
                } else {
                    darkTheme = false;
                }
                if (darkThemeDirty != 0L) {
                    // Each theme branch ORs in its own marker constant; the colors below are what
                    // mask 0x2006 actually applies.
                    dirtyFlags |= darkTheme ? 140737499529216L : 70368749764608L;
                }
                // Dark theme makes title and intro permanent white and author label and author
                // color_fill_primary; light theme uses primary or a dark fill. A null field counts
                // as light theme.
                titleColor = getColorFromResource(teaserTitle,
                        darkTheme ? R.color.color_fill_permanent_white : R.color.primary);
                tagColor = getColorFromResource(mboundView2,
                        darkTheme ? R.color.color_fill_grey_1 : R.color.color_fill_grey_2);
                authorLabelColor = getColorFromResource(authorLabelTextView,
                        darkTheme ? R.color.color_fill_primary : R.color.primary);
                introColor = getColorFromResource(textViewIntro,
                        darkTheme ? R.color.color_fill_permanent_white : R.color.color_fill_permanent_dark_2);
                authorColor = getColorFromResource(textViewAuthor,
                        darkTheme ? R.color.color_fill_primary : R.color.primary);
                CustomTextView timeView;
                int timeColorRes;
                // Both branches target timeTextView; only the grey shade differs, grey_1 for dark
                // and grey_2 for light.
                if (darkTheme) {
                    timeView = this.timeTextView;
                    timeColorRes = R.color.color_fill_grey_1;
                } else {
                    timeView = this.timeTextView;
                    timeColorRes = R.color.color_fill_grey_2;
                }
                timeColor = getColorFromResource(timeView, timeColorRes);
            } else {
                // These zero colors are never applied: the color setters need mask 0x2006, exactly
                // when the branch above computed real values.
                titleColor = 0;
                timeColor = 0;
                tagColor = 0;
                authorLabelColor = 0;
                introColor = 0;
                authorColor = 0;
            }
            // Text and ratio are read together because the webView content setter takes both, so a
            // ratio-only change also re-sends the text.
            if ((dirtyFlags & 0x220aL) != 0L) {
                ObservableString htmlField;
                ObservableFloat htmlRatioField;
                if (item != null) {
                    htmlField = item.getHtml();
                    htmlRatioField = item.getHtmlRatio();
                } else {
                    htmlField = null;
                    htmlRatioField = null;
                }
                updateRegistration(3, htmlField);
                updateRegistration(9, htmlRatioField);
                if (htmlField != null) {
                    htmlText = htmlField.get();
                } else {
                    htmlText = null;
                }
                if (htmlRatioField != null) {
                    htmlRatio = htmlRatioField.get();
                } else {
                    htmlRatio = 0.0F;
                }
                // On a ratio-only change hasHtml stays false, but it is not applied then, since
                // the visibility setter needs mask 0x200a.
                if ((dirtyFlags & 0x200aL) != 0L) {
                    hasHtml = !TextUtils.isEmpty(htmlText);
                } else {
                    hasHtml = false;
                }
            } else {
                htmlRatio = 0.0F;
                htmlText = null;
                hasHtml = false;
            }
            // A shown overlay makes the play root and mboundView14 VISIBLE (0) with playHidden
            // false; otherwise both are GONE (8) and playHidden is true, also when the field is
            // null.
            long videoOverlayDirty = dirtyFlags & 0x2012L;
            if (videoOverlayDirty != 0L) {
                ObservableBoolean showVideoOverlayField;
                if (item != null) {
                    showVideoOverlayField = item.getShowVideoOverlay();
                } else {
                    showVideoOverlayField = null;
                }
                updateRegistration(4, showVideoOverlayField);
                boolean showVideoOverlay;
                if (showVideoOverlayField != null) {
                    showVideoOverlay = showVideoOverlayField.get();
                } else {
                    showVideoOverlay = false;
                }
                if (videoOverlayDirty != 0L) {
                    dirtyFlags |= showVideoOverlay ? 134217728L : 67108864L;
                }
                videoOverlayVisibility = showVideoOverlay ? 0 : 8;
                playHidden = !showVideoOverlay;
            } else {
                playHidden = false;
                videoOverlayVisibility = 0;
            }
            if ((dirtyFlags & 0x2022L) != 0L) {
                ObservableFloat imageRatioField;
                if (item != null) {
                    imageRatioField = item.getImageRatio();
                } else {
                    imageRatioField = null;
                }
                // A null field yields ratio 0, which is passed to setRatio unchanged.
                updateRegistration(5, imageRatioField);
                if (imageRatioField != null) {
                    imageRatio = imageRatioField.get();
                } else {
                    imageRatio = 0.0F;
                }
            } else {
                imageRatio = 0.0F;
            }
            // All article-derived texts, visibilities and the header-image listener come from this
            // block, which runs only on a new item or a full rebind, since item notifications
            // count only as whole-item changes.
            long itemDirty = dirtyFlags & 0x2002L;
            if (itemDirty != 0L) {
                ContentElement element;
                boolean videoGone;
                DateHelper dateHelper;
                boolean showExternalContentPlaceHolder;
                if (item != null) {
                    article = item.getArticle();
                    showExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
                    // One listener instance is reused across items; setValue retargets it and
                    // returns it, or null for a null item.
                    OnClickListenerImpl listener = this.mItemOpenHeaderImageAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new OnClickListenerImpl();
                        this.mItemOpenHeaderImageAndroidViewViewOnClickListener = listener;
                    }
                    openHeaderImageListener = listener.setValue(item);
                    showFazPlusIcon = item.getShowFazPlusIcon();
                    element = item.getElement();
                    dateHelper = item.getDateHelper();
                    authorString = item.getAuthorString();
                    videoGone = item.isVideoGone();
                } else {
                    article = null;
                    dateHelper = null;
                    openHeaderImageListener = null;
                    showExternalContentPlaceHolder = false;
                    element = null;
                    showFazPlusIcon = false;
                    authorString = null;
                    videoGone = false;
                }
                if (itemDirty != 0L) {
                    // Several branch markers are ORed in from here; of these, 0x80000000000 (icon
                    // allowed) and 0x1000000000 (no caption text) are tested after this block.
                    dirtyFlags |= showExternalContentPlaceHolder ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    if (showFazPlusIcon) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    dirtyFlags |= videoGone ? 8589934592L : 4294967296L;
                }
                ArticleType articleType;
                Teaser teaser;
                long updatedAt;
                long publishedAt;
                // Every getter is guarded, so a missing article yields null strings and zero
                // timestamps.
                if (article != null) {
                    articleType = article.getType();
                    title = article.getTitle();
                    tag = article.getTag();
                    teaser = article.getTeaser();
                    updatedAt = article.getUpdatedAt();
                    introduction = article.getIntroduction();
                    publishedAt = article.getPublishedAt();
                    header = article.getHeader();
                } else {
                    articleType = null;
                    title = null;
                    tag = null;
                    teaser = null;
                    updatedAt = 0L;
                    introduction = null;
                    publishedAt = 0L;
                    header = null;
                }
                imageCaption = TeaserHelper.getImageCaption(getRoot().getContext(), article);
                // The placeholder include is VISIBLE only when the item asks for the
                // external-content placeholder; otherwise its root is GONE.
                placeHolderVisibility = showExternalContentPlaceHolder ? 0 : 8;
                boolean authorEmpty = TextUtils.isEmpty(authorString);
                // GONE rather than INVISIBLE, so a hidden player takes no layout space.
                if (videoGone) {
                    youtubeVisibility = 8;
                } else {
                    youtubeVisibility = 0;
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    dirtyFlags |= authorEmpty ? 35184372088832L : 17592186044416L;
                }
                if (element != null) {
                    headerHtml = element.getHtml();
                } else {
                    headerHtml = null;
                }
                // Commentary articles get the comment-by author label; every other type, a null
                // type included, gets article_by.
                boolean isCommentary = articleType == ArticleType.COMMENTARY;
                // A null or empty author string hides both the author details layout and the
                // author text view.
                authorVisibility = authorEmpty ? 8 : 0;
                boolean headerHtmlEmpty = TextUtils.isEmpty(headerHtml);
                if ((dirtyFlags & 0x2002L) != 0L) {
                    dirtyFlags |= isCommentary ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    dirtyFlags |= headerHtmlEmpty ? 2199023255552L : 1099511627776L;
                }
                if (teaser != null) {
                    image = teaser.getImage();
                } else {
                    image = null;
                }
                if (dateHelper != null) {
                    // The date comes from the item's DateHelper using both timestamps; without a
                    // helper it is null, and an empty date later hides timeTextView.
                    publishedDate = dateHelper.getPublishedDate(publishedAt, updatedAt);
                } else {
                    publishedDate = null;
                }
                if (header != null) {
                    content = header.getContent();
                } else {
                    content = null;
                }
                Resources resources;
                int authorLabelRes;
                if (isCommentary) {
                    resources = authorLabelTextView.getResources();
                    authorLabelRes = R.string.article_comment_by_author;
                } else {
                    resources = authorLabelTextView.getResources();
                    authorLabelRes = R.string.article_by;
                }
                authorLabel = resources.getString(authorLabelRes);
                // The header web view is GONE when the content element has no HTML, so no empty
                // page is shown.
                headerWebViewVisibility = headerHtmlEmpty ? 8 : 0;
                boolean publishedDateEmpty = TextUtils.isEmpty(publishedDate);
                String imageCaptionText = image != null ? image.getCaption() : null;
                // Video id and content type are null whenever any link of article, header or
                // content is missing.
                if (content != null) {
                    videoId = content.getVideoId();
                    type = content.getType();
                } else {
                    type = null;
                    videoId = null;
                }
                hasPublishedDate = !publishedDateEmpty;
                boolean captionEmpty = TextUtils.isEmpty(imageCaptionText);
                // the gallery icon is only shown for gallery headers
                iconHidden = type != ContentType.GALLERY;
                hasImageCaption = !captionEmpty;
                if ((dirtyFlags & 0x2002L) != 0L) {
                    if (hasImageCaption) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                // Defaults for passes without an item change; the setters that use them are gated
                // by masks that contain 0x2002, so none of these values is applied.
                type = null;
                iconHidden = false;
                content = null;
                headerWebViewVisibility = 0;
                openHeaderImageListener = null;
                placeHolderVisibility = 0;
                headerHtml = null;
                showFazPlusIcon = false;
                authorString = null;
                youtubeVisibility = 0;
                title = null;
                tag = null;
                image = null;
                hasPublishedDate = false;
                hasImageCaption = false;
                introduction = null;
                imageCaption = null;
                authorLabel = null;
                header = null;
                videoId = null;
                article = null;
                authorVisibility = 0;
                publishedDate = null;
            }
            // A null field leaves the hint GONE; its root visibility is applied under mask 0x2042.
            long externalHintDirty = dirtyFlags & 0x2042L;
            if (externalHintDirty != 0L) {
                ObservableBoolean showExternalContentHintField;
                if (item != null) {
                    showExternalContentHintField = item.getShowExternalContentHint();
                } else {
                    showExternalContentHintField = null;
                }
                updateRegistration(6, showExternalContentHintField);
                boolean showExternalContentHint;
                if (showExternalContentHintField != null) {
                    showExternalContentHint = showExternalContentHintField.get();
                } else {
                    showExternalContentHint = false;
                }
                if (externalHintDirty != 0L) {
                    dirtyFlags |= showExternalContentHint ? 33554432L : 16777216L;
                }
                if (!showExternalContentHint) {
                    externalContentHintVisibility = 8;
                } else {
                    externalContentHintVisibility = 0;
                }
            } else {
                externalContentHintVisibility = 0;
            }
            if ((dirtyFlags & 0x2082L) != 0L) {
                ObservableFloat captionAnimationField;
                if (item != null) {
                    captionAnimationField = item.getCaptionAnimation();
                } else {
                    captionAnimationField = null;
                }
                updateRegistration(7, captionAnimationField);
                if (captionAnimationField != null) {
                    captionAnimation = captionAnimationField.get();
                }
                // Rotation follows the animation value: 0 gives 180°, 0.5 gives 270°, 1 gives
                // 360°. The same value sets the caption text alpha, so the text fades in while the
                // icon turns.
                captionRotation = 180.0F * captionAnimation + 180.0F;
            } else {
                captionRotation = 0.0F;
            }
            // The placeholder sub-item is observable under id 10, so its own whole-object change
            // sets 0x400 and re-sends it to the included placeholder binding.
            if ((dirtyFlags & 0x2402L) != 0L) {
                if (item != null) {
                    placeHolderItem = item.getPlaceHolderItem();
                } else {
                    placeHolderItem = null;
                }
                updateRegistration(10, placeHolderItem);
            } else {
                placeHolderItem = null;
            }
            // Likewise the hint sub-item, under id 11 and bit 0x800.
            if ((dirtyFlags & 0x2802L) != 0L) {
                if (item != null) {
                    externalHintItem = item.getExternalHintItem();
                } else {
                    externalHintItem = null;
                }
                updateRegistration(11, externalHintItem);
            } else {
                externalHintItem = null;
            }
        } else {
            // Nothing item-related changed, so every local takes a default; no setter below will
            // run with them.
            htmlRatio = 0.0F;
            captionAnimation = 0.0F;
            captionRotation = 0.0F;
            imageRatio = 0.0F;
            introduction = null;
            imageCaption = null;
            iconHidden = false;
            authorLabel = null;
            tag = null;
            headerWebViewVisibility = 0;
            openHeaderImageListener = null;
            hasImageUrl = false;
            authorString = null;
            authorVisibility = 0;
            placeHolderVisibility = 0;
            title = null;
            htmlText = null;
            placeHolderItem = null;
            playHidden = false;
            videoOverlayVisibility = 0;
            content = null;
            hasImageCaption = false;
            headerHtml = null;
            showFazPlusIcon = false;
            image = null;
            externalContentHintVisibility = 0;
            timeColor = 0;
            introColor = 0;
            header = null;
            authorColor = 0;
            titleColor = 0;
            article = null;
            tagColor = 0;
            authorLabelColor = 0;
            hasHtml = false;
            type = null;
            videoId = null;
            hasPublishedDate = false;
            publishedDate = null;
            externalHintItem = null;
            imageUrl = null;
            youtubeVisibility = 0;
        }
        boolean fazPlusVisible;
        boolean imageNotExternalVideo;
        // Runs when the URL is present (0x80000000) or the icon is allowed (0x80000000000); the
        // article is read again here from the item.
        if ((dirtyFlags & 0x80080000000L) != 0L) {
            if (item != null) {
                article = item.getArticle();
            }
            // fazPlusVisible needs the marker from showFazPlusIcon and the article's own
            // isFazPlusArticle(); a null article gives false.
            fazPlusVisible = (dirtyFlags & 0x80000000000L) != 0L && article != null ? article.isFazPlusArticle() : false;
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (article != null) {
                    header = article.getHeader();
                }
                if (header != null) {
                    content = header.getContent();
                }
                if (content != null) {
                    type = content.getType();
                }
                // True for any content type except EXTERNAL_VIDEO, a null type included.
                imageNotExternalVideo = type != ContentType.EXTERNAL_VIDEO;
            } else {
                imageNotExternalVideo = false;
            }
        } else {
            imageNotExternalVideo = false;
            fazPlusVisible = false;
        }
        boolean showCaptionIcon;
        // Reached only when the item block found no caption text (marker 0x1000000000); the icon
        // then depends on the image source text instead.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            showCaptionIcon = !TextUtils.isEmpty(image != null ? image.getSource() : null);
        } else {
            showCaptionIcon = false;
        }
        long imageUrlDirtyFlags = dirtyFlags & 0x2003L;
        // Without a URL the image cannot show, whatever the content type; marker 0x20000000 is set
        // only for a URL with a type other than EXTERNAL_VIDEO.
        if (imageUrlDirtyFlags != 0L) {
            if (!hasImageUrl) {
                imageNotExternalVideo = false;
            }
            if (imageUrlDirtyFlags != 0L) {
                if (imageNotExternalVideo) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            imageNotExternalVideo = false;
        }
        long itemDirtyFlags = dirtyFlags & 0x2002L;
        int captionIconVisibility;
        if (itemDirtyFlags != 0L) {
            // The caption icon is VISIBLE if the caption text or the image source is non-empty:
            // caption "" with source "Agency" still shows it, both empty gives GONE.
            if (hasImageCaption) {
                showCaptionIcon = true;
            }
            // Clearing it when the item disallows the icon keeps the badge hidden even when
            // isFazPlusArticle() is true.
            if (!showFazPlusIcon) {
                fazPlusVisible = false;
            }
            if (itemDirtyFlags != 0L) {
                dirtyFlags |= showCaptionIcon ? 34359738368L : 17179869184L;
            }
            captionIconVisibility = showCaptionIcon ? 0 : goneVisibility;
        } else {
            captionIconVisibility = 0;
            fazPlusVisible = false;
        }
        // An HTML_VIDEO header also hides the image. Net rule: the image shows only for a
        // non-empty URL whose content type is neither EXTERNAL_VIDEO nor HTML_VIDEO, so a URL with
        // a GALLERY header shows it and the same URL with EXTERNAL_VIDEO hides it.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (item != null) {
                article = item.getArticle();
            }
            if (article != null) {
                header = article.getHeader();
            }
            if (header != null) {
                content = header.getContent();
            }
            if ((content != null ? content.getType() : type) == ContentType.HTML_VIDEO) {
                imageVisible = false;
            }
        } else {
            imageVisible = false;
        }
        long imageDirtyFlags = dirtyFlags & 0x2003L;
        // Also false when the URL bits are not dirty; imageVisible is applied only under that same
        // mask, so this never hides a shown image.
        if (imageDirtyFlags == 0L || !imageNotExternalVideo) {
            imageVisible = false;
        }
        // Item-derived values are applied together; the audio controls receive the item twice, as
        // audioItem and as item.
        if ((dirtyFlags & 0x2002L) != 0L) {
            this.authorDetailsLayout.setVisibility(authorVisibility);
            this.authorLabelTextView.setText(authorLabel);
            this.captionImageView.setVisibility(captionIconVisibility);
            TextViewBindingAdapter.setText(this.captionTextView, imageCaption);
            this.containerAudioControls.setAudioItem(item);
            this.containerAudioControls.setItem(item);
            this.headerWebView.setVisibility(headerWebViewVisibility);
            WebViewBindings.setContent(this.headerWebView, headerHtml, null, null, null, false, false, null);
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(fazPlusVisible));
            // With a null item the listener is null, which removes the click handler from the
            // header image.
            this.mboundView10.setOnClickListener(openHeaderImageListener);
            this.mboundView122.getRoot().setVisibility(placeHolderVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, tag);
            this.mboundView8.setIsHidden(iconHidden);
            // The teaser type icon shares the header-image listener, so tapping the gallery badge
            // acts like tapping the image.
            this.mboundView8.setOnClick(openHeaderImageListener);
            TextViewBindingAdapter.setText(this.teaserTitle, title);
            TextViewBindingAdapter.setText(this.textViewAuthor, authorString);
            this.textViewAuthor.setVisibility(authorVisibility);
            TextViewBindingAdapter.setText(this.textViewIntro, introduction);
            TextViewBindingAdapter.setText(this.timeTextView, publishedDate);
            this.timeTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasPublishedDate));
            this.youtubePlayer.setVisibility(youtubeVisibility);
            YoutubeViewBindings.setVideoId(this.youtubePlayer, videoId, null);
        }
        // Theme colors have their own mask, so a dark-theme toggle recolors text without
        // re-reading the article.
        if ((dirtyFlags & 0x2006L) != 0L) {
            this.authorLabelTextView.setTextColor(authorLabelColor);
            this.mboundView2.setTextColor(tagColor);
            this.teaserTitle.setTextColor(titleColor);
            this.textViewAuthor.setTextColor(authorColor);
            this.textViewIntro.setTextColor(introColor);
            this.timeTextView.setTextColor(timeColor);
        }
        // The callbacks, gallery icon and gallery title never change, so they are set only on full
        // rebinds (bit 0x2000).
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.captionImageView.setOnClickListener(mCallback143);
            this.mboundView121.setOnClick(mCallback144);
            this.mboundView8.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.ic_medialayer_badges_image_gallery));
            this.mboundView8.setText(getRoot().getResources().getString(R.string.type_gallery_title));
        }
        // setRotation and setAlpha exist only from API 11, hence the SDK check.
        if ((dirtyFlags & 0x2082L) != 0L && getBuildSdkInt() >= 11) {
            this.captionImageView.setRotation(captionRotation);
            this.captionTextView.setAlpha(captionAnimation);
        }
        if ((dirtyFlags & 0x2042L) != 0L) {
            this.externalContentHint.getRoot().setVisibility(externalContentHintVisibility);
        }
        if ((dirtyFlags & 0x2802L) != 0L) {
            this.externalContentHint.setItem(externalHintItem);
        }
        // One URL loads into the header image (mboundView10) and into mboundView14 under the video
        // overlay; only mboundView10 follows imageVisible, while mboundView14 follows the overlay
        // flag.
        if (imageDirtyFlags != 0L) {
            this.mboundView10.setVisibility(BindingConversions.convertBooleanToVisibility(imageVisible));
            ImageViewBindings.setImageWithUrlString(this.mboundView10, imageUrl, null);
            ImageViewBindings.setImageWithUrlString(this.mboundView14, imageUrl, null);
        }
        if ((dirtyFlags & 0x2022L) != 0L) {
            this.mboundView10.setRatio(imageRatio);
        }
        if ((dirtyFlags & 0x2012L) != 0L) {
            this.mboundView121.getRoot().setVisibility(videoOverlayVisibility);
            this.mboundView121.setIsHidden(playHidden);
            this.mboundView14.setVisibility(videoOverlayVisibility);
        }
        if ((dirtyFlags & 0x2402L) != 0L) {
            this.mboundView122.setItem(placeHolderItem);
        }
        // The inline webView is shown only for non-empty html text; its content is re-sent when
        // the text or the ratio changes.
        if ((dirtyFlags & 0x200aL) != 0L) {
            this.webView.setVisibility(BindingConversions.convertBooleanToVisibility(hasHtml));
        }
        if ((dirtyFlags & 0x220aL) != 0L) {
            WebViewBindings.setContent(this.webView, Float.valueOf(htmlRatio), htmlText, null, null);
        }
        // Included bindings run last, after this pass has pushed their variables, so they show the
        // new values in the same frame.
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(mboundView121);
        executeBindingsOn(mboundView122);
        executeBindingsOn(mboundView8);
        executeBindingsOn(externalContentHint);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 comes from mCallback143 on the caption icon and toggles the caption; id 2 comes
        // from mCallback144 on the play overlay and starts the video in youtubePlayer. Other ids
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DetailItemHeader item = mItem;
                // A click that arrives after the item was cleared is ignored.
                if (item != null) {
                        item.toggleCaption(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DetailItemHeader item = mItem;
                // Same null check as above; the player view is passed so the item can drive it.
                if (item != null) {
                        item.playVideo(youtubePlayer);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Item that receives the header-image click; assigned only through setValue.
         */
        private DetailItemHeader value;
        public OnClickListenerImpl setValue(DetailItemHeader value) {
            this.value = value;
            // Returning null for a null item means views get no listener at all rather than one
            // whose onClick would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reachable only through an instance that setValue returned, which happens only for a
            // non-null item.
            this.value.openHeaderImage(arg0);
        }
    }
}
