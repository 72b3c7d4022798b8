/*
 * Binds a SnacksFilterSmallItem to a clickable filter tile. Its name fills a text view, its image
 * URL is loaded into an image view with rounded corners, and its darkTheme flag picks the text
 * color and the root background. The image is hidden when the URL is empty, and its padding
 * depends on whether the corner radius is zero. setItem and the observable callbacks set bits in
 * mDirtyFlags, and executeBindings clears them and refreshes only the affected views. A click on
 * the root goes through mCallback1 to _internalCallbackOnClick, which forwards it to the current
 * item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemSnacksSmallFilterBindingImpl extends ItemSnacksSmallFilterBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemSnacksSmallFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views come back from mapBindings: the root at index 0, the image at 1 and the text
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSnacksSmallFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are used: 0 for the item and 1 for its darkTheme observable.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.filterImageView.setTag(null);
        this.imageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // mCallback1, created just above, is a single click listener that returns source id 1 to
        // _internalCallbackOnClick. Because it is built before this call, it already exists when
        // the first pass attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag that attaches the click listener, and it also satisfies the
                // 0x5 and 0x7 tests, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.snacks.SnacksFilterSmallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.snacks.SnacksFilterSmallItem Item) {
        // Moves the slot 0 observer to the new item. A null item binds as a null URL, a null name
        // and radius 0, which hides the image and uses the empty padding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.snacks.SnacksFilterSmallItem) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.snacks.SnacksFilterSmallItem Item, int fieldId) {
        // Only a BR._all change counts; single-property notifications from the item trigger no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 passes the 0x7 test but not 0x5, so a theme toggle recolors the text and
                    // background but leaves the image, padding and name alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize the item for thread safety
        net.synevio.components.screens.models.snacks.SnacksFilterSmallItem item = mItem;
        // With no item bound the click is ignored; otherwise the item receives the root view's
        // Context. The sourceId is not consulted.
        if (item != null) {
            item.clickItem(getRoot().getContext());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes arriving later set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemFilterName = null;
        net.synevio.components.screens.models.snacks.SnacksFilterSmallItem item = mItem;
        java.lang.String itemImageUrl = null;
        int itemCornerRadius = 0;
        int itemDarkThemeIntColorWindowBackgroundNightmodeIntColorH01 = 0;
        boolean textUtilsIsEmptyItemImageUrl = false;
        boolean itemCornerRadiusInt0 = false;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int itemDarkThemeIntColorS05IntColorSnackFilterImageTextColor = 0;
        float itemCornerRadiusInt0FilterImageViewSpaceEmptyFilterImageViewSpaceSmall = 0;
        boolean itemDarkThemeGetValue = false;
        int textUtilsIsEmptyItemImageUrlViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // Item-derived values are read only when the item changed or everything was
                // invalidated (0x5).
                if((dirtyFlags & 0x5L) != 0) {

                        // read item.imageUrl
                        itemImageUrl = (item != null) ? item.getImageUrl() : null;
                        // read item.filterName
                        itemFilterName = (item != null) ? item.getFilterName() : null;
                        // read item.cornerRadius
                        itemCornerRadius = (item != null) ? item.getCornerRadius() : 0;


                        // read TextUtils.isEmpty(item.imageUrl)
                        textUtilsIsEmptyItemImageUrl = android.text.TextUtils.isEmpty(itemImageUrl);
                        // read item.cornerRadius == 0
                        itemCornerRadiusInt0 = (itemCornerRadius == 0);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(textUtilsIsEmptyItemImageUrl) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemCornerRadiusInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read TextUtils.isEmpty(item.imageUrl) ? View.GONE : View.VISIBLE
                        textUtilsIsEmptyItemImageUrlViewGONEViewVISIBLE = ((textUtilsIsEmptyItemImageUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read item.cornerRadius == 0 ? @dimen/space_empty : @dimen/space_small
                        itemCornerRadiusInt0FilterImageViewSpaceEmptyFilterImageViewSpaceSmall = filterImageView.getResources().getDimension((itemCornerRadiusInt0) ? (R.dimen.space_empty) : (R.dimen.space_small));
                }



                    // read item.darkTheme
                    itemDarkTheme = (item != null) ? item.getDarkTheme() : null;
                    // Registered again on each dirty pass, so the observer follows whatever
                    // darkTheme object the current item returns, or is dropped when there is none.
                    updateRegistration(1, itemDarkTheme);


                    // read item.darkTheme.get()
                    itemDarkThemeGetValue = (itemDarkTheme != null) ? itemDarkTheme.get() : false;
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemDarkThemeGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read item.darkTheme.get() ? @color/s05 : @color/snack_filter_image_text_color
                    itemDarkThemeIntColorS05IntColorSnackFilterImageTextColor = ((itemDarkThemeGetValue) ? (getColorFromResource(imageText, R.color.s05)) : (getColorFromResource(imageText, R.color.snack_filter_image_text_color)));


                    // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                    itemDarkThemeIntColorWindowBackgroundNightmodeIntColorH01 = ((itemDarkThemeGetValue) ? (getColorFromResource(mboundView0, R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, R.color.h01)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Padding on all sides comes from the dimen chosen above: space_empty for radius
                // 0, space_small for any other radius. Example: cornerRadius 8 gives space_small.
                androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.filterImageView, itemCornerRadiusInt0FilterImageViewSpaceEmptyFilterImageViewSpaceSmall);
                // GONE when the URL is null or has zero length, VISIBLE otherwise.
                this.filterImageView.setVisibility(textUtilsIsEmptyItemImageUrlViewGONEViewVISIBLE);
                // The URL and radius go to the ImageViewBindings adapter even when the view has
                // just been hidden.
                net.synevio.components.util.databinding.ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView, itemImageUrl, itemCornerRadius);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageText, itemFilterName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The text color is s05 in dark theme and snack_filter_image_text_color in light.
                this.imageText.setTextColor(itemDarkThemeIntColorS05IntColorSnackFilterImageTextColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeIntColorWindowBackgroundNightmodeIntColorH01));
        }
        // Only full invalidation sets 0x4, so setItem and theme changes never attach the listener
        // again. Each invalidateAll sets the same listener once more.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): null
    flag mapping end*/
}
