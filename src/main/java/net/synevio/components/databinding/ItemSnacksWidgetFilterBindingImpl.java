/*
 * Binds a SnacksFilterAddItem to a widget filter row: the title text and color, a topic image
 * loaded from a URL, and an add icon that follows the item's selected flag. Two slots are
 * observed, the item in slot 0 and its selected ObservableBoolean in slot 1, using dirty bits 0x1
 * and 0x2; invalidateAll uses bit 0x4. executeBindings recomputes the item-derived values only for
 * bits 0x1 or 0x4, but rereads selected and swaps the icon on any bit. A click on the root calls
 * the item's toggleSnacksFilter.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.R;

public class ItemSnacksWidgetFilterBindingImpl extends ItemSnacksWidgetFilterBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; all four indexed views are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback61;

    public ItemSnacksWidgetFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSnacksWidgetFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the item, 1 for the item's selected flag.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.addIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.topicImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, replacing the initial all-ones value. 0x4 lies inside both the
                // 0x5 and 0x7 masks, so a full pass recomputes everything and also attaches the
                // click listener.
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
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.snacks.SnacksFilterAddItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.snacks.SnacksFilterAddItem Item) {
        // Registers the new item in slot 0 in place of the previous one, so its notifications
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.snacks.SnacksFilterAddItem) object, fieldId);
            case 1 :
                // Slot 1 holds the selected flag registered during executeBindings; its
                // notification raises bit 0x2.
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.snacks.SnacksFilterAddItem Item, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only a BR._all notification counts; any other field id returns false and causes no
        // rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        net.synevio.components.screens.models.snacks.SnacksFilterAddItem item = mItem;
        boolean itemIsDarkTheme = false;
        int itemIsDarkThemeTitleColor = 0;
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        java.lang.String itemFilterName = null;
        android.graphics.drawable.Drawable itemSelectedGetAddIconDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means the item was replaced or everything was invalidated. A change to selected
            // alone (bit 0x2) skips rereading the URL, name and theme.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.darkTheme
                    itemIsDarkTheme = item.getDarkTheme();
                    // read item.filterName
                    itemFilterName = item.getFilterName();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsDarkTheme) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.darkTheme ? @color/color_fill_primary : @color/s04
                itemIsDarkThemeTitleColor = getColorFromResource(title, itemIsDarkTheme ? R.color.color_fill_primary : R.color.s04);
            }

                // Read on every pass, so the current item's selected flag is found again after the
                // item changes.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                // Re-registers slot 1 on each pass: replacing the item moves the observer to the
                // new item's flag, and a null item or null flag drops the observer.
                updateRegistration(1, itemSelected);


                // read item.selected.get()
                itemSelectedGet = itemSelected != null ? itemSelected.get() : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelectedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.selected.get() ? @drawable/ic_deselect : @drawable/ic_select
                itemSelectedGetAddIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(addIcon.getContext(), itemSelectedGet ? R.drawable.ic_deselect : R.drawable.ic_select);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is not reattached on item or
        // selection changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback61);
        }
        // Example: selected true shows ic_deselect, while false or a missing flag shows ic_select.
        // A selection change alone (bit 0x2) reaches only this setter.
        if ((dirtyFlags & 0x7L) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.addIcon, itemSelectedGetAddIconDrawable);
        }
        // Title and image are written only for 0x1 or 0x4, so toggling selection does not reload
        // the topic image. darkTheme true colors the title color_fill_primary, otherwise s04.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemFilterName);
            this.title.setTextColor(itemIsDarkThemeTitleColor);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.topicImage, itemImageUrl, null);
        }
    }
    /**
     * mItem is copied to a local, so the null check and the toggle call see the same object; with
     * no item the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.snacks.SnacksFilterAddItem item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {









            item.toggleSnacksFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
