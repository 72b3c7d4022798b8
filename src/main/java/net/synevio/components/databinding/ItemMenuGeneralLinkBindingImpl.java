/*
 * Binds a MenuItem.GeneralLink to one CustomTextView, which is the layout root. The view's text
 * comes from a string resource id, its colour from the item's dark-theme flag, and its clicks go
 * to the item's onClick function. setItem stores the item and sets bit 0x1 in mDirtyFlags,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings later takes and clears
 * the bits under the instance lock and applies only what they call for.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;

/**
 * Implements the OnClickListener Listener interface so that the single click callback created in
 * the constructor reports back to _internalCallbackOnClick.
 */
public class ItemMenuGeneralLinkBindingImpl extends ItemMenuGeneralLinkBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback2;

    public ItemMenuGeneralLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one bound view, so the array holds only the root CustomTextView
        // at index 0, with no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuGeneralLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (net.synevio.components.util.views.CustomTextView) bindings[0];
        // Removes the tag mapBindings used to locate the view, now that it has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x2, so the first pass attaches the listener
        // and, through the 0x3 mask, also binds the still-null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing can drop a pending 0x1, but 0x2 alone passes every
                // 0x3 check, so no update is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised; any other id returns false and changes nothing,
        // while a non-null value of another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.menu.MenuItem.GeneralLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.GeneralLink Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll alongside the new 0x1 item-changed bit.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a setItem that arrives while the view is
            // being updated sets 0x1 again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.menu.MenuItem.GeneralLink item = mItem;
        boolean itemDarkTheme = false;
        int itemTextResId = 0;
        int colorS02MboundView0AndroidColorWhiteMboundView0GetColorFromResourceMboundView0R_colorS02 = 0;

        // An item change or a full invalidate recomputes text and colour. For example, darkTheme
        // true resolves android white and false resolves R.color.s02, both against mboundView0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: text id 0 and darkTheme false, which selects
                // s02.
                if (item != null) {
                    // read item.textResId
                    itemTextResId = item.getTextResId();
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
            // Marks the chosen colour branch in the local copy only, 0x8 for dark and 0x4 for
            // light; mDirtyFlags is not changed here.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemDarkTheme ? @android:color/white : @color/s02
                colorS02MboundView0AndroidColorWhiteMboundView0GetColorFromResourceMboundView0R_colorS02 = ((itemDarkTheme) ? (getColorFromResource(mboundView0, android.R.color.white)) : (getColorFromResource(mboundView0, R.color.s02)));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full-invalidate pass, because the callback looks
            // up mItem at click time and needs no rebinding when the item changes.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload treats the value as a string resource id, not as literal text.
            this.mboundView0.setText(itemTextResId);
            this.mboundView0.setTextColor(colorS02MboundView0AndroidColorWhiteMboundView0GetColorFromResourceMboundView0R_colorS02);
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
        net.synevio.components.screens.menu.MenuItem.GeneralLink item = mItem;

        // mItem is read once into a local; a null item, or an item whose onClick is null, makes
        // the click do nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemOnClick = item.getOnClick();

            if (itemOnClick != null) {
                // sourceId is not checked because this binding creates only one callback, with id
                // 1.
                itemOnClickInvoke = itemOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
