/*
 * Binds a DetailItemAd to the ad row. The item's ad view goes into contentAdContainer, the close
 * icon is shown or hidden by the item's showHideOption observable, and a tap on the icon calls
 * hideAd on the item. Dirty bits mark what changed: 0x1 for the item, 0x2 for showHideOption and
 * 0x4 for a full rebind. executeBindings touches only the views those bits concern. Slot 0
 * observes the item and slot 1 its showHideOption, and slot 1 is re-registered on each pass.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ItemDetailAdBindingImpl extends ItemDetailAdBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDetailAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 bound views are the root container at index 0 and the close icon at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDetailAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is contentAdContainer itself, so no separate root field is kept. The 2 is the
        // number of observed slots.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.closeIcon.setTag(null);
        this.contentAdContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7, 0x5 and 0x4 tests, so it reaches every branch,
                // including the one that sets the close listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemAd Item) {
        // Registers slot 0 before storing the item, then marks 0x1 under the lock and schedules a
        // rebind.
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
                return onChangeItem((net.synevio.components.screens.models.DetailItemAd) object, fieldId);
            case 1 :
                return onChangeItemShowHideOption((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemAd Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowHideOption(androidx.databinding.ObservableBoolean ItemShowHideOption, int fieldId) {
        // A flip of showHideOption marks only 0x2. So only the close icon's visibility is
        // recomputed, and the ad view is not placed again.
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
            // Copy then clear under the lock, so changes made during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowHideOptionGet = false;
        net.synevio.components.util.ads.AdView itemAdView = null;
        androidx.databinding.ObservableBoolean itemShowHideOption = null;
        net.synevio.components.screens.models.DetailItemAd item = mItem;
        int itemShowHideOptionGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // The ad view is read only when the item changed or a full rebind is pending.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.adView
                        itemAdView = item.getAdView();
                    }
            }


            if (item != null) {
                // read item.showHideOption
                itemShowHideOption = item.getShowHideOption();
            }
            // Ties the current item's observable to slot 1, so its changes arrive through
            // onFieldChange case 1.
            updateRegistration(1, itemShowHideOption);


            if (itemShowHideOption != null) {
                // read item.showHideOption.get()
                itemShowHideOptionGet = itemShowHideOption.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemShowHideOptionGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read item.showHideOption.get() ? View.VISIBLE : View.GONE
            itemShowHideOptionGetViewVISIBLEViewGONE = ((itemShowHideOptionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set on full rebinds only, as mCallback155 is final.
            this.closeIcon.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.closeIcon.setVisibility(itemShowHideOptionGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the container and the possibly null ad view to AdViewBindings.addViewToLayout
            // only when the item changed or a full rebind is pending.
            net.synevio.components.util.databinding.AdViewBindings.addViewToLayout(this.contentAdContainer, itemAdView);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback155;

    /**
     * sourceId is not checked, since mCallback155 is the only callback. mItem is copied to a local
     * so the null check and hideAd use the same reference, and with no item a tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.DetailItemAd item = mItem;

        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            // item.hideAd()
            item.hideAd();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
