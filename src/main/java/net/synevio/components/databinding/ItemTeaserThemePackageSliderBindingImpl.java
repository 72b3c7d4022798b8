/*
 * Binds a FeedItemThemePackage to a row that has a colored background view, a title and a
 * RecyclerView of child items. setItem registers the item in slot 0, and executeBindings registers
 * the item's childItems list in slot 1. Notifications set bit 0x1 or 0x2 of mDirtyFlags, and 0x4
 * marks a full pass. executeBindings reads and clears the bits under the lock. Any bit recomputes
 * the list and its visibility. The title, color and layout manager are recomputed only for a new
 * item or a full pass, and the item decoration only on a full pass.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.BindingConversions;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.FeedItem;
import net.synevio.components.screens.models.FeedItemBase;
import net.synevio.components.screens.models.FeedItemThemePackage;
import net.synevio.components.util.databinding.RecyclerViewBindings;

public class ItemTeaserThemePackageSliderBindingImpl extends ItemTeaserThemePackageSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The divider is found by its id and lands in slot 4, while
        // slots 0 to 3 hold the root, the background view, the title and the list.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain view whose only binding is the package background color.
     */
    @NonNull
    private final android.view.View mboundView1;

    public ItemTeaserThemePackageSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaserThemePackageSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots match the two cases in onFieldChange, the item and its child list; the
        // divider is handed to the base class and never bound here.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.themePackageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in the masks 0x7, 0x5 and 0x4, so it triggers every block,
                // including the item decoration.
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
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemThemePackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemThemePackage Item) {
        // Slot 0 watches the new item; a null item clears the watcher, and the next pass sends
        // null or default values to the views.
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
                return onChangeItem((net.synevio.components.screens.models.FeedItemThemePackage) object, fieldId);
            case 1 :
                return onChangeItemChildItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemThemePackage Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x7, so a child-list notification refreshes the list contents
     * and visibility but leaves the title, color and layout manager alone.
     */
    private boolean onChangeItemChildItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> ItemChildItems, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItemThemePackage item = mItem;
        ObservableArrayList<FeedItemBase> itemChildItems = null;
        String itemFeedItemDisplayName = null;
        int itemBackgroundColor = 0;
        int titleVisibility = View.VISIBLE;
        RecyclerView.LayoutManager itemLayoutManager = null;
        // A null child list counts as empty.
        boolean itemChildItemsSizeNot0 = false;
        FeedItem itemFeedItem = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.childItems
                    itemChildItems = item.getChildItems();
                }
            // Registering the current list, even when it is null, moves slot 1 off any list from a
            // previous item.
            updateRegistration(1, itemChildItems);
            // read item.childItems.size() > 0
            itemChildItemsSizeNot0 = (itemChildItems) != null ? ((itemChildItems).size() > 0) : false;

            if ((dirtyFlags & 0x5L) != 0) {


                    if (item != null) {
                        // read item.backgroundColor
                        itemBackgroundColor = item.getBackgroundColor();
                        // read item.getLayoutManager(getRoot().getContext())
                        itemLayoutManager = item.getLayoutManager(getRoot().getContext());
                        // read item.feedItem
                        itemFeedItem = item.getFeedItem();
                    }


                    // A null feed item leaves the name null.
                    if (itemFeedItem != null) {
                        // read item.feedItem.displayName
                        itemFeedItemDisplayName = itemFeedItem.getDisplayName();
                    }

                // read item.feedItem.displayName.isEmpty()
                boolean itemFeedItemDisplayNameIsEmpty = false;


                if ((itemFeedItemDisplayName) != null) {
                    itemFeedItemDisplayNameIsEmpty = itemFeedItemDisplayName.isEmpty();
                }
                // For example, a displayName of "" makes isEmpty true and sets the title
                // INVISIBLE, which keeps its space. A null name skips isEmpty, so the title stays
                // VISIBLE with null text.
                if(itemFeedItemDisplayNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read item.feedItem.displayName.isEmpty() ? View.INVISIBLE : View.VISIBLE
                titleVisibility = itemFeedItemDisplayNameIsEmpty ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // These four setters share the 0x5 mask because all their inputs come from the item
        // itself.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(itemBackgroundColor));
            RecyclerViewBindings.layoutManager(this.recyclerView, itemLayoutManager);
            TextViewBindingAdapter.setText(this.themePackageTitle, itemFeedItemDisplayName);
            this.themePackageTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The decoration is passed as a class-name string and applied only on a full pass,
            // since no item value feeds it.
            RecyclerViewBindings.setItemDecoration(this.recyclerView, "net.synevio.components.util.views.FeedItemDecoration");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemChildItems);
            // The list's visibility depends on whether it holds at least one element.
            this.recyclerView.setVisibility(BindingConversions.convertBooleanToVisibility(itemChildItemsSizeNot0));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
