/*
 * Binds a DetailItemInteractive model to an interactive teaser: a bordered root, a blur overlay, a
 * ratio-sized image, a tag text, a title, and an included type-icon layout that has its own
 * binding. Dirty bits in mDirtyFlags decide which values executeBindings recomputes. Theme colours
 * and drawables depend on the darkTheme observable in slot 1, and content depends on the item in
 * slot 0. Invalidation, pending-state checks, the lifecycle owner and execution are all passed on
 * to the included binding so that both update together. Image clicks call openInteractive on the
 * current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemDetailInteractiveBindingImpl extends ItemDetailInteractiveBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; the ConstraintLayout at index 1 includes
        // part_teaser_type_icon, whose binding is stored at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"part_teaser_type_icon"},
            new int[] {6},
            new int[] {net.synevio.components.R.layout.part_teaser_type_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included icon layout. It receives its icon and text from this class in passes
     * that carry bit 0x4.
     */
    @NonNull
    private final net.synevio.components.databinding.PartTeaserTypeIconBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback104;

    public ItemDetailInteractiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: indices 0 to 5 are views and index 6 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the item and slot 1 for its darkTheme observable.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[5]
            , (net.synevio.components.util.views.RatioImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.contentImage.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding makes this binding the parent of the included one, so the child's
        // rebind requests are scheduled through this binding.
        this.mboundView11 = (net.synevio.components.databinding.PartTeaserTypeIconBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.tagTextView.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x4, which passes every mask in executeBindings, and also invalidates the included
     * binding so that it redraws in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this binding or the included one counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted; other ids return false without changing anything, and a value of
     * the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemInteractive) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 0 observation to the new item, or clears it for null, then sets bit 0x1 and
     * schedules a pass.
     */
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemInteractive Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding so that both observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the item and slot 1 is its darkTheme; any other slot returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemInteractive) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks 0x1; single-property notifications are ignored.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemInteractive Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object theme change marks 0x2, which only the 0x7 block tests, so it restyles the
     * views but does not reload the content.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: it snapshots and clears the flags, recomputes the theme and content values
     * their bits require, applies them, and then executes the included binding. The articleBlocked
     * read is gated by 0x400, which is set only for a blurred element.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes any change during the pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.DetailItemInteractive item = mItem;
        java.lang.String itemElementCaption = null;
        int teaserTitleItemDarkThemeAndroidColorColorFillPrimaryTeaserTitleAndroidColorPrimary = 0;
        net.synevio.components.network.model.news.Image itemElementImage = null;
        net.synevio.components.network.model.news.ContentElement itemElement = null;
        boolean itemDarkTheme_get = false;
        int blurViewItemDarkThemeAndroidColorBlurOverlayColorNightmodeAndroidColorBlurOverlayColor = 0;
        int tagTextViewItemDarkThemeAndroidColorColorFillGrey1TagTextViewAndroidColorColorFillGrey2 = 0;
        java.lang.String itemElementImageUrl = null;
        float itemImageRatio = 0f;
        java.lang.String itemElementTitle = null;
        boolean itemArticleBlocked = false;
        android.graphics.drawable.Drawable blurRootViewAppCompatResourcesGetDrawableBlurRootViewContextidrawableItemDarkThemeBoxBlackgreyFillDarkgreyBorderBoxWhiteFillLightgreyBorder = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemElementBlurred = false;
        boolean itemElementCaptionNotEmpty = false;
        boolean itemElementTitleNotEmpty = false;
        boolean blurViewVisible = false;
        int blurViewVisibility = 0;

        // An item change, a theme change or a full invalidation each recompute the background
        // drawable and the three theme colours.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
            // Re-registering slot 1 follows a replaced darkTheme object and drops the observation
            // when the item or its darkTheme is null.
            updateRegistration(1, itemDarkTheme);

                // A missing item or darkTheme leaves the flag false, so the light-theme resources
                // are used.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkTheme_get = itemDarkTheme.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemDarkTheme_get) {
                        dirtyFlags |= 0x1150L;
                    }
                    else {
                        dirtyFlags |= 0x8a8L;
                    }
                }
                // read item.darkTheme.get() ? @drawable/box_blackgrey_fill_darkgrey_border : @drawable/box_white_fill_lightgrey_border
                blurRootViewAppCompatResourcesGetDrawableBlurRootViewContextidrawableItemDarkThemeBoxBlackgreyFillDarkgreyBorderBoxWhiteFillLightgreyBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(blurRootView.getContext(), ((itemDarkTheme_get) ? (R.drawable.box_blackgrey_fill_darkgrey_border) : (R.drawable.box_white_fill_lightgrey_border)));
                // read item.darkTheme.get() ? @color/color_fill_grey_1 : @color/color_fill_grey_2
                tagTextViewItemDarkThemeAndroidColorColorFillGrey1TagTextViewAndroidColorColorFillGrey2 = ((itemDarkTheme_get) ? (getColorFromResource(tagTextView, R.color.color_fill_grey_1)) : (getColorFromResource(tagTextView, R.color.color_fill_grey_2)));
                // read item.darkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                blurViewItemDarkThemeAndroidColorBlurOverlayColorNightmodeAndroidColorBlurOverlayColor = getColorFromResource(blurView, ((itemDarkTheme_get) ? (R.color.blur_overlay_color_nightmode) : (R.color.blur_overlay_color)));
                // read item.darkTheme.get() ? @color/color_fill_primary : @color/primary
                teaserTitleItemDarkThemeAndroidColorColorFillPrimaryTeaserTitleAndroidColorPrimary = getColorFromResource(teaserTitle, ((itemDarkTheme_get) ? (R.color.color_fill_primary) : (R.color.primary)));
        }
        // Content is read only for an item change or a full invalidation; a theme-only change
        // skips it.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.imageRatio
                    itemImageRatio = item.getImageRatio();
                    // read item.element
                    itemElement = item.getElement();
                }


                // With a null element the caption, title and image stay null and blurred stays
                // false.
                if (itemElement != null) {
                    // read item.element.caption
                    itemElementCaption = itemElement.getCaption();
                    // read item.element.title
                    itemElementTitle = itemElement.getTitle();
                    // read item.element.image
                    itemElementImage = itemElement.getImage();
                    // read item.element.blurred
                    itemElementBlurred = itemElement.isBlurred();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Bit 0x400 marks a blurred element and enables the articleBlocked read below;
                // 0x200 marks the other case.
                if(itemElementBlurred) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !TextUtils.isEmpty(item.element.caption)
                itemElementCaptionNotEmpty = !android.text.TextUtils.isEmpty(itemElementCaption);


                // read !TextUtils.isEmpty(item.element.title)
                itemElementTitleNotEmpty = !android.text.TextUtils.isEmpty(itemElementTitle);


                if (itemElementImage != null) {
                    // read item.element.image.url
                    itemElementImageUrl = itemElementImage.getUrl();
                }
        }
        // articleBlocked is read only for a blurred element, because the visibility result does
        // not depend on it otherwise.
        if ((dirtyFlags & 0x400L) != 0) {

                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // the blur overlay is only shown for a blurred element of a blocked article
                blurViewVisible = ((itemElementBlurred) ? (itemArticleBlocked) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(blurViewVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Example: a blurred element of a blocked article gives VISIBLE; every other
                // combination gives GONE.
                blurViewVisibility = ((blurViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The theme values are applied under the same 0x7 mask that computed them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, blurRootViewAppCompatResourcesGetDrawableBlurRootViewContextidrawableItemDarkThemeBoxBlackgreyFillDarkgreyBorderBoxWhiteFillLightgreyBorder);
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, blurViewItemDarkThemeAndroidColorBlurOverlayColorNightmodeAndroidColorBlurOverlayColor);
            this.tagTextView.setTextColor(tagTextViewItemDarkThemeAndroidColorColorFillGrey1TagTextViewAndroidColorColorFillGrey2);
            this.teaserTitle.setTextColor(teaserTitleItemDarkThemeAndroidColorColorFillPrimaryTeaserTitleAndroidColorPrimary);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.blurView.setVisibility(blurViewVisibility);
            // The ratio is set on the RatioImageView before the image URL is passed to the loader.
            // A null item gives a ratio of 0 and a null URL.
            this.contentImage.setRatio(itemImageRatio);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.contentImage, itemElementImageUrl, null);
            // The tag view shows the element caption, and its visibility follows whether that
            // caption is non-empty; the title follows the same rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemElementCaption);
            this.tagTextView.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemElementCaptionNotEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, itemElementTitle);
            this.teaserTitle.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemElementTitleNotEmpty));

        }
        // The listener, the icon drawable and the "open" label are fixed resources, so they are
        // set only in passes after invalidateAll, including the first.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentImage.setOnClickListener(mCallback104);
            this.mboundView11.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_medialayer_badges_interactive));
            this.mboundView11.setText(getRoot().getResources().getString(R.string.common_open));
        }
        // Runs the included binding's pending work now, after its icon and text were set above, so
        // it shows them in this same pass.
        executeBindingsOn(mboundView11);
    }
    /**
     * sourceId is not checked, since the only listener created uses id 1. Reading mItem once keeps
     * the null check and the call on the same object; with no item the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.DetailItemInteractive item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.openInteractive(getRoot().getContext());
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
