/*
 * Binds a TeaserItemDefault model to a teaser row made of an image, a title, an intro text, three
 * guidelines and four included part layouts. Calling setItem, or a change in one of the item's
 * observables or flows, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, reads only the item values whose bits are set, and pushes them into
 * the views and the included bindings. Bit 0x2000 marks everything stale and is set by
 * invalidateAll. A click anywhere on the container is routed back to the item through
 * _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.screens.models.TeaserItemDefault;
import net.synevio.components.util.LayoutHelper;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.TextViewBindings;
import net.synevio.components.util.databinding.ViewBindings;

/**
 * Implements the click-listener callback interface so the single container click listener can call
 * back into this binding with its source id.
 */
public class ItemTeaserDefaultBindingImpl extends ItemTeaserDefaultBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots: slot 0 is the root, slots 1 to 6 are plain views, and slots 7 to 10
        // hold the included layouts listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Each of the four names is paired by position with a slot index and a layout resource, so
        // the three arrays must stay the same length and in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controls", "part_tag_line", "part_action_icon"},
            new int[] {7, 8, 9, 10},
            new int[] {net.synevio.components.R.layout.part_article_type,
                net.synevio.components.R.layout.part_audio_controls,
                net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        // No views are located by id; every bound view is found through the include table or by
        // tag.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Public entry point: resolves the eleven view slots from the inflated root, then hands the
     * resulting array to the private constructor.
     */
    public ItemTeaserDefaultBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the view array from mapBindings, passes each slot to the base class cast to its
     * view type, then finishes wiring before the first bind.
     */
    private ItemTeaserDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots (0 to 12) that onFieldChange can dispatch on: nine
        // for item fields and the item itself, four for the included bindings.
        super(bindingComponent, root, 13
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[10]
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[7]
            , (net.synevio.components.databinding.PartAudioControlsBinding) bindings[8]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (net.synevio.components.util.views.RatioImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        // Registers each included binding as a child so its changes reach onFieldChange and its
        // lifecycle is managed together with this one.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControls);
        setContainedBinding(this.containerTag);
        // Clears the tags left on these views from locating them, so they keep no trace of the
        // binding lookup.
        this.guidelineEnd.setTag(null);
        this.guidelineImage.setTag(null);
        this.guidelineStart.setTag(null);
        this.imageViewTeaser.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback8 exists, because the first pass uses the 0x2000 bit set here to
        // attach that listener to the container.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale, cascades the same reset into every included binding, then
     * schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: any narrower pending bits are dropped, because 0x2000 is
                // part of every mask tested in executeBindings and so already covers them.
                mDirtyFlags = 0x2000L;
        }
        containerArticleType.invalidateAll();
        containerAudioControls.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the four included
     * bindings still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters use, so a bit set on another thread is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerArticleType.hasPendingBindings()) {
            return true;
        }
        if (containerAudioControls.hasPendingBindings()) {
            return true;
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the item variable; any other id is left unset and reported back as false so the
     * caller can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null variable is still passed on to setItem, which then binds the item-dependent
        // values as empty, zero or default values.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemDefault) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the lifecycle owner on to the four included bindings as well, so the flows and
     * observables they bind follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observable slot number to its handler; slot numbers match the indices passed to
     * updateRegistration and updateStateFlowRegistration in executeBindings and setItem.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered in that slot; a mismatch between a
        // slot number here and its registration would cause a ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemDefault) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemImageRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeItemLayoutImageLikeInCompactTeaser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 7 :
                return onChangeItemGuidelineEndPercent((androidx.databinding.ObservableFloat) object, fieldId);
            case 8 :
                return onChangeItemShowTeaserText((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 10 :
                return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 11 :
                return onChangeItemGuidelineStartPercent((androidx.databinding.ObservableFloat) object, fieldId);
            case 12 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsBinding) object, fieldId);
        }
        // Unknown slot numbers cause no rebind.
        return false;
    }
    /**
     * Every onChange handler follows the same pattern: only a whole-object change (BR._all) sets
     * that slot's bit and returns true to request a rebind, while any other field id returns false
     * and is ignored.
     */
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is the image url flow; it is part of masks 0x2003 and 0x2dbb, so
                    // only the image visibility and url are recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemDefault Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is the item itself and appears in nearly every mask, so replacing
                    // the item recomputes almost every bound value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x4, 0x40, 0x200 and 0x1000 belong to the included bindings and appear
                    // in no mask here, because those bindings rebind themselves through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is the dark theme flag; it drives the background, the intro text and
                    // the title color through mask 0x200a.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageRatio(androidx.databinding.ObservableFloat ItemImageRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLayoutImageLikeInCompactTeaser(androidx.databinding.ObservableBoolean ItemLayoutImageLikeInCompactTeaser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGuidelineEndPercent(androidx.databinding.ObservableFloat ItemGuidelineEndPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowTeaserText(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemShowTeaserText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGuidelineStartPercent(androidx.databinding.ObservableFloat ItemGuidelineStartPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsBinding ContainerAudioControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebinds the row to a new item: moves slot 1's listener to the new object, stores it, marks
     * bit 0x2 and schedules a pass.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemDefault Item) {
        // Registering before storing means a change fired by the old item after this call no
        // longer reaches this binding.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners that the item property of this binding itself has changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Runs one binding pass: each block below first tests its mask against the snapshot, computes
     * values only when one of its bits is set, and then writes to the views in a second group of
     * masked blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out atomically, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same item even if setItem
        // runs at the same time.
        TeaserItemDefault item = mItem;
        java.lang.String itemImageUrlValue = null;
        int imageViewTeaserVisibility = 0;
        boolean itemDarkThemeGet = false;
        int itemBackgroundColor = 0;
        int itemStartMargin = 0;
        int itemEndMargin = 0;
        float itemTextSize = 0f;
        int articleTypeVisibility = 0;
        int actionIconMarginEnd = 0;
        float itemImageRatioGet = 0f;
        SpannableStringBuilder introWithAuthor = null;
        boolean itemArticleIntroductionNotEmpty = false;
        java.lang.String itemArticleTitle = null;
        boolean itemLayoutImageLikeInCompactTeaserGet = false;
        float guidelineImagePercent = 0f;
        float itemGuidelineEndPercentGet = 0f;
        float itemAlphaValue = 0f;
        float itemGuidelineStartPercentGet = 0f;

        // 0x2dbb is 0x2000|0x800|0x400|0x100|0x80|0x20|0x10|0x8|0x2|0x1: the full-invalidate bit
        // plus every item bit; it leaves out only the four included-binding bits.
        if ((dirtyFlags & 0x2dbbL) != 0) {
            // Note that bits above 0x2000 that get OR-ed into dirtyFlags inside these blocks are
            // per-pass markers for which branch was taken; they never reach mDirtyFlags.
            if ((dirtyFlags & 0x2003L) != 0) {
                StateFlow<String> itemImageUrl = null;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                // Re-points observable slot 0 at the current item's flow (or at nothing when the
                // item is null), so later emissions reach onChangeItemImageUrl.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);
                if (itemImageUrl != null) {
                    itemImageUrlValue = itemImageUrl.getValue();
                }
                // Treats both a null and an empty string as empty, so with no item or no url the
                // image view is hidden.
                boolean itemImageUrlEmpty = TextUtils.isEmpty(itemImageUrlValue);

                if((dirtyFlags & 0x2003L) != 0) {
                    if(itemImageUrlEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
                    imageViewTeaserVisibility = ((itemImageUrlEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x200aL) != 0) {
                ObservableBoolean itemDarkTheme = null;
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Moves slot 3 to the new item's dark theme flag; with no item the flag reads
                // false and the light-theme path is taken.
                updateRegistration(3, itemDarkTheme);
                if (itemDarkTheme != null) {
                    itemDarkThemeGet = itemDarkTheme.get();
                }

                // Bit 0x200000 marks the dark branch and 0x100000 the light branch; only 0x100000
                // is tested later, to fetch the item's own title color.
                if((dirtyFlags & 0x200aL) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The background color is derived from the dark flag read just above, so these two
                // values always come from the same pass.
                if (item != null) {
                    // read item.getBackgroundColor(context, item.darkTheme.get())
                    itemBackgroundColor = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                }
            }
            // Reads the margins, podcast flag and text size only when the item or the full state
            // is dirty; none of these values is observable on its own.
            if ((dirtyFlags & 0x2002L) != 0) {
                boolean itemIsPodcast = false;
                if (item != null) {
                    // read item.startMarginForSide(context)
                    itemStartMargin = item.getStartMarginForSide(getRoot().getContext());
                    // read item.isPodcast
                    itemIsPodcast = item.isPodcast();
                    // read item.textSize
                    itemTextSize = item.getTextSize();
                    // read item.endMarginForSide(context)
                    itemEndMargin = item.getEndMarginForSide(getRoot().getContext());
                }

                // Bit 0x2000000 marks a podcast and 0x1000000 a non-podcast; the visibility below
                // is what actually uses the result.
                if((dirtyFlags & 0x2002L) != 0) {
                    if(itemIsPodcast) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read item.isPodcast ? View.GONE : View.VISIBLE
                    articleTypeVisibility = ((itemIsPodcast) ? (View.GONE) : (View.VISIBLE));
                    // read item.endMarginForSide(context) - 20dp
                    actionIconMarginEnd = itemEndMargin - LayoutHelper.INSTANCE.dpToPx(getRoot().getContext(), 20);
            }
            if ((dirtyFlags & 0x2012L) != 0) {
                ObservableFloat itemImageRatio = null;
                if (item != null) {
                    // read item.imageRatio
                    itemImageRatio = item.getImageRatio();
                }
                // Slot 4 tracks the image ratio; with no item the ratio stays 0f and is still
                // applied to the image view.
                updateRegistration(4, itemImageRatio);
                if (itemImageRatio != null) {
                    itemImageRatioGet = itemImageRatio.get();
                }
            }
            // 0x210a combines the item, dark theme and show-teaser-text bits; the article is read
            // once and shared by the intro text, the intro-empty check and the title below.
            if ((dirtyFlags & 0x210aL) != 0) {
                ABaseArticle itemArticle = null;
                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }

                // The intro text depends on the dark flag, so it is rebuilt under the theme mask,
                // not under the show-teaser-text bit.
                if ((dirtyFlags & 0x200aL) != 0) {
                    introWithAuthor = TeaserHelper.getIntroWithAuthor(getRoot().getContext(), itemArticle, itemDarkThemeGet);
                }

                // Bit 0x8000000 (intro present) is the only trigger for reading showTeaserText
                // further down; bit 0x4000000 marks an empty or missing intro.
                if((dirtyFlags & 0x2102L) != 0) {
                    itemArticleIntroductionNotEmpty = !TextUtils.isEmpty(itemArticle != null ? itemArticle.getIntroduction() : null);
                    if(itemArticleIntroductionNotEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // The title only changes with the item, so a theme change alone keeps
                // itemArticleTitle null; the title view is written only under mask 0x2002, where
                // this value is always read.
                if ((dirtyFlags & 0x2002L) != 0 && itemArticle != null) {
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                }
            }
            if ((dirtyFlags & 0x2022L) != 0) {
                ObservableBoolean itemLayoutImageLikeInCompactTeaser = null;
                if (item != null) {
                    // read item.layoutImageLikeInCompactTeaser
                    itemLayoutImageLikeInCompactTeaser = item.getLayoutImageLikeInCompactTeaser();
                }
                // Slot 5 tracks the compact-layout flag; it decides both the image guideline and
                // whether the image takes the end margin.
                updateRegistration(5, itemLayoutImageLikeInCompactTeaser);
                if (itemLayoutImageLikeInCompactTeaser != null) {
                    itemLayoutImageLikeInCompactTeaserGet = itemLayoutImageLikeInCompactTeaser.get();
                }

                if((dirtyFlags & 0x2022L) != 0) {
                    if(itemLayoutImageLikeInCompactTeaserGet) {
                            // 0xa0000 marks the compact branch; 0x50000 marks the other branch and
                            // includes 0x10000, which makes the end margin be read again below.
                            dirtyFlags |= 0xa0000L;
                    }
                    else {
                            dirtyFlags |= 0x50000L;
                    }
                }

                    // read item.layoutImageLikeInCompactTeaser.get() ? 0.75f : 1.0f
                    guidelineImagePercent = ((itemLayoutImageLikeInCompactTeaserGet) ? (0.75f) : (1.0f));
            }
            // Slot 7 tracks the end guideline; a missing item leaves it at 0f.
            if ((dirtyFlags & 0x2082L) != 0) {
                ObservableFloat itemGuidelineEndPercent = null;
                if (item != null) {
                    // read item.guidelineEndPercent
                    itemGuidelineEndPercent = item.getGuidelineEndPercent();
                }
                updateRegistration(7, itemGuidelineEndPercent);
                if (itemGuidelineEndPercent != null) {
                    itemGuidelineEndPercentGet = itemGuidelineEndPercent.get();
                }
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                StateFlow<Float> itemAlpha = null;
                if (item != null) {
                    // read item.alpha
                    itemAlpha = item.getAlpha();
                }
                // Slot 10 tracks the alpha flow; safeUnbox turns a missing flow or a null value
                // into 0f, which makes the container fully transparent.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, itemAlpha);

                    // read safeUnbox(item.alpha.getValue())
                    itemAlphaValue = ViewDataBinding.safeUnbox(itemAlpha != null ? itemAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                ObservableFloat itemGuidelineStartPercent = null;
                if (item != null) {
                    // read item.guidelineStartPercent
                    itemGuidelineStartPercent = item.getGuidelineStartPercent();
                }
                // Slot 11 tracks the start guideline, handled the same way as the end guideline.
                updateRegistration(11, itemGuidelineStartPercent);
                if (itemGuidelineStartPercent != null) {
                    itemGuidelineStartPercentGet = itemGuidelineStartPercent.get();
                }
            }
        }

        // Reached on the non-compact branch: the end margin is read here because the image margin
        // may need it even when the item block at mask 0x2002 did not run.
        if ((dirtyFlags & 0x10000L) != 0 && item != null) {
            // read item.endMarginForSide(context)
            itemEndMargin = item.getEndMarginForSide(getRoot().getContext());
        }
        boolean itemShowTeaserTextValue = false;
        // showTeaserText is read and its flow registered in slot 8 only when the article has an
        // intro; otherwise the intro stays hidden and the flow's value is not consulted.
        if ((dirtyFlags & 0x8000000L) != 0) {
            StateFlow<Boolean> itemShowTeaserText = null;
            if (item != null) {
                // read item.showTeaserText
                itemShowTeaserText = item.getShowTeaserText();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, itemShowTeaserText);
            // A null flow or value unboxes to false, so the intro is hidden when no setting is
            // available.
            itemShowTeaserTextValue = ViewDataBinding.safeUnbox(itemShowTeaserText != null ? itemShowTeaserText.getValue() : null);
        }
        int titleTextColor = 0;
        // On the light-theme branch the title color comes from the item; on the dark branch it is
        // replaced by the fill-primary resource color below.
        if ((dirtyFlags & 0x100000L) != 0 && item != null) {
            // read item.getTitleTextColor(context)
            titleTextColor = item.getTitleTextColor(getRoot().getContext());
        }
        // image margin only applies when the image is not laid out like in the compact teaser
        int imageViewTeaserMarginEnd = ((dirtyFlags & 0x2022L) != 0 && !itemLayoutImageLikeInCompactTeaserGet) ? itemEndMargin : 0;
        // The else branch only zeroes a value that is applied to the title under this same mask,
        // so it has no visible effect.
        if ((dirtyFlags & 0x200aL) != 0) {
            if (itemDarkThemeGet) {
                titleTextColor = getColorFromResource(textViewTitle, R.color.color_fill_primary);
            }
        }
        else {
            titleTextColor = 0;
        }
        int textViewIntroVisibility = 0;
        // The intro view is shown only when both conditions hold: e.g. showTeaserText true with an
        // empty intro still results in View.GONE.
        if ((dirtyFlags & 0x2102L) != 0) {
            if (!itemArticleIntroductionNotEmpty) {
                itemShowTeaserTextValue = false;
            }
            if(itemShowTeaserTextValue) {
                    // Bits 0x800000 and 0x400000 record the final intro visibility choice for this
                    // pass.
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }

                // read showTeaserText && introduction not empty ? View.VISIBLE : View.GONE
                textViewIntroVisibility = ((itemShowTeaserTextValue) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2002L) != 0) {
            // Writes every value that depends only on the item; the included bindings receive the
            // same item here and bind it during their own pass.
            ViewBindings.setMarginEnd(this.actionIcon.getRoot(), actionIconMarginEnd);
            this.actionIcon.setItem(item);
            // Podcasts hide the article-type part, which frees its space for the audio controls.
            this.containerArticleType.getRoot().setVisibility(articleTypeVisibility);
            this.containerArticleType.setItem(item);
            // The audio controls get the item twice, as audio item and as general item, because
            // that layout declares both variables.
            this.containerAudioControls.setAudioItem(item);
            this.containerAudioControls.setItem(item);
            this.containerTag.setItem(item);
            ViewBindings.setMarginStart(this.teaserContainer, itemStartMargin);
            ViewBindings.setMarginEnd(this.textViewIntro, itemEndMargin);
            ViewBindings.setMarginEnd(this.textViewTitle, itemEndMargin);
            TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
            TextViewBindings.setTextSize2(this.textViewTitle, itemTextSize);
        }
        // The three guidelines are set from percentages in the range the item provides; a value of
        // 0f places a guideline at the start edge.
        if ((dirtyFlags & 0x2082L) != 0) {
            ViewBindings.constraintGuidePercent(this.guidelineEnd, itemGuidelineEndPercentGet);
        }
        // Both the guideline and the image margin depend on the compact flag, so they are written
        // together.
        if ((dirtyFlags & 0x2022L) != 0) {
            ViewBindings.constraintGuidePercent(this.guidelineImage, guidelineImagePercent);
            ViewBindings.setMarginEnd(this.imageViewTeaser, imageViewTeaserMarginEnd);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            ViewBindings.constraintGuidePercent(this.guidelineStart, itemGuidelineStartPercentGet);
        }
        // Visibility and url are written together so a hidden image never keeps loading a stale
        // url.
        if ((dirtyFlags & 0x2003L) != 0) {
            this.imageViewTeaser.setVisibility(imageViewTeaserVisibility);
            ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlValue);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            this.imageViewTeaser.setRatio(itemImageRatioGet);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // View alpha exists from API 11 on; on older builds the alpha flow is registered but
            // never applied.
            if(getBuildSdkInt() >= 11) {
                this.teaserContainer.setAlpha(itemAlphaValue);
            }
        }
        // Background, intro text and title color all follow the dark theme flag, so a theme switch
        // updates them in one place.
        if ((dirtyFlags & 0x200aL) != 0) {
            ViewBindingAdapter.setBackground(this.teaserContainer, Converters.convertColorToDrawable(itemBackgroundColor));
            TextViewBindingAdapter.setText(this.textViewIntro, introWithAuthor);
            this.textViewTitle.setTextColor(titleTextColor);
        }
        // Only the full-invalidate bit attaches the listener: it is set once at construction and
        // never depends on the item.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.teaserContainer.setOnClickListener(mCallback8);
        }
        // Applies the visibility computed from showTeaserText and the intro check.
        if ((dirtyFlags & 0x2102L) != 0) {
            this.textViewIntro.setVisibility(textViewIntroVisibility);
        }
        // Makes the included layouts finish their own pending work in this pass, so the whole row
        // updates at once.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemDefault item = mItem;
        // The item is copied to a local first so a concurrent setItem cannot swap it between the
        // null check and the call.
        boolean itemJavaLangObjectNull = false;

        // sourceId is not checked: mCallback8 is the only listener and is created with id 1.
        itemJavaLangObjectNull = (item) != (null);
        // A click that lands while no item is bound does nothing.
        if (itemJavaLangObjectNull) {
            item.onItemClicked();
        }
    }
}
