/*
 * Binds a GroupOrderItem to a card row. The item's group title and subtitle fill two text views,
 * and its darkTheme flag picks the inner layout's background, the two text colors and the sort
 * icon tint. setItem and the change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views that
 * depend on them. The darkTheme observable is registered again on each such pass, so toggling it
 * alone recolors the row without setting the text again.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemSnacksGroupOrderBindingImpl extends ItemSnacksGroupOrderBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view through
     * its tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * This is the ConstraintLayout inside the root CardView, and it is the view that gets the
     * theme background color.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemSnacksGroupOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of five views indexed by binding
        // tag, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSnacksGroupOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots: slot 0 watches the item and slot 1 its darkTheme.
        // Array entries 4, 3 and 2 become sortIcon, textViewSubTitle and textViewTitle in the
        // superclass.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sortIcon.setTag(null);
        this.textViewSubTitle.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root so a later bind of the same view returns it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone makes both the 0x7 and 0x5 tests in
                // executeBindings pass, so every view is rebound, and it overwrites the all-ones
                // start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded and executeBindings has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false and leaves the binding untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.snacks.GroupOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.snacks.GroupOrderItem Item) {
        // Moves the slot 0 observer from the old item to the new one before storing it, so
        // callbacks from the old item stop reaching this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // A null item is allowed: it binds null titles, and because darkTheme then reads as false
        // it also binds the light colors.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the item and 1 for its
        // darkTheme observable; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.snacks.GroupOrderItem) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.snacks.GroupOrderItem Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a notification for a single
        // property of the item returns false and triggers no rebind.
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
                    // 0x2 makes the 0x7 test pass but not 0x5, so a darkTheme toggle recomputes
                    // the colors only and keeps the current texts.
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
            // Taking and zeroing the flags under the lock means a change recorded after this point
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGroupSubTitle = null;
        java.lang.String itemGroupTitle = null;
        net.synevio.components.screens.models.snacks.GroupOrderItem item = mItem;
        int itemDarkThemeIntColorWindowBackgroundNightmodeIntColorH01 = 0;
        int itemDarkThemeIntColorH01IntColorH04 = 0;
        int itemDarkThemeIntColorHeadlineNightmodeIntColorHeadlineDaymode = 0;
        int itemDarkThemeIntColorHeadlineNightmodeIntColorSnackSubTitleBlack = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGetValue = false;

        // Values are read only when something is dirty; otherwise the locals keep their defaults,
        // and the same tests below keep them from reaching the views.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read item.darkTheme
                    itemDarkTheme = (item != null) ? item.getDarkTheme() : null;
                    // Slot 1 is registered again on every pass, so the observer moves when the
                    // item returns a different darkTheme object and is dropped when the item or
                    // its darkTheme is null.
                    updateRegistration(1, itemDarkTheme);


                    // read item.darkTheme.get()
                    itemDarkThemeGetValue = (itemDarkTheme != null) ? itemDarkTheme.get() : false;
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemDarkThemeGetValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                    itemDarkThemeIntColorWindowBackgroundNightmodeIntColorH01 = ((itemDarkThemeGetValue) ? (getColorFromResource(mboundView1, R.color.window_background_nightmode)) : (getColorFromResource(mboundView1, R.color.h01)));


                    // read item.darkTheme.get() ? @color/h01 : @color/h04
                    itemDarkThemeIntColorH01IntColorH04 = ((itemDarkThemeGetValue) ? (getColorFromResource(sortIcon, R.color.h01)) : (getColorFromResource(sortIcon, R.color.h04)));


                    // read item.darkTheme.get() ? @color/headline_nightmode : @color/headline_daymode
                    itemDarkThemeIntColorHeadlineNightmodeIntColorHeadlineDaymode = ((itemDarkThemeGetValue) ? (getColorFromResource(textViewTitle, R.color.headline_nightmode)) : (getColorFromResource(textViewTitle, R.color.headline_daymode)));


                    // read item.darkTheme.get() ? @color/headline_nightmode : @color/snack_sub_title_black
                    itemDarkThemeIntColorHeadlineNightmodeIntColorSnackSubTitleBlack = ((itemDarkThemeGetValue) ? (getColorFromResource(textViewSubTitle, R.color.headline_nightmode)) : (getColorFromResource(textViewSubTitle, R.color.snack_sub_title_black)));
            // 0x5 means the item was replaced or everything was invalidated, and only then are the
            // titles read. Example: flags 0x2 alone give 0x2 & 0x5 = 0, so the text views are not
            // set again.
            if ((dirtyFlags & 0x5L) != 0) {



                    // read item.groupSubTitle
                    itemGroupSubTitle = (item != null) ? item.getGroupSubTitle() : null;


                    // read item.groupTitle
                    itemGroupTitle = (item != null) ? item.getGroupTitle() : null;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // The chosen color int is wrapped in a drawable for the inner layout's background:
                // window_background_nightmode when darkTheme is true, h01 otherwise.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeIntColorWindowBackgroundNightmodeIntColorH01));
                this.textViewSubTitle.setTextColor(itemDarkThemeIntColorHeadlineNightmodeIntColorSnackSubTitleBlack);
                this.textViewTitle.setTextColor(itemDarkThemeIntColorHeadlineNightmodeIntColorHeadlineDaymode);
            // image tinting requires API 21
            if(getBuildSdkInt() >= 21) {

                // The tint is a single-color list: h01 in dark theme, h04 in light.
                this.sortIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemDarkThemeIntColorH01IntColorH04));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Null titles from a missing item are passed to the adapter as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubTitle, itemGroupSubTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemGroupTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): null
    flag mapping end*/
}
