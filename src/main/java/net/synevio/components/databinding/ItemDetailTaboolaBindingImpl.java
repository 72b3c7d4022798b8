/*
 * Paints the background of one LinearLayout with a color picked by a DetailItemTaboola's
 * dark-theme flag. The item is observed as slot 0 and its dark-theme observable as slot 1. Their
 * change callbacks set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. Any of these bits leads
 * executeBindings to the same single output, a new background drawable. Bits are set under the
 * instance lock and are taken and cleared in one step before binding.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemTaboola;

public class ItemDetailTaboolaBindingImpl extends ItemDetailTaboolaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // runtime
    private long mDirtyFlags = -1L;
    public ItemDetailTaboolaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root LinearLayout becomes bindings[0] and is passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailTaboolaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            );
        this.taboolaRootView.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the background is painted even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 mask, which is the only mask this binding checks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item returns false and changes nothing. A wrong value type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((DetailItemTaboola) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DetailItemTaboola Item) {
        // Observes the new item so its whole-object changes reach onFieldChange.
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
        // Slot 0 is the item and slot 1 its dark-theme observable. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DetailItemTaboola) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DetailItemTaboola Item, int fieldId) {
        // Only BR._all notifications mark the item dirty; single-property changes cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 alone is enough to repaint, because the only output depends on the
                    // theme.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive during binding for the next pass.
            mDirtyFlags = 0;
        }
        DetailItemTaboola Item = mItem;
        int backgroundColor = 0;
        boolean ItemDarkThemeGet = false;
        ObservableBoolean ItemDarkTheme = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Item != null) {
                    // read item.darkTheme
                    ItemDarkTheme = Item.getDarkTheme();
                }
                // Moves slot 1 to the current item's dark-theme object on every pass. With a null
                // item, nothing is observed.
                updateRegistration(1, ItemDarkTheme);


                // With no item or no flag, the light color h01 is used.
                if (ItemDarkTheme != null) {
                    // read item.darkTheme.get()
                    ItemDarkThemeGet = ItemDarkTheme.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ItemDarkThemeGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.darkTheme ? @color/window_background_nightmode : @color/h01
                backgroundColor = getColorFromResource(taboolaRootView, ItemDarkThemeGet ? R.color.window_background_nightmode : R.color.h01);
        }

        // Example: a theme toggle leaves the bits at 0x2; 0x2 & 0x7 is nonzero, so the background
        // is rebuilt from window_background_nightmode or h01.
        if ((dirtyFlags & 0x7L) != 0) {

            // Converters.convertColorToDrawable wraps the int in a ColorDrawable, so every pass
            // sets a new drawable.
            ViewBindingAdapter.setBackground(this.taboolaRootView, Converters.convertColorToDrawable(backgroundColor));
        }
    }
}
