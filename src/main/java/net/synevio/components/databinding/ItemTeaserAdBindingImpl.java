/*
 * Binds an ad teaser row to a TeaserItemAd: the item's ad view is placed in the container, the
 * close icon shows or hides by the item's flag, and tapping the icon asks the item to hide the ad.
 * The item and its two observables are watched in slots 0–2. Their changes OR bits into
 * mDirtyFlags (0x1 ad view, 0x2 item, 0x4 close flag, 0x8 all), which executeBindings consumes. An
 * ad-view change therefore leaves the icon alone, and a flag change does not re-add the ad.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ItemTeaserAdBindingImpl extends ItemTeaserAdBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Click listener for the close icon, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    /**
     * dirtyFlags
     *   0x1L: item.adView
     *   0x2L: item
     *   0x4L: item.showHideOption
     *   0x8L: all bindings
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 2 tagged views (container at index 0, icon at 1); the private
     * constructor then passes 3 as the number of observable slots.
     */
    public ItemTeaserAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTeaserAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.closeIcon.setTag(null);
        this.teaserAdContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Leaves only the all-bindings bit, so the first pass reads everything and attaches the
        // close listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setItem((net.synevio.components.screens.models.TeaserItemAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-1 observer to the new item and marks 0x2; both the ad view and the close flag
     * depend on 0x2, so both are reread on the next pass.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemAd Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Slot order (0 ad view, 1 item, 2 close flag) matches the updateRegistration calls in setItem
     * and executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAdView((androidx.databinding.ObservableField<net.synevio.components.util.ads.AdView>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemAd) object, fieldId);
            case 2 :
                return onChangeItemShowHideOption((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications mark dirty; setting the ObservableField to a new ad view
     * notifies with BR._all.
     */
    private boolean onChangeItemAdView(androidx.databinding.ObservableField<net.synevio.components.util.ads.AdView> ItemAdView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemAd Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowHideOption(androidx.databinding.ObservableBoolean ItemShowHideOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works on the copy. 0xb covers the ad
     * view (ad view, item, all), and 0xe covers the close flag (close flag, item, all). Example:
     * only the flag changes, setting 0x4; the 0xe branch rereads it, sets 0x20 for true and shows
     * the icon, while addViewToLayout is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemAd item = mItem;
        androidx.databinding.ObservableField<net.synevio.components.util.ads.AdView> itemAdView = null;
        net.synevio.components.util.ads.AdView itemAdViewGet = null;
        androidx.databinding.ObservableBoolean itemShowHideOption = null;
        boolean itemShowHideOptionGet = false;
        int itemShowHideOptionViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.adView
                        itemAdView = item.getAdView();
                    }
                // Moves slot 0 to the current item's ad-view field; with a null item the slot is
                // cleared and itemAdViewGet stays null.
                updateRegistration(0, itemAdView);


                    if (itemAdView != null) {
                        // read item.adView.get()
                        itemAdViewGet = itemAdView.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                    if (item != null) {
                        // read item.showHideOption
                        itemShowHideOption = item.getShowHideOption();
                    }
                updateRegistration(2, itemShowHideOption);


                    if (itemShowHideOption != null) {
                        // read item.showHideOption.get()
                        itemShowHideOptionGet = itemShowHideOption.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemShowHideOptionGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.showHideOption.get() ? View.VISIBLE : View.GONE
                    itemShowHideOptionViewVISIBLEViewGONE = itemShowHideOptionGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.closeIcon.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.closeIcon.setVisibility(itemShowHideOptionViewVISIBLEViewGONE);
        }
        // Runs on item or ad-view changes only, and can pass null when there is no item or the
        // field is empty.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            net.synevio.components.util.databinding.AdViewBindings.addViewToLayout(this.teaserAdContainer, itemAdViewGet);
        }
    }
    /**
     * Copies mItem to a local before the null check; with no item bound a tap on the close icon
     * does nothing, otherwise the item's hideAd runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.TeaserItemAd item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.hideAd();
        }
    }
}
