/*
 * Applies a DetailItemPlaceHolder to the placeholder layout. setItem, or a change of the item's
 * darkTheme observable, sets a bit in mDirtyFlags; executeBindings then clears the flags and
 * reapplies the affected views. Bit 0x1 is the item, 0x2 its darkTheme ObservableBoolean (local
 * field ids 0 and 1), and 0x4 a full refresh. The dark flag picks the background, text, tint and
 * button drawable, the item supplies both texts through the root context, and a click on the
 * button view calls allowExternalContent on the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.R;

/**
 * Implements Listener so the single click callback can call back into _internalCallbackOnClick.
 */
public class ItemDetailPlaceholderBindingImpl extends ItemDetailPlaceholderBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both null: there are no included layouts and no id-only views, so all four views are found
     * by binding tag.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ItemDetailPlaceholderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views indexed by binding tag; the private constructor casts them
        // to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are the item and its darkTheme; indices 2 and 1 must match the layout's
        // tag numbers for these casts to hold.
        super(bindingComponent, root, 2
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The binding tags were needed only to locate views, so they are cleared once each view is
        // captured.
        this.contentItemText.setTag(null);
        this.imageViewLogoFracture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, overwriting the all-ones start value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches all three masks in executeBindings (0x7, 0x5 and 0x4), so
                // every view is set and the listener attached.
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
        // Only the item variable is accepted; any other id returns false.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemPlaceHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemPlaceHolder Item) {
        // Moves observation slot 0 to the new item, or drops it when Item is null.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches both the theme mask 0x7 and the text mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the item and 1 its darkTheme, as registered in setItem and
        // executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemPlaceHolder) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemPlaceHolder Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; named property changes are
        // ignored.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // Bit 0x2 matches only mask 0x7, so a theme switch recolors the views without recomputing
        // the texts.
        if (fieldId == net.synevio.components.BR._all) {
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
        // Takes and clears the flags under the lock, so changes made during the pass set new bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item, darkTheme reads as false, so the non-dark colors and drawable are
        // used, and the texts become null.
        net.synevio.components.screens.models.DetailItemPlaceHolder item = mItem;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int itemDarkThemeColorH16AndroidColorGreyFill3 = 0;
        android.text.Spanned itemPlaceholderTextGetRootContext = null;
        int itemDarkThemeColorDarkModeGrau2ColorH01 = 0;
        int itemDarkThemeAndroidColorWhiteAndroidColorBlack = 0;
        java.lang.String itemButtonTextGetRootContext = null;
        android.graphics.drawable.Drawable itemDarkThemeBoxDarkGreyFillGreyBorder2BoxWhiteTransparentFillNoBorder = null;
        int itemDarkThemeAndroidColorWhiteAndroidColorBlack2 = 0;

        // Example: dirtyFlags 0x2 enters here and recomputes every theme value, but the nested
        // text check fails because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registers slot 1 on the item's current darkTheme observable, so a replaced
                // one is followed; a null one clears the slot.
                updateRegistration(1, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x1550L;
                }
                else {
                        dirtyFlags |= 0xaa8L;
                }
            }


                // read itemDarkTheme ? @color/color_fill_grey_3 : @color/h16
                itemDarkThemeColorH16AndroidColorGreyFill3 = ((itemDarkThemeGet) ? (getColorFromResource(mboundView0, R.color.color_fill_grey_3)) : (getColorFromResource(mboundView0, R.color.h16)));
                // read itemDarkTheme ? @color/darkmode_grau_2 : @color/h01
                itemDarkThemeColorDarkModeGrau2ColorH01 = ((itemDarkThemeGet) ? (getColorFromResource(imageViewLogoFracture, R.color.darkmode_grau_2)) : (getColorFromResource(imageViewLogoFracture, R.color.h01)));
                // read itemDarkTheme ? @android:color/white : @android:color/black
                itemDarkThemeAndroidColorWhiteAndroidColorBlack = ((itemDarkThemeGet) ? (getColorFromResource(contentItemText, android.R.color.white)) : (getColorFromResource(contentItemText, android.R.color.black)));
                // read itemDarkTheme ? @android:color/white : @android:color/black
                itemDarkThemeAndroidColorWhiteAndroidColorBlack2 = ((itemDarkThemeGet) ? (getColorFromResource(mboundView3, android.R.color.white)) : (getColorFromResource(mboundView3, android.R.color.black)));
                // read itemDarkTheme ? @drawable/box_darkgrey_fill_grey_border_2 : @drawable/box_white_transparent_fill_no_border
                itemDarkThemeBoxDarkGreyFillGreyBorder2BoxWhiteTransparentFillNoBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), ((itemDarkThemeGet) ? (R.drawable.box_darkgrey_fill_grey_border_2) : (R.drawable.box_white_transparent_fill_no_border)));
            // Texts are read only on an item change or full refresh, and only when an item exists;
            // both calls receive the root view's context.
            if ((dirtyFlags & 0x5L) != 0 && item != null) {
                // read item.getPlaceholderText(getRoot().getContext())
                itemPlaceholderTextGetRootContext = item.getPlaceholderText(getRoot().getContext());
                // read item.getButtonText(getRoot().getContext())
                itemButtonTextGetRootContext = item.getButtonText(getRoot().getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for 0x1 or 0x4 even with a null item, which clears both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentItemText, itemPlaceholderTextGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemButtonTextGetRootContext);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentItemText.setTextColor(itemDarkThemeAndroidColorWhiteAndroidColorBlack);
            // The root background is a plain color drawable built from the chosen color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeColorH16AndroidColorGreyFill3));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, itemDarkThemeBoxDarkGreyFillGreyBorder2BoxWhiteTransparentFillNoBorder);
            this.mboundView3.setTextColor(itemDarkThemeAndroidColorWhiteAndroidColorBlack2);
            // setImageTintList exists only from API 21, so older builds keep the logo's own
            // colors.
            if (this.getBuildSdkInt() >= 21) { 
                 this.imageViewLogoFracture.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemDarkThemeColorDarkModeGrau2ColorH01));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh; the callback reads mItem at click time, so a new item
            // needs no new listener.
            this.mboundView3.setOnClickListener(mCallback121);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.DetailItemPlaceHolder item = mItem;


        // event binding
        if (item != null) {
            // With no item set, the click does nothing.
            item.allowExternalContent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
