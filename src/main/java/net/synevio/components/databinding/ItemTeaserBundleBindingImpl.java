/*
 * Binds a FeedItemTeaserBundle to a RecyclerView inside a NestedScrollableHost root. On a full
 * refresh it installs an item decoration named by a class string. Whenever the item or its
 * childItems list changes, it hands the current list to the RecyclerView. Change notifications
 * only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings then
 * snapshots and clears the bits and runs the blocks whose masks match. onFieldChange dispatches
 * nine local ids, but only the item (id 1) and its child list (id 5) are registered here.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ItemTeaserBundleBindingImpl extends ItemTeaserBundleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds the root and the RecyclerView
        // through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.NestedScrollableHost mboundView0;

    public ItemTeaserBundleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array holds the root at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBundleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots match the ids in onFieldChange; of the view arguments only
        // recyclerView is supplied, and the rest are passed as null.
        super(bindingComponent, root, 9
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , null
            , null
            , null
            , null
            , null
            );
        this.mboundView0 = (net.synevio.components.util.views.NestedScrollableHost) bindings[0];
        // The binding tags are needed only while mapping, so they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass installs both the decoration and the item
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in both masks tested in executeBindings, so this one bit redoes every
                // binding.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count; no included binding is consulted here.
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
        // Only the item variable exists; any other id returns false so the caller knows it was not
        // applied.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemTeaserBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemTeaserBundle Item) {
        // Field id 1 belongs to the item; replacing it moves the observer from the old bundle to
        // the new one.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in mask 0x222, so the next pass reloads childItems from the new bundle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 3, 4, 6, 7 and 8 map to included bindings; like the item and list handlers,
        // each sets its own bit and returns true only for BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemTeaserBundle) object, fieldId);
            case 2 :
                return onChangeActionIcon2((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 3 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 4 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 5 :
                return onChangeItemChildItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase>) object, fieldId);
            case 6 :
                return onChangeActionIcon3((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 7 :
                return onChangeContainerTag2((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 8 :
                return onChangeContainerTag3((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemTeaserBundle Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a single-property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon2(net.synevio.components.databinding.PartActionIconBinding ActionIcon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> ItemChildItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is in mask 0x222, so a change to the list sends the same list to
                    // the RecyclerView again.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon3(net.synevio.components.databinding.PartActionIconBinding ActionIcon3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag2(net.synevio.components.databinding.PartTagLineBinding ContainerTag2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag3(net.synevio.components.databinding.PartTagLineBinding ContainerTag3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Snapshot and clear under the lock, so bits set while views update schedule another
            // pass rather than vanish.
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.FeedItemTeaserBundle item = mItem;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> itemChildItems = null;

        // 0x222 joins the item, child-list and full-refresh bits. For example, after setItem alone
        // the flags are 0x2, which matches here but not the separate 0x200 decoration block.
        if ((dirtyFlags & 0x222L) != 0) {




                if (item != null) {
                    // read item.childItems
                    itemChildItems = item.getChildItems();
                }
                // Moves the field-5 observer to the current list, or drops it when the item or
                // list is null, so later list edits set bit 0x20. The same list, possibly null,
                // then goes to the RecyclerView under this mask, while the decoration is installed
                // only when 0x200 is set.
                updateRegistration(5, itemChildItems);
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            net.synevio.components.util.databinding.RecyclerViewBindings.setItemDecoration(this.recyclerView, "net.synevio.components.util.views.FeedItemDecoration");
        }
        // batch finished
        if ((dirtyFlags & 0x222L) != 0) {
            // api target 1

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemChildItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
