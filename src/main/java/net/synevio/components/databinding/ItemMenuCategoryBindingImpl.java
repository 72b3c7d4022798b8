/*
 * Shows a menu category as a single text view. Its text comes from the item's string resource id,
 * and its color follows the item's dark-theme flag. setItem sets bit 0x1 and invalidateAll sets
 * bit 0x2 of mDirtyFlags. executeBindings takes and clears the flags, and if either bit is set it
 * re-reads the item and writes the text and color. The item is not observed, so changes inside an
 * item that is already set appear only after another setItem or invalidateAll.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.R;

public class ItemMenuCategoryBindingImpl extends ItemMenuCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView0;

    public ItemMenuCategoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets zero observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (net.synevio.components.util.views.CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains, and executeBindings treats it the same as an item change
                // through its 0x3 mask.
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
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.menu.MenuItem.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.Category Item) {
        // There is no updateRegistration here: the item is stored but never observed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textResIdIntMboundView0AndroidColorWhiteIntMboundView0AndroidColorS02 = 0;
        boolean itemDarkTheme = false;
        net.synevio.components.screens.menu.MenuItem.Category item = mItem;
        int itemGetTextResId = 0;

        // With a null item, the resource id stays 0 and dark theme stays false, so setText
        // receives 0 and the s02 color is used.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.textResId
                    itemGetTextResId = item.getTextResId();
                    // read item.getDarkTheme()
                    itemDarkTheme = item.getDarkTheme();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // For example, dark theme true gives the platform white color and false gives the
                // app's s02 color. Both are resolved through mboundView0.
                if (itemDarkTheme) {
                    // read @android:color/white
                    textResIdIntMboundView0AndroidColorWhiteIntMboundView0AndroidColorS02 = getColorFromResource(mboundView0, android.R.color.white);
                }
                else {
                    // read @color/s02
                    textResIdIntMboundView0AndroidColorWhiteIntMboundView0AndroidColorS02 = getColorFromResource(mboundView0, R.color.s02);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This int overload of setText treats the value as a string resource id, not as a
            // number to display.
            this.mboundView0.setText(itemGetTextResId);
            this.mboundView0.setTextColor(textResIdIntMboundView0AndroidColorWhiteIntMboundView0AndroidColorS02);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x3L): item.getDarkTheme() ? @android:color/white : @color/s02
        flag 3 (0x4L): item.getDarkTheme() ? @android:color/white : @color/s02
    flag mapping end*/
}
