/*
 * Binds a BulletPointItem to a single CustomTextView that is also the root. The item's text is
 * set, and one color is used both for the text and as the drawable tint through
 * TextViewBindings.setDrawableTint: s01 in the dark theme, s02 otherwise. Dirty bits are 0x1 when
 * the item is set or reports a whole-object change, and 0x2 for a full rebind. Either bit triggers
 * the same complete update in executeBindings.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemBulletPointBindingImpl extends ItemBulletPointBinding {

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

    public ItemBulletPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of bound views, which is the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBulletPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, holds the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (net.synevio.components.util.views.CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. Since executeBindings tests 0x3, this one bit
                // refreshes everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.BulletPointItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.BulletPointItem Item) {
        // Registers the new item in slot 0 before storing it, then marks 0x1 under the lock and
        // schedules a rebind.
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
                return onChangeItem((net.synevio.components.screens.models.BulletPointItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.BulletPointItem Item, int fieldId) {
        // A change reported for a single property id returns false. Only BR._all marks the item
        // dirty.
        if (fieldId == BR._all) {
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
            // Copy then clear under the lock, so a change made while binding sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDarkTheme = false;
        java.lang.String itemText = null;
        net.synevio.components.screens.models.BulletPointItem item = mItem;
        int drawableTintViewS01ViewS02 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.text
                    itemText = item.getText();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read item.darkTheme ? @color/s01 : @color/s02
                drawableTintViewS01ViewS02 = ((itemDarkTheme) ? (getColorFromResource(mboundView0, R.color.s01)) : (getColorFromResource(mboundView0, R.color.s02)));
            }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemText);
            this.mboundView0.setTextColor(drawableTintViewS01ViewS02);
            net.synevio.components.util.databinding.TextViewBindings.setDrawableTint(this.mboundView0, drawableTintViewS01ViewS02);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
