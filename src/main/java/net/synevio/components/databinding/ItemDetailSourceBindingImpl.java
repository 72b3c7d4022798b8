/*
 * Keeps one text view in sync with a DetailItemSource: the view shows the source string the item
 * builds from the root view's context, and its color follows the item's dark-theme flag. Three
 * dirty bits drive updates: 0x1 for a new item or a whole-item change, 0x2 for a change of the
 * observed dark-theme flag, and 0x4 for a full invalidation. Setters and change callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the bits under the instance
 * lock and refreshes only the outputs those bits affect.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemSource;
import net.synevio.components.util.views.CustomTextView;

public class ItemDetailSourceBindingImpl extends ItemDetailSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CustomTextView sourceTextView;
    // runtime
    private long mDirtyFlags = -1L;
    public ItemDetailSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds one view, which becomes bindings[0]; no included layouts and no extra
        // id table are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the item and 1 for its dark-theme observable, matching the ids
        // routed in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.sourceTextView = (CustomTextView) bindings[0];
        this.sourceTextView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so executeBindings runs even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x7 and the 0x5 masks in
                // executeBindings, so the text and the color are both recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id leaves the binding untouched and
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((DetailItemSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DetailItemSource Item) {
        // Observes the new item as slot 0, so its change notifications come back through
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in both masks, so the next pass rereads the source string and the
            // color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DetailItemSource) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DetailItemSource Item, int fieldId) {
        // Only a whole-object change (BR._all) is acted on. Notifications for a single property
        // return false and cause no rebind.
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
                    // Bit 0x2 passes the 0x7 mask but not 0x5, so a theme toggle recolors the text
                    // without rereading the source.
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
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSource = null;
        DetailItemSource Item = mItem;
        boolean ItemDarkThemeGet = false;
        int textColor = 0;
        ObservableBoolean ItemDarkTheme = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Item != null) {
                    // read item.darkTheme
                    ItemDarkTheme = Item.getDarkTheme();
                }
                // Runs on every pass, so slot 1 follows the current item's dark-theme object; with
                // a null item it observes nothing.
                updateRegistration(1, ItemDarkTheme);


                // With no item or no flag, ItemDarkThemeGet stays false and the light color s05 is
                // chosen.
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


                // read item.darkTheme ? @color/tag_nightmode : @color/s05
                textColor = getColorFromResource(sourceTextView, ItemDarkThemeGet ? R.color.tag_nightmode : R.color.s05);

            // Example: after only a theme toggle the bits are 0x2, and 0x2 & 0x5 is 0, so
            // getSource is skipped and the text is kept. After setItem the bits are 0x1, and both
            // masks pass.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (Item != null) {
                        // read item.getSource(rootView.getContext())
                        itemSource = Item.getSource(getRoot().getContext());
                    }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves itemSource null, and that null is still passed to the view.
            TextViewBindingAdapter.setText(this.sourceTextView, itemSource);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.sourceTextView.setTextColor(textColor);
        }
    }
}
