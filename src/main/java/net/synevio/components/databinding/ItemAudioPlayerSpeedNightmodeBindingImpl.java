/*
 * Writes the playback speed from setItem into the night-mode layout's root CustomTextView as text
 * such as "2.0x". setItem marks flag 0x1 and invalidateAll flag 0x2. executeBindings takes and
 * clears both under the lock, formats the value and sets the text. The class keeps the same flags,
 * steps and formatting as ItemAudioPlayerSpeedBindingImpl and differs only in the layout behind
 * it.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

public class ItemAudioPlayerSpeedNightmodeBindingImpl extends ItemAudioPlayerSpeedNightmodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView0;

    public ItemAudioPlayerSpeedNightmodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is expected, the root text view at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAudioPlayerSpeedNightmodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so only setItem and invalidateAll can trigger a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (net.synevio.components.util.views.CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces the first bind to set the text even when no item has been given
                // yet.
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
        // Accepts only the item variable. Any other id returns false and leaves the view
        // untouched.
        if (BR.item == variableId) {
            setItem((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.Float Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags raised after this point are kept for the next pass instead of being cleared
            // with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formatStringItem = null;
        java.lang.Float item = mItem;

        // Example: setItem(2.0f) formats to "2.0x" and 0.75f rounds to "0.8x". A null item formats
        // to "nullx". The decimal separator follows the default locale.
        if ((dirtyFlags & 0x3L) != 0) {

                // read %.1fx
                formatStringItem = java.lang.String.format("%.1fx", item);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both the initial bind (0x2) and later item changes (0x1) rewrite the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, formatStringItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
