/*
 * Binds a MenuItem.NonExpandableRessort to one CustomTextView root, which shows the item's ressort
 * name as a String, colours it by the dark-theme flag and forwards clicks to the item's onClick.
 * setItem marks bit 0x1 and invalidateAll marks bit 0x2 in mDirtyFlags; both request a rebind.
 * executeBindings copies and clears the bits under the lock, then writes text and colour when
 * either bit is set and attaches the click listener only for 0x2.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;

/**
 * As the OnClickListener Listener, this object receives the view's clicks through
 * _internalCallbackOnClick.
 */
public class ItemMenuNonExpandableRessortBindingImpl extends ItemMenuNonExpandableRessortBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback125;

    public ItemMenuNonExpandableRessortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is requested, so bindings[0] is the root text view and nothing else is
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuNonExpandableRessortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (net.synevio.components.util.views.CustomTextView) bindings[0];
        // Drops the tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new OnClickListener(this, 1);
        // Starts from 0x2 so the first pass both attaches the listener and applies the not-yet-set
        // item with default text and colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment; a pending 0x1 is lost, yet 0x2 alone still satisfies the 0x3
                // checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and other ids return false. A non-null value that is not a
        // NonExpandableRessort throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.menu.MenuItem.NonExpandableRessort) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.NonExpandableRessort Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending full-invalidate bit while adding the item-changed bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told before the view update is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means an item set during the view update re-marks 0x1 and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.menu.MenuItem.NonExpandableRessort item = mItem;
        java.lang.String itemRessortName = null;
        int switchResult = 0;
        boolean itemDarkTheme = false;
        int colorS02MboundView0AndroidColorWhiteMboundView0GetColorFromResourceMboundView0R_colorS02 = 0;

        // Either an item change or a full invalidate re-reads name and theme from the current
        // item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves ressortName null and darkTheme false, so the light colour s02
                // is used and null is handed to the text adapter.
                if (item != null) {
                    // read item.ressortName
                    itemRessortName = item.getRessortName();
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
            // Only the local copy records the branch taken, 0x8 for dark and 0x4 for light.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.darkTheme ? @android:color/white : @color/s02
                switchResult = ((itemDarkTheme) ? (android.R.color.white) : (R.color.s02));
                // The colour resource is chosen first and resolved once: dark selects android
                // white, light selects R.color.s02, both resolved against mboundView0.
                colorS02MboundView0AndroidColorWhiteMboundView0GetColorFromResourceMboundView0R_colorS02 = getColorFromResource(mboundView0, switchResult);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The String goes through TextViewBindingAdapter rather than straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemRessortName);
            this.mboundView0.setTextColor(colorS02MboundView0AndroidColorWhiteMboundView0GetColorFromResourceMboundView0R_colorS02);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached once per full invalidate, since the callback reads mItem at
            // click time.
            this.mboundView0.setOnClickListener(mCallback125);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onClick.invoke()
        kotlin.Unit itemOnClickInvoke = null;
        // item.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        // item
        net.synevio.components.screens.menu.MenuItem.NonExpandableRessort item = mItem;

        // The current item is captured once; nothing happens when it or its onClick is null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemOnClick = item.getOnClick();

            if (itemOnClick != null) {
                // sourceId is ignored because the only callback here was created with id 1.
                itemOnClickInvoke = itemOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
