/*
 * Binds a DetailItemPlaceHolder to the placeholder layout: a root ConstraintLayout, a logo image,
 * a text view for the placeholder text, and a text view at index 3 that acts as a button. Dirty
 * bits record what changed: 0x1 the item, 0x2 its darkTheme observable, 0x4 full invalidation.
 * executeBindings applies the theme colours whenever any of these is set, but reloads the texts
 * only for a new item or full invalidation. A click on the index 3 view calls allowExternalContent
 * on the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemPlaceHolder;

/**
 * Implements the click callback interface so the single listener can call back into this binding.
 */
public class ItemPlaceholderBindingImpl extends ItemPlaceholderBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so both lookups are null.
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
    /**
     * The index 3 text view is bound for its text, its theme colours and its click; the base class
     * does not expose it.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback125;

    /**
     * Maps the four tagged views (indices 0 to 3) under root; the casts in the private constructor
     * rely on this order.
     */
    public ItemPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Declares two observable slots: 0 for the item and 1 for its darkTheme flag.
     */
    private ItemPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.contentItemText.setTag(null);
        this.imageViewLogoFracture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass attaches mCallback125 and applies the texts and colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x7 and 0x5 masks, so full invalidation recomputes
                // colours and texts as well as attaching the listener.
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
        // Only the item variable id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DetailItemPlaceHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed: the theme falls back to the light colours and both texts become
     * null.
     */
    public void setItem(@Nullable DetailItemPlaceHolder Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Slot 0 carries item changes and slot 1 changes of its darkTheme flag; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DetailItemPlaceHolder) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the item dirty; notifications for a single property id are ignored.
     */
    private boolean onChangeItem(DetailItemPlaceHolder Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0x7 group, so toggling dark theme recolours the views without
     * calling getPlaceholderText or getButtonText again.
     */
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
        // Reads and clears the pending bits in one locked step, so changes made during this pass
        // trigger a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ItemDarkTheme = null;
        java.lang.String itemGetButtonTextContext = null;
        int contentItemTextAndroid16842806contentItemTextAndroid16842800 = 0;
        int mboundView0AndroidColorColorFillGreyMboundView0AndroidColorH16 = 0;
        android.text.Spanned itemGetPlaceholderTextContext = null;
        android.graphics.drawable.Drawable mboundView3ItemDarkThemeMboundView3AndroidDrawableBoxPlaceholderDarkModeMboundView3AndroidDrawableBoxWhiteAlpha = null;
        DetailItemPlaceHolder Item = mItem;
        boolean itemDarkThemeGet = false;
        int imageViewLogoFractureItemDarkThemeAndroidColorDarkmodeGrau2AndroidColorH01 = 0;
        int mboundView3AndroidColorWhiteMboundView3AndroidColorBlack = 0;

        // 0x7: a new item, a theme change or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



            if((dirtyFlags & 0x7L) != 0) {
                // read item.darkTheme
                ItemDarkTheme = (Item != null) ? Item.getDarkTheme() : null;
                // Registers slot 1 again on each pass so the binding listens to the current item's
                // flag; with no item or no flag, itemDarkThemeGet stays false and the light
                // colours are used.
                updateRegistration(1, ItemDarkTheme);

                // read item.darkTheme.get()
                if (ItemDarkTheme != null) {
                    itemDarkThemeGet = ItemDarkTheme.get();
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read item.darkTheme.get() ? @color/darkmode_grau_2 : @color/h01
                imageViewLogoFractureItemDarkThemeAndroidColorDarkmodeGrau2AndroidColorH01 = itemDarkThemeGet ? getColorFromResource(imageViewLogoFracture, R.color.darkmode_grau_2) : getColorFromResource(imageViewLogoFracture, R.color.h01);
                // read item.darkTheme.get() ? @color/color_fill_grey_3 : @color/h16
                mboundView0AndroidColorColorFillGreyMboundView0AndroidColorH16 = itemDarkThemeGet ? getColorFromResource(mboundView0, R.color.color_fill_grey_3) : getColorFromResource(mboundView0, R.color.h16);
                // read item.darkTheme.get() ? @drawable/box_placeholder_darkmode : @drawable/box_white_alpha
                mboundView3ItemDarkThemeMboundView3AndroidDrawableBoxPlaceholderDarkModeMboundView3AndroidDrawableBoxWhiteAlpha = itemDarkThemeGet ? AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.box_placeholder_darkmode) : AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.box_white_alpha);
                // read item.darkTheme.get() ? @android:color/white : @android:color/black
                contentItemTextAndroid16842806contentItemTextAndroid16842800 = itemDarkThemeGet ? getColorFromResource(contentItemText, android.R.color.white) : getColorFromResource(contentItemText, android.R.color.black);
                // read item.darkTheme.get() ? @android:color/white : @android:color/black
                mboundView3AndroidColorWhiteMboundView3AndroidColorBlack = itemDarkThemeGet ? getColorFromResource(mboundView3, android.R.color.white) : getColorFromResource(mboundView3, android.R.color.black);
        }
        // Both texts are built from the root view's context; a null item leaves both null. The
        // placeholder text is a Spanned, so any spans it carries reach the text view.
        if ((dirtyFlags & 0x5L) != 0) {


                if (Item != null) {
                    // read item.getPlaceholderText(getRoot() . getContext())
                    itemGetPlaceholderTextContext = Item.getPlaceholderText(getRoot().getContext());
                    // read item.getButtonText(getRoot() . getContext())
                    itemGetButtonTextContext = Item.getButtonText(getRoot().getContext());
                }
        }
        // Texts are applied only for a new item or full invalidation, matching the 0x5 mask they
        // were read under.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.contentItemText, itemGetPlaceholderTextContext);
            TextViewBindingAdapter.setText(this.mboundView3, itemGetButtonTextContext);
        }
        // The colour locals are only filled under the 0x7 mask, so they are applied under the same
        // mask.
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentItemText.setTextColor(contentItemTextAndroid16842806contentItemTextAndroid16842800);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0AndroidColorColorFillGreyMboundView0AndroidColorH16));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3ItemDarkThemeMboundView3AndroidDrawableBoxPlaceholderDarkModeMboundView3AndroidDrawableBoxWhiteAlpha);
            this.mboundView3.setTextColor(mboundView3AndroidColorWhiteMboundView3AndroidColorBlack);
            // setImageTintList exists only from API 21; on older devices the logo keeps its
            // drawable's own colours.
            if(getBuildSdkInt() >= 21) {

                this.imageViewLogoFracture.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imageViewLogoFractureItemDarkThemeAndroidColorDarkmodeGrau2AndroidColorH01));
            }
        }
        // The listener is attached only on full invalidation; it reads mItem at click time, so a
        // new item needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback125);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        DetailItemPlaceHolder item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Checks the local copy taken above, so a setItem running elsewhere cannot change the
        // object between the check and the call.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // sourceId is not checked because mCallback125, with id 1, is the only listener; a
            // click with no item does nothing.
            item.allowExternalContent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
