/*
 * Binds a DetailItemImage to the landscape image detail row: a zoomable photo loaded from the
 * image's default URL, a caption line, a themed background and a blur overlay for blocked blurred
 * content. setItem and the darkTheme observer set bits in mDirtyFlags (0x1 item, 0x2 darkTheme,
 * 0x4 full refresh) and request a rebind. executeBindings then reads the model once per pass and
 * writes only the views whose source bits are set. Taps on the photo go through mCallback105 to
 * _internalCallbackOnClick, which opens the image of whichever item is bound at that moment.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.synevio.components.R;

public class ItemDetailImageLandscapeBindingImpl extends ItemDetailImageLandscapeBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the four tagged
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    /**
     * mapBindings expects four views. Index 0 is the root frame, 1 the photo, 2 the caption and 3
     * the blur view.
     */
    public ItemDetailImageLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailImageLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the item and 1 for its darkTheme.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.contentImage.setTag(null);
        this.contentImageCaption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes after the listener exists, because the full-refresh pass is the one
        // that attaches it to the photo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside masks 0x7 and 0x5 and is itself the listener mask, so it forces
                // every view write and is the only bit that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value reports pending work, including the all-ones start value that
            // exists before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; unknown ids return false.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemImage Item) {
        // Moves the slot-0 observer to the new item; with null the slot observes nothing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 re-runs both the theme group and the content group, since a new item brings
            // its own darkTheme and element.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 from setItem and 1 from executeBindings.
        // Anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemImage) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemImage Item, int fieldId) {
        // Only BR._all counts; single-property notifications from the item return false and
        // schedule no rebind.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // A darkTheme toggle sets 0x2, which lies only in mask 0x7. Colours are refreshed while
        // the image, caption text and visibilities stay as they are.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes arriving mid-pass set fresh
        // bits and request another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentImageCaptionVISIBLEContentImageCaptionGONEVISIBLE = 0;
        java.lang.String itemElementImageGetUrlDefault = null;
        boolean itemElementBlurred = false;
        boolean itemElementImageCaptionBooleanIsEmpty = false;
        net.synevio.components.screens.models.DetailItemImage item = mItem;
        int blurViewVISIBLEBlurViewGONE = 0;

        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        java.lang.String itemElementImageGetCaption = null;
        java.lang.String itemElementImageCaption = null;
        boolean itemDarkTheme3 = false;
        boolean itemElementBlurred1 = false;
        boolean itemElementImageCaptionBooleanIsEmpty1 = false;
        int itemDarkThemeBlurViewAndroidColorBlur_overlay_color_nightmodeItemDarkThemeBlurViewAndroidColorBlur_overlay_color = 0;
        android.text.SpannableStringBuilder itemHtmlElementElement = null;
        int itemDarkThemeBlurRootViewAndroidColorWindow_background_nightmodeItemDarkThemeBlurRootViewAndroidColorH01 = 0;
        boolean itemArticleBlocked = false;
        int itemDarkThemeEnabledContentImageCaptionAndroidColorColor_fill_permanent_whiteContentImageCaptionAndroidColorColor_fill_permanent_dark_2Context = 0;
        net.synevio.components.network.model.news.ContentElement itemElement = null;
        net.synevio.components.network.model.news.Image itemElementImage = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x7: any source bit re-reads darkTheme and resolves all three colours again.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Registering a null observable drops the listener on the previous item's
                    // darkTheme.
                    updateRegistration(1, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.enabled
                        itemDarkTheme3 = itemDarkTheme.get();
                    }
                // The bits set here only record the branch; no later test reads them. Example:
                // enabled true gives a color_fill_permanent_white caption, the
                // blur_overlay_color_nightmode overlay and a window_background_nightmode
                // background. False gives color_fill_permanent_dark_2, blur_overlay_color and h01.
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemDarkTheme3) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                }

                // read item.darkTheme.enabled ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                itemDarkThemeEnabledContentImageCaptionAndroidColorColor_fill_permanent_whiteContentImageCaptionAndroidColorColor_fill_permanent_dark_2Context = ((itemDarkTheme3) ? (getColorFromResource(contentImageCaption, R.color.color_fill_permanent_white)) : (getColorFromResource(contentImageCaption, R.color.color_fill_permanent_dark_2)));
                // read item.darkTheme.enabled ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                itemDarkThemeBlurViewAndroidColorBlur_overlay_color_nightmodeItemDarkThemeBlurViewAndroidColorBlur_overlay_color = getColorFromResource(blurView, itemDarkTheme3 ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color);
                // read item.darkTheme.enabled ? @color/window_background_nightmode : @color/h01
                itemDarkThemeBlurRootViewAndroidColorWindow_background_nightmodeItemDarkThemeBlurRootViewAndroidColorH01 = getColorFromResource(blurRootView, itemDarkTheme3 ? R.color.window_background_nightmode : R.color.h01);
            }
            // Mask 0x5 covers item and full refresh, so element-derived values are rebuilt only
            // when the item itself changes.
            if ((dirtyFlags & 0x5L) != 0) {

                    // The caption text comes from TeaserHelper.getImageCaption, which is called
                    // even when the element is null.
                    if (item != null) {
                        // read item.element
                        itemElement = item.getElement();
                    }
                    // read TeaserHelper.getImageCaption(context, item.element)
                    itemHtmlElementElement = net.synevio.components.util.TeaserHelper.getImageCaption(getRoot().getContext(), itemElement);


                    // With a null element the image stays null and blurred stays false, so the URL
                    // and caption read as null and the overlay is hidden.
                    if (itemElement != null) {
                        // read item.element.image
                        itemElementImage = itemElement.getImage();
                        // read item.element.blurred
                        itemElementBlurred = itemElement.isBlurred();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    // 0x100 records a blurred element, so articleBlocked is fetched below.
                    if(itemElementBlurred) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // With a null image, caption and urlDefault stay null, and the photo is then
                    // given a null URL string.
                    if (itemElementImage != null) {
                        // read item.element.image.caption
                        itemElementImageGetCaption = itemElementImage.getCaption();
                        // read item.element.image.urlDefault
                        itemElementImageGetUrlDefault = itemElementImage.getUrlDefault();
                    }


                    // read !TextUtils.isEmpty(item.element.image.caption)
                    itemElementImageCaptionBooleanIsEmpty = !android.text.TextUtils.isEmpty(itemElementImageGetCaption);
                if((dirtyFlags & 0x5L) != 0) {
                    // 0x800 marks an empty caption. That is the only case in which the image
                    // source is read as a fallback.
                    if(itemElementImageCaptionBooleanIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // articleBlocked matters only when blurred is true, so it is not read otherwise.
        if ((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }

        // The source is read only for an empty caption, and the null check on the image is
        // repeated here.
        if ((dirtyFlags & 0x800L) != 0) {

                // read item.element.image.source
                itemElementImageCaption = (itemElementImage) != null ? (itemElementImage).getSource() : null;
                // read !TextUtils.isEmpty(item.element.image.source)
                itemElementImageCaptionBooleanIsEmpty1 = !android.text.TextUtils.isEmpty(itemElementImageCaption);
        }
        // Example: an empty caption with a non-empty source sets 0x800, the source check gives
        // true, the OR keeps it, and the caption is VISIBLE; with both empty it is GONE. The
        // overlay is VISIBLE only when blurred and articleBlocked are both true.
        if ((dirtyFlags & 0x5L) != 0) {


                // read item.element.blurred ? item.articleBlocked : false
                itemElementBlurred1 = ((itemElementBlurred) ? (itemArticleBlocked) : (false));
                // the caption is shown when the image has a caption or a source
                itemElementImageCaptionBooleanIsEmpty1 = ((itemElementImageCaptionBooleanIsEmpty) ? (true) : (itemElementImageCaptionBooleanIsEmpty1));
            if((dirtyFlags & 0x5L) != 0) {
                if(itemElementBlurred1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemElementImageCaptionBooleanIsEmpty1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read item.element.blurred ? item.articleBlocked : false ? View.VISIBLE : View.GONE
            blurViewVISIBLEBlurViewGONE = ((itemElementBlurred1) ? (View.VISIBLE) : (View.GONE));
            contentImageCaptionVISIBLEContentImageCaptionGONEVISIBLE = ((itemElementImageCaptionBooleanIsEmpty1) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // blurRootView.background = item.darkTheme.enabled ? @color/window_background_nightmode : @color/h01
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeBlurRootViewAndroidColorWindow_background_nightmodeItemDarkThemeBlurRootViewAndroidColorH01));
            // blurView.blurOverlayColor = item.darkTheme.enabled ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeBlurViewAndroidColorBlur_overlay_color_nightmodeItemDarkThemeBlurViewAndroidColorBlur_overlay_color);
            // contentImageCaption.setTextColor(contentImageCaptionTextColorValue)
            this.contentImageCaption.setTextColor(itemDarkThemeEnabledContentImageCaptionAndroidColorColor_fill_permanent_whiteContentImageCaptionAndroidColorColor_fill_permanent_dark_2Context);
        }
        // The image URL, caption text and both visibilities are written together under 0x5, the
        // mask under which they were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            // blurView.setVisibility(blurViewVISIBLEBlurViewGONE)
            this.blurView.setVisibility(blurViewVISIBLEBlurViewGONE);
            // contentImage.url = item.element.image.urlDefault
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.contentImage, itemElementImageGetUrlDefault, null);
            // contentImageCaption.text = TeaserHelper.getImageCaption(context, item.element)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentImageCaption, itemHtmlElementElement);
            // contentImageCaption.setVisibility(contentImageCaptionVISIBLEContentImageCaptionGONEVISIBLE)
            this.contentImageCaption.setVisibility(contentImageCaptionVISIBLEContentImageCaptionGONEVISIBLE);
        }
        // Only a full refresh attaches the listener. setItem never sets 0x4, so this happens once
        // after construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {

            // contentImage.setOnClickListener(mCallback105)
            this.contentImage.setOnClickListener(mCallback105);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read at tap time, so the click follows the item bound then; with no item the
        // tap does nothing. sourceId is not checked because this binding has a single callback.
        net.synevio.components.screens.models.DetailItemImage item = mItem;
        if (item != null) {
            item.openImage(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
