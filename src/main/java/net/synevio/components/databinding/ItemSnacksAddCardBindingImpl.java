/*
 * Binds a SnacksFilterAddItem to a card layout and refreshes the views when the item is replaced
 * or reports a change. setItem and the item's change notifications raise bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and reads the
 * item once. It pushes the image URL, padding and visibility, the filter name, and the dark-theme
 * text and background colors to the views. The click listener on the inner ConstraintLayout is
 * attached only when bit 0x2 from invalidateAll is present, and a click forwards to the item's
 * toggleSnacksFilter.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.R;

public class ItemSnacksAddCardBindingImpl extends ItemSnacksAddCardBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iconTypeImageView has an id but no expression, so it is looked up by id and stored at
        // index 4 of the bindings array; the other indexed views are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconTypeImageView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback45;

    public ItemSnacksAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, indices 0 to 4, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSnacksAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: slot 0 holds the item registered in setItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Clearing the lookup tags frees each view's tag once the bindings array has been built.
        this.filterImageView.setTag(null);
        this.imageText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Requests the first bind; with no item set yet, that pass leaves the image GONE and the
        // text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value with 0x2 alone.
                // executeBindings still recomputes the item values because it tests the 0x3 mask,
                // and bit 0x2 also re-attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change; there are no
            // included layouts to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout, so any other id returns false without
        // touching state. A value of the wrong type fails at the cast.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.snacks.SnacksFilterAddItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.snacks.SnacksFilterAddItem Item) {
        // Registers the new item in slot 0 in place of the previous one, so its later
        // notifications arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.snacks.SnacksFilterAddItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.snacks.SnacksFilterAddItem Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty; a change reported for a
        // single property id returns false and causes no rebind.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and requests another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        boolean itemIsDarkTheme = false;
        int itemIsDarkThemeBackgroundColor = 0;
        int itemIsDarkThemeImageTextColor = 0;
        net.synevio.components.screens.models.snacks.SnacksFilterAddItem item = mItem;
        boolean itemCornerRadiusIsZero = false;
        boolean itemImageUrlIsEmpty = false;
        int filterImageViewVisibility = 0;
        java.lang.String itemFilterName = null;
        int itemCornerRadius = 0;
        float filterImageViewPadding = 0f;

        // 0x3 covers both the item bit and the invalidateAll bit, and either one recomputes every
        // derived value. With a null item all reads keep their defaults: null URL and name,
        // darkTheme false, cornerRadius 0.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.darkTheme
                    itemIsDarkTheme = item.getDarkTheme();
                    // read item.filterName
                    itemFilterName = item.getFilterName();
                    // read item.cornerRadius
                    itemCornerRadius = item.getCornerRadius();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsDarkTheme) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read item.darkTheme ? @color/window_background_nightmode : @color/h01
                itemIsDarkThemeBackgroundColor = getColorFromResource(mboundView1, itemIsDarkTheme ? R.color.window_background_nightmode : R.color.h01);
                // read item.darkTheme ? @color/s01 : @color/snack_filter_image_text_color
                itemIsDarkThemeImageTextColor = getColorFromResource(imageText, itemIsDarkTheme ? R.color.s01 : R.color.snack_filter_image_text_color);
                // read item.cornerRadius == 0
                itemCornerRadiusIsZero = (itemCornerRadius) == (0);
                // read TextUtils.isEmpty(item.imageUrl)
                itemImageUrlIsEmpty = android.text.TextUtils.isEmpty(itemImageUrl);

            if((dirtyFlags & 0x3L) != 0) {
                if(itemImageUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCornerRadiusIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // the image is hidden when there is no image URL
                filterImageViewVisibility = itemImageUrlIsEmpty ? View.GONE : View.VISIBLE;
                // read (item.cornerRadius == 0) ? @dimen/space_empty : @dimen/space_small
                filterImageViewPadding = itemCornerRadiusIsZero ? filterImageView.getResources().getDimension(R.dimen.space_empty) : filterImageView.getResources().getDimension(R.dimen.space_small);
        }
        // Only invalidateAll sets bit 0x2, so the listener is attached on the first pass and after
        // later full invalidations, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback45);
        }
        // Example: a null imageUrl with cornerRadius 0 leaves the image GONE with space_empty
        // padding. A non-empty URL with cornerRadius 8 makes it VISIBLE with space_small padding
        // and passes the URL and radius 8 to setImageUrlWithRoundedCorners.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.filterImageView, filterImageViewPadding);
            this.filterImageView.setVisibility(filterImageViewVisibility);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView, itemImageUrl, itemCornerRadius);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageText, itemFilterName);
            this.imageText.setTextColor(itemIsDarkThemeImageTextColor);
            // The resolved color int is wrapped as a drawable because the background setter takes
            // a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemIsDarkThemeBackgroundColor));
        }
    }
    /**
     * mItem is read once into a local, so the null check and the call see the same object even if
     * setItem runs meanwhile. With no item the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.snacks.SnacksFilterAddItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {









            item.toggleSnacksFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
