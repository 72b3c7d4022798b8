/*
 * Binds a SnacksFilterRemoveItem to the remove card and forwards clicks on the inner
 * ConstraintLayout to the item's removeSnacksFilter. The item is never registered for change
 * notifications, and onFieldChange always returns false. So the views refresh only when setItem or
 * invalidateAll raise dirty bits and request a rebind. executeBindings takes and clears those bits
 * under the lock, then writes the image padding, visibility, URL and corner radius, the filter
 * name, and the dark-theme colors.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.R;

public class ItemSnacksRemoveCardBindingImpl extends ItemSnacksRemoveCardBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iconTypeImageView is found by id and stored at index 4; the other indexed views are
        // located through their tags.
        sViewsWithIds.put(R.id.iconTypeImageView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback146;

    public ItemSnacksRemoveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSnacksRemoveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        this.filterImageView.setTag(null);
        this.imageText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Requests the first bind; until setItem runs, the image stays GONE and the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value. The 0x3 checks in
                // executeBindings still recompute the item values on this pass, and bit 0x2
                // re-attaches the click listener.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell the variable is not part
        // of this layout.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.snacks.SnacksFilterRemoveItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.snacks.SnacksFilterRemoveItem Item) {
        // No observer is registered here, so a later refresh needs another setItem call, even with
        // the same instance, or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the same lock setItem uses, so a change made
            // during binding leaves bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        boolean itemIsDarkTheme = false;
        int itemIsDarkThemeImageTextColor = 0;
        java.lang.String itemFilterName = null;
        net.synevio.components.screens.models.snacks.SnacksFilterRemoveItem item = mItem;
        int itemIsDarkThemeBackgroundColor = 0;
        boolean itemImageUrlIsEmpty = false;
        boolean itemCornerRadiusIsZero = false;
        int filterImageViewVisibility = 0;
        int itemCornerRadius = 0;
        float filterImageViewPadding = 0f;

        // A null item leaves every read at its default. That gives a GONE image, null text,
        // space_empty padding, and the non-dark colors h01 and snack_filter_image_text_color.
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
        // Bit 0x2 comes only from invalidateAll, so plain item changes do not reattach the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback146);
        }
        // Example: darkTheme false, a URL set and cornerRadius 12 give a VISIBLE image,
        // space_small padding, an h01 background and snack_filter_image_text_color text. The URL
        // and radius 12 go to setImageUrlWithRoundedCorners.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.filterImageView, filterImageViewPadding);
            this.filterImageView.setVisibility(filterImageViewVisibility);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView, itemImageUrl, itemCornerRadius);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageText, itemFilterName);
            this.imageText.setTextColor(itemIsDarkThemeImageTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemIsDarkThemeBackgroundColor));
        }
    }
    /**
     * mItem is copied to a local before the null check, so the check and the call see the same
     * object; with no item the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.snacks.SnacksFilterRemoveItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {









            item.removeSnacksFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
