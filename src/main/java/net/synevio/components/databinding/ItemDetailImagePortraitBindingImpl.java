/*
 * Binds a DetailItemImage model to a portrait image layout made of a FrameLayout root, a BlurView,
 * an ImageView and a caption text view. setItem and the observed change callbacks set bits in
 * mDirtyFlags and schedule a pass. executeBindings then takes those bits under the lock,
 * recomputes only the values the bits cover and pushes them into the views. The item is watched in
 * local slot 0 and its darkTheme ObservableBoolean in slot 1, so a theme flip recolours the views
 * without re-reading the content. Clicks on the image return through _internalCallbackOnClick,
 * which asks the current item to open the image.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemDetailImagePortraitBindingImpl extends ItemDetailImagePortraitBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings locates views only by their binding tags: there are no
     * included layouts and no extra id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public ItemDetailImagePortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, and indices 0 to 3 are the views handed to the
        // superclass constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailImagePortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 for the item and slot 1 for its darkTheme
        // observable, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Removes the tags that mapBindings used to find each view; setRootTag then stores this
        // binding on the root view.
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.contentImage.setTag(null);
        this.contentImageCaption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigning 0x4 instead of OR-ing it in drops any pending item bits, but 0x4 alone passes both
     * the 0x7 and 0x5 masks in executeBindings, so every view value is still recomputed. It is
     * also the only bit that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; executeBindings clears them at the start of each
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id changes nothing and returns false. A non-null value
     * of another type passed for BR.item fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot 0 observation to the new item, or clears it for null. The
     * method then sets bit 0x1 and schedules a pass.
     */
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemImage Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Dispatches change callbacks by registration slot: 0 is the item and 1 is its darkTheme. Any
     * other slot returns false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemImage) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Notifications for single properties
     * return false and leave the views unchanged.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemImage Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the theme observable but marks 0x2. Only the 0x7 colour block
     * tests that bit, so a theme change never reloads the image or the caption.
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
     * Runs one binding pass, in the order: snapshot flags, theme colours, content values, then
     * apply. A value is read only when a flag bit needs it, so bit 0x400 gates the articleBlocked
     * read and bit 0x10 gates the image source read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a change that arrives during the
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.DetailItemImage item = mItem;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int contentImageCaptionTextColor = 0;
        int blurViewOverlayColor = 0;
        int blurRootViewBackgroundColor = 0;
        net.synevio.components.network.model.news.ContentElement itemElement = null;
        android.text.SpannableStringBuilder itemElementCaption = null;
        net.synevio.components.network.model.news.Image itemElementImage = null;
        boolean itemElementBlurred = false;
        java.lang.String itemElementImageCaption = null;
        java.lang.String itemElementImageUrl = null;
        java.lang.String itemElementImageSource = null;
        boolean itemElementImageCaptionEmpty = false;
        boolean itemElementImageSourceEmpty = false;
        boolean itemArticleBlocked = false;
        boolean blurViewVisible = false;
        int blurViewVisibility = 0;
        boolean contentImageCaptionVisible = false;

        // The 0x7 mask covers an item change (0x1), a theme change (0x2) and a full invalidation
        // (0x4); any of them recomputes the three theme colours.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
            // Re-registering slot 1 on every colour pass follows a darkTheme object that was
            // swapped on the item, and it drops the observation when the item or its darkTheme is
            // null.
            updateRegistration(1, itemDarkTheme);

                // With no item or no darkTheme, itemDarkThemeGet stays false and the light-theme
                // colours are chosen.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemDarkThemeGet) {
                        dirtyFlags |= 0x4140L;
                    }
                    else {
                        dirtyFlags |= 0x20a0L;
                    }
                }
                // read item.darkTheme.get() ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                contentImageCaptionTextColor = ((itemDarkThemeGet) ? (getColorFromResource(contentImageCaption, R.color.color_fill_permanent_white)) : (getColorFromResource(contentImageCaption, R.color.color_fill_permanent_dark_2)));
                // read item.darkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                blurViewOverlayColor = getColorFromResource(blurView, ((itemDarkThemeGet) ? (R.color.blur_overlay_color_nightmode) : (R.color.blur_overlay_color)));
                // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                blurRootViewBackgroundColor = getColorFromResource(blurRootView, ((itemDarkThemeGet) ? (R.color.window_background_nightmode) : (R.color.h01)));
        }
        // The 0x5 mask covers an item change or a full invalidation, but not a theme-only change,
        // so content is read only in those cases.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.element
                    itemElement = item.getElement();
                }

                // read TeaserHelper.getImageCaption(item.element)
                itemElementCaption = net.synevio.components.util.TeaserHelper.getImageCaption(getRoot().getContext(), itemElement);


                if (itemElement != null) {
                    // read item.element.image
                    itemElementImage = itemElement.getImage();
                    // read item.element.blurred
                    itemElementBlurred = itemElement.isBlurred();
                }
                // A blurred element sets 0x400, which enables the articleBlocked read below; a
                // non-blurred element sets 0x200 instead.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemElementBlurred) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                if (itemElementImage != null) {
                    // read item.element.image.caption
                    itemElementImageCaption = itemElementImage.getCaption();
                    // read item.element.image.url
                    itemElementImageUrl = itemElementImage.getUrl();
                }


                // read TextUtils.isEmpty(item.element.image.caption)
                itemElementImageCaptionEmpty = android.text.TextUtils.isEmpty(itemElementImageCaption);
            // An empty image caption sets 0x10, which enables the image source read below; a
            // non-empty caption sets 0x8 and the source is never read.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemElementImageCaptionEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // articleBlocked matters only for a blurred element, because the visibility expression
        // ignores it otherwise.
        if ((dirtyFlags & 0x400L) != 0) {

                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }
        // Example: with caption "" the source is read, and if it is also empty the caption view is
        // hidden. With caption "Foto" the source stays unread and sourceEmpty stays false, so the
        // view is shown.
        if ((dirtyFlags & 0x10L) != 0) {

                if (itemElementImage != null) {
                    // read item.element.image.source
                    itemElementImageSource = itemElementImage.getSource();
                }

            // read TextUtils.isEmpty(item.element.image.source)
            itemElementImageSourceEmpty = android.text.TextUtils.isEmpty(itemElementImageSource);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // the blur overlay is only shown for a blurred element of a blocked article
                blurViewVisible = ((itemElementBlurred) ? (itemArticleBlocked) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(blurViewVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Example: blurred true and articleBlocked true give VISIBLE. Blurred true with an
                // unblocked article, or an element that is not blurred, give GONE.
                blurViewVisibility = ((blurViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the caption is hidden only when both image caption and image source are empty
                contentImageCaptionVisible = !((itemElementImageCaptionEmpty) ? (itemElementImageSourceEmpty) : (false));
        }

        // The colours are applied under the same 0x7 mask that computed them, so no view ever
        // receives the zero defaults declared above.
        if ((dirtyFlags & 0x7L) != 0) {

            // The resolved background colour is wrapped in a drawable before it is set on the root
            // FrameLayout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(blurRootViewBackgroundColor));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, blurViewOverlayColor);
            this.contentImageCaption.setTextColor(contentImageCaptionTextColor);
        }
        // Content is pushed under the same 0x5 mask that read it. A null item leaves the URL and
        // the element null and blurViewVisible false, so the blur view is GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.blurView.setVisibility(blurViewVisibility);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.contentImage, itemElementImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentImageCaption, itemElementCaption);
            this.contentImageCaption.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(contentImageCaptionVisible));

        }
        // Only invalidateAll sets 0x4, so the listener is attached in the first pass and after a
        // full invalidation, not after every setItem.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentImage.setOnClickListener(mCallback24);
        }
    }
    /**
     * sourceId is not checked, since the only listener created here uses source id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.DetailItemImage item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Reading mItem once into a local keeps the null check and the call on the same object
        // even if setItem runs in between; with no item the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.openImage(getRoot().getContext());
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
