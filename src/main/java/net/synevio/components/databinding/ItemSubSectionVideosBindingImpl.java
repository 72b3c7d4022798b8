/*
 * Binds a FeedItemSubSectionVideos to a layout whose root LinearLayout holds a clickable
 * FrameLayout with an included small-title layout, a RecyclerView of teaser items, and an included
 * teaser-video layout for the top teaser. Setting the item, or a change in one of its observables,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags,
 * reads only the values behind set bits, re-registers listeners on the observables it read, and
 * pushes the results to the views. It finishes by running the pending bindings of both included
 * layouts, and clicks on the title frame reach the item through _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.databinding.RecyclerViewBindings;

/**
 * Implementing the generated Listener lets mCallback33 route a click back to
 * _internalCallbackOnClick with its sourceId.
 */
public class ItemSubSectionVideosBindingImpl extends ItemSubSectionVideosBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 5 slots to match the bindings array: the root (index 0) includes
        // item_teaser_video into slot 4, and the FrameLayout (index 1) includes
        // part_sub_section_title_small into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_teaser_video"},
            new int[] {4},
            new int[] {net.synevio.components.R.layout.item_teaser_video});
        sIncludes.setIncludes(1, 
            new String[] {"part_sub_section_title_small"},
            new int[] {3},
            new int[] {net.synevio.components.R.layout.part_sub_section_title_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.databinding.ItemTeaserVideoBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final net.synevio.components.databinding.PartSubSectionTitleSmallBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemSubSectionVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-element array: 0 root LinearLayout, 1
        // FrameLayout, 2 RecyclerView, 3 title binding, 4 teaser-video binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubSectionVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observable slots (0 to 4) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView01 = (net.synevio.components.databinding.ItemTeaserVideoBinding) bindings[4];
        // Registering the include as a contained binding ties it to this binding as its parent.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.synevio.components.databinding.PartSubSectionTitleSmallBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // The first bind must see the constant-bindings bit, otherwise the click listener and
        // forced white text would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 (constant bindings) is set here, but every mask in executeBindings
                // (0x3f, 0x23, 0x21, 0x29, 0x35) contains 0x20, so a full invalidation recomputes
                // every value.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, because executeBindings ends by running their own
        // pending bindings.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has dirty bits or either include still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item belongs to this layout. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemSubSectionVideos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps both includes observing under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 item, 1 item.darkTheme, 2 the
        // TeaserItemVideo value, 3 item.teaserItems, 4 the item.topTeaserItem field. An unknown
        // slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemSubSectionVideos) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemTopTeaserItemGet((net.synevio.components.screens.models.TeaserItemVideo) object, fieldId);
            case 3 :
                return onChangeItemTeaserItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase>) object, fieldId);
            case 4 :
                return onChangeItemTopTeaserItem((androidx.databinding.ObservableField<net.synevio.components.screens.models.TeaserItemVideo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, sets the bit for its slot from the flag mapping below,
     * and returns true to request a rebind. A notification for a single property returns false.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemSubSectionVideos Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopTeaserItemGet(net.synevio.components.screens.models.TeaserItemVideo ItemTopTeaserItemGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTeaserItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> ItemTeaserItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopTeaserItem(androidx.databinding.ObservableField<net.synevio.components.screens.models.TeaserItemVideo> ItemTopTeaserItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemSubSectionVideos Item) {
        // Slot 0 moves observation to the new item, so its whole-object change notifications set
        // bit 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in masks 0x23, 0x21, 0x29 and 0x35, so a new item refreshes background,
            // title, list and top teaser together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        net.synevio.components.screens.models.FeedItemSubSectionVideos Item = mItem;
        int itemTeaserItemsSizeGt0ViewVISIBLEViewGONE = 0;
        net.synevio.components.screens.models.TeaserItemVideo itemTopTeaserItemGet = null;
        androidx.databinding.ObservableField<net.synevio.components.screens.models.TeaserItemVideo> itemTopTeaserItem = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int itemDarkThemeViewBackgroundColorIS03ViewBackground = 0;
        int itemTeaserItemsSize = 0;
        boolean itemTeaserItemsSizeGt0 = false;
        boolean itemTopTeaserItemGetIsNull = false;
        int itemTopTeaserItemGetIsNullViewGONEViewVISIBLE = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager itemLayoutManager = null;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> itemTeaserItems = null;
        java.lang.String itemTitleJavaLangStringJavaLangObject = null;

        // 0x3f covers bits 0 to 5, that is, any input or the constant bindings.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The background depends on item (0x1), item.darkTheme (0x2) and full invalidation
            // (0x20).
            if ((dirtyFlags & 0x23L) != 0) {

                    if (Item != null) {
                        // read item.darkTheme
                        itemDarkTheme = Item.getDarkTheme();
                    }
                    // Re-registering slot 1 on the current darkTheme means a later toggle sets 0x2
                    // and rebinds only the background.
                    updateRegistration(1, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                // Bits 0x800 and 0x400 record which color branch was taken, in the local copy
                // only.
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read item.darkTheme.get() ? @color/s03 : @color/window_background_nightmode
                    itemDarkThemeViewBackgroundColorIS03ViewBackground = ((itemDarkThemeGet) ? (getColorFromResource(mboundView0, R.color.s03)) : (getColorFromResource(mboundView0, R.color.window_background_nightmode)));
            }
            // Title and layout manager depend only on the item reference, not on any observable,
            // so they refresh only when the item is replaced or everything is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {



                    // With a null item, the title and layout manager stay null and are pushed to
                    // the views as null.
                    if (Item != null) {
                        // read item.getTitle(getRoot().getContext())
                        itemTitleJavaLangStringJavaLangObject = Item.getTitle(getRoot().getContext());
                        // read item.getLayoutManager(getRoot().getContext())
                        itemLayoutManager = Item.getLayoutManager(getRoot().getContext());
                    }

                    // read item.getTitle(getRoot().getContext())
                    itemTitle = itemTitleJavaLangStringJavaLangObject;
            }
            // The list visibility depends on item (0x1), item.teaserItems (0x8) and constant
            // bindings (0x20).
            if ((dirtyFlags & 0x29L) != 0) {



                    if (Item != null) {
                        // read item.teaserItems
                        itemTeaserItems = Item.getTeaserItems();
                    }
                    updateRegistration(3, itemTeaserItems);


                    // A null list leaves the size at 0, so it is treated like an empty one. For
                    // example, 0 items gives GONE and 3 items gives VISIBLE.
                    if (itemTeaserItems != null) {
                        // read item.teaserItems.size()
                        itemTeaserItemsSize = itemTeaserItems.size();
                    }

                    // read item.teaserItems.size() > 0
                    itemTeaserItemsSizeGt0 = (itemTeaserItemsSize) > (0);
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemTeaserItemsSizeGt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.teaserItems.size() > 0 ? View.VISIBLE : View.GONE
                    itemTeaserItemsSizeGt0ViewVISIBLEViewGONE = ((itemTeaserItemsSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The top teaser depends on item (0x1), the item.topTeaserItem field (0x10), the
            // TeaserItemVideo it holds (0x4) and constant bindings (0x20).
            if ((dirtyFlags & 0x35L) != 0) {


                    if (Item != null) {
                        // read item.topTeaserItem
                        itemTopTeaserItem = Item.getTopTeaserItem();
                    }
                    updateRegistration(4, itemTopTeaserItem);


                    if (itemTopTeaserItem != null) {
                        // read item.topTeaserItem.get()
                        itemTopTeaserItemGet = itemTopTeaserItem.get();
                    }
                    // Slot 2 watches the held TeaserItemVideo itself, so its own change
                    // notifications set 0x4, not just replacement of the field's value.
                    updateRegistration(2, itemTopTeaserItemGet);


                    // read item.topTeaserItem.get() == null
                    itemTopTeaserItemGetIsNull = (itemTopTeaserItemGet) == (null);
                // Bits 0x200 and 0x100 record the null or non-null branch, in the local copy only.
                if((dirtyFlags & 0x35L) != 0) {
                    if(itemTopTeaserItemGetIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.topTeaserItem.get() == null ? View.GONE : View.VISIBLE
                    itemTopTeaserItemGetIsNullViewGONEViewVISIBLE = ((itemTopTeaserItemGetIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // With no top teaser, the included view is set to GONE and its item is set to null.
        if ((dirtyFlags & 0x35L) != 0) {
            this.mboundView01.getRoot().setVisibility(itemTopTeaserItemGetIsNullViewGONEViewVISIBLE);
            this.mboundView01.setItem(itemTopTeaserItemGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The chosen color int is wrapped as a drawable before it is set as the root
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemDarkThemeViewBackgroundColorIS03ViewBackground));
        }
        // These values never change, so they are applied only on a full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView01.setForceWhiteText(true);
            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView11.setForceWhiteText(true);
        }
        // The title include receives both the resolved title string and the whole item.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView11.setTitle(itemTitle);
            this.mboundView11.setItem(Item);
            RecyclerViewBindings.layoutManager(this.recyclerView, itemLayoutManager);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.recyclerView.setVisibility(itemTeaserItemsSizeGt0ViewVISIBLEViewGONE);
            // The list, possibly null, is handed to the RecyclerView through the list-binding
            // helper.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemTeaserItems);
        }
        // The includes run after this binding has set their variables, so their own dirty flags
        // already reflect this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.FeedItemSubSectionVideos Item = mItem;
        // Item != null
        boolean ItemJavaLangObjectNull = false;



        // mItem is read once into a local, so a concurrent setItem cannot turn it null between the
        // check and the call. A click with no item does nothing.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {


            Item.onRessortClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): item.topTeaserItem.get()
        flag 3 (0x8L): item.teaserItems
        flag 4 (0x10L): item.topTeaserItem
        flag 5 (0x20L): constant bindings
        flag 6 (0x40L): item.teaserItems.size() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.teaserItems.size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.topTeaserItem.get() == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): item.topTeaserItem.get() == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): item.darkTheme.get() ? @color/s03 : @color/window_background_nightmode
        flag 11 (0x800L): item.darkTheme.get() ? @color/s03 : @color/window_background_nightmode
    flag mapping end*/
}
