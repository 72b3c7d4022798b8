/*
 * Binds a TeaserItemCommentSlider to a RecyclerView inside a NestedScrollableHost root; the item
 * supplies a layout manager and an observable list of child feed items. setItem and the change
 * callbacks set dirty bits: 0x1 for the item, 0x2 for the list and 0x4 for a full refresh.
 * executeBindings uses these bits to decide whether to rebuild the layout manager, rebind the
 * list, or do both.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.BR;
import net.synevio.components.screens.models.FeedItemBase;
import net.synevio.components.screens.models.TeaserItemCommentSlider;
import net.synevio.components.util.databinding.RecyclerViewBindings;
import net.synevio.components.util.views.NestedScrollableHost;

public class ItemTeaserCommentSliderBindingImpl extends ItemTeaserCommentSliderBinding {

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
    private final NestedScrollableHost mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public ItemTeaserCommentSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two views: the root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTeaserCommentSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observer slots: the item at 0 and its child list at 1.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (NestedScrollableHost) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCommentSlider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit, which lies inside both masks 0x7 and 0x5.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TeaserItemCommentSlider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TeaserItemCommentSlider Item) {
        // Slot 0 observes the item, so its change notifications return as onFieldChange case 0.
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
                return onChangeItem((TeaserItemCommentSlider) object, fieldId);
            case 1 :
                return onChangeItemChildItems((ObservableArrayList<FeedItemBase>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TeaserItemCommentSlider Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; other property ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildItems(ObservableArrayList<FeedItemBase> ItemChildItems, int fieldId) {
        // A change reported for the list with BR._all sets 0x2, which reaches setItems but not the
        // layout manager.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass schedule a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<FeedItemBase> itemChildItems = null;
        TeaserItemCommentSlider item = mItem;
        RecyclerView.LayoutManager itemGetLayoutManagerRootGetContext1 = null;

        // Any dirty bit rereads the child list and re-registers slot 1, so swapping the list
        // object moves the listener to the new list.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.childItems
                    itemChildItems = item.getChildItems();
                }
                updateRegistration(1, itemChildItems);

            // The layout manager is built only for a new item or a full refresh. Example: with
            // flags 0x2, the 0x7 check passes and 0x5 fails, so only setItems runs and the
            // existing manager stays.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.getLayoutManager(context)
                    itemGetLayoutManagerRootGetContext1 = item.getLayoutManager(getRoot().getContext());
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            RecyclerViewBindings.layoutManager(rvCommentSlider, itemGetLayoutManagerRootGetContext1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read RecyclerViewBindings.setItems(rvCommentSlider, item.childItems)
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(rvCommentSlider, itemChildItems);
        }
    }

}
