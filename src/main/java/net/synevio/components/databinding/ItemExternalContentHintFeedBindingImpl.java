/*
 * Binds a FeedItemExternalContentHint to a single text view that is also the layout's root. The
 * view's text color follows the item's darkTheme ObservableBoolean, and a click on it calls the
 * item's declineExternalContent. Setters and change callbacks only set bits in mDirtyFlags (0x1
 * item, 0x2 darkTheme, 0x4 full rebind) and request a rebind. executeBindings takes and clears the
 * bits under the lock, recomputes the color whenever any bit is set, and attaches the listener
 * only on a full rebind.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ItemExternalContentHintFeedBindingImpl extends ItemExternalContentHintFeedBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ItemExternalContentHintFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is externalContentText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemExternalContentHintFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 is the item and 1 its darkTheme.
        super(bindingComponent, root, 2
            , (net.synevio.components.util.views.CustomTextView) bindings[0]
            );
        this.externalContentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // The first pass is a full rebind, so it attaches the click listener created just above,
        // which reports source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone meets both masks used in executeBindings (0x7 and 0x4).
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
        // Only the item id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemExternalContentHint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemExternalContentHint Item) {
        // Observer slot 0 follows the new item, so its notifications set bit 0x1.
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
        // Returning true lets the base class schedule a rebind; the slot ids match the
        // registrations made in setItem and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemExternalContentHint) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemExternalContentHint Item, int fieldId) {
        // Only fieldId BR._all marks a change; any other id returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so changes arriving mid-pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int colorFillAccentOnDarkGetColorFillAccentOnLight = 0;
        net.synevio.components.screens.models.FeedItemExternalContentHint item = mItem;
        boolean itemDarkThemeBoolean0 = false;

        // Mask 0x7 covers every bit, so the color is recomputed on any change. For example,
        // darkTheme true picks color_fill_accent_on_dark, while false or null picks
        // color_fill_accent_on_light.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-points observer slot 1 at the item's current darkTheme, so toggling it sets
                // bit 0x2.
                updateRegistration(1, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeBoolean0 = itemDarkTheme.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemDarkThemeBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.darkTheme.get() ? @color/color_fill_accent_on_dark : @color/color_fill_accent_on_light
                colorFillAccentOnDarkGetColorFillAccentOnLight = ((itemDarkThemeBoolean0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(externalContentText, net.synevio.components.R.color.color_fill_accent_on_dark)) : (androidx.databinding.ViewDataBinding.getColorFromResource(externalContentText, net.synevio.components.R.color.color_fill_accent_on_light)));
        }
        // The listener object is fixed, so it is attached once on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.externalContentText.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.externalContentText.setTextColor(colorFillAccentOnDarkGetColorFillAccentOnLight);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemJavaLangObjectNull = false;
        // With no item bound the click does nothing; otherwise the item is asked to decline the
        // external content.
        net.synevio.components.screens.models.FeedItemExternalContentHint item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.declineExternalContent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
