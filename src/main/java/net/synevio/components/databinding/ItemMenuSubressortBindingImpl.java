/*
 * Binds a MenuItem.SubRessort to the title CustomTextView, which is the layout root. It writes the
 * ressort name, picks the text colour from the dark-theme flag and sends clicks to the item's
 * onClick. setItem sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, each followed by a
 * rebind request. executeBindings copies and clears the bits under the lock, updates text and
 * colour for either bit, and attaches the click listener only for 0x2.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;

/**
 * Acting as the OnClickListener Listener routes the title's clicks to _internalCallbackOnClick.
 */
public class ItemMenuSubressortBindingImpl extends ItemMenuSubressortBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback145;

    public ItemMenuSubressortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single bound view is requested, so bindings[0] is the root, which also serves as
        // title; no separate root field is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuSubressortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (net.synevio.components.util.views.CustomTextView) bindings[0]
            );
        // The tag mapBindings used to find the title is removed once read.
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback145 = new OnClickListener(this, 1);
        // Starting from 0x2 makes the first pass attach the listener and apply the still-unset
        // item with default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning can wipe a pending 0x1, but 0x2 alone satisfies every 0x3 check, so
                // the item is still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, the initial all-ones value included, counts as pending.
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
        // SubRessort throws ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.menu.MenuItem.SubRessort) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.SubRessort Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-invalidate bit while adding the item-changed bit.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an item set while the title is being updated re-marks
            // 0x1 and schedules another pass.
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.menu.MenuItem.SubRessort item = mItem;
        java.lang.String itemRessortName = null;
        int switchResult = 0;
        boolean itemDarkTheme = false;
        int titleAndroidColorWhiteTitleGetColorFromResourceTitleR_colorS02 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, ressortName stays null and darkTheme false, so null text and
                // the s02 colour are applied.
                if (item != null) {
                    // read item.ressortName
                    itemRessortName = item.getRessortName();
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
            // The branch taken is recorded only on the local copy, 0x8 for dark and 0x4 for light.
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
                // The resource id is chosen first, android white for dark or R.color.s02 for
                // light, then resolved once against the title view.
                titleAndroidColorWhiteTitleGetColorFromResourceTitleR_colorS02 = getColorFromResource(title, switchResult);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full invalidate, since the callback reads mItem when clicked.
            this.title.setOnClickListener(mCallback145);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The String goes through TextViewBindingAdapter rather than straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemRessortName);
            this.title.setTextColor(titleAndroidColorWhiteTitleGetColorFromResourceTitleR_colorS02);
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
        net.synevio.components.screens.menu.MenuItem.SubRessort item = mItem;

        // The current item is read once, and the click does nothing when it or its onClick is
        // null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemOnClick = item.getOnClick();

            if (itemOnClick != null) {
                // sourceId is ignored because this binding has one callback, created with id 1.
                itemOnClickInvoke = itemOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
