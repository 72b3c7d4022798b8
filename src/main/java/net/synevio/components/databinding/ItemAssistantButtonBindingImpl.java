/*
 * Binds an AssistantButton to a layout whose only view is a CustomTextView: its text, a text color
 * and background that depend on the theme, and a click listener that calls onButtonPressed.
 * setItem sets dirty bit 1. The item's darkTheme observable is registered as field 0 during
 * executeBindings, so a change to it sets bit 0. invalidateAll sets bit 2. executeBindings takes
 * and clears the bits under the lock, recomputes only the groups whose masks match, and attaches
 * the click listener only on a full rebind.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemAssistantButtonBindingImpl extends ItemAssistantButtonBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views without expressions need mapping, so mapBindings below works on a single slot:
        // the root text view.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback126;

    public ItemAssistantButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAssistantButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[0]
            );
        this.contentItemText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings, driven by bit 2, can
        // attach it.
        mCallback126 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is matched by the masks 0x7, 0x6 and 0x4. Only bit 2 attaches the click
                // listener, so it is set once per full invalidation and not on every item change.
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
            if (BR.item == variableId) {
                setItem((net.synevio.components.screens.myfaz.assistant.AssistantButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.myfaz.assistant.AssistantButton Item) {
        // The item itself is not observed, only its darkTheme. Changes to other item values show
        // only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the darkTheme observable, is registered, so every other id falls
                // through to false.
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean itemDarkTheme, int fieldId) {
        // Only BR._all notifications, which ObservableBoolean sends on set, mark the theme dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        net.synevio.components.screens.myfaz.assistant.AssistantButton item = mItem;
        java.lang.String itemTextGetRootContext = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int targetItemDarkThemeAndroidColor = 0;
        int itemDarkThemeColorId = 0;
        android.graphics.drawable.Drawable targetItemBackground = null;

        // Any dirty bit recomputes the theme values. With a null item or a null darkTheme, the
        // light variants are used.
        if ((dirtyFlags & 0x7L) != 0) {



                        if (item != null) {
                            // read item.darkTheme
                            itemDarkTheme = item.getDarkTheme();
                        }
                        // Re-registering on every pass follows a darkTheme object replaced inside
                        // the item. A null value drops the old observer.
                        updateRegistration(0, itemDarkTheme);


                        if (itemDarkTheme != null) {
                            // read item.darkTheme.get()
                            itemDarkThemeGet = itemDarkTheme.get();
                        }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }


                        // read itemDarkThemeColorId
                        itemDarkThemeColorId = (itemDarkThemeGet) ? (R.color.color_fill_primary) : (R.color.s04);


                        // read targetItemDarkThemeAndroidColor
                        targetItemDarkThemeAndroidColor = getColorFromResource(contentItemText, itemDarkThemeColorId);



                        // read itemDarkThemeGet ? @drawable/box_transparent_fill_very_darkgrey_border : @drawable/box_transparent_fill_grey_border
                        targetItemBackground = (itemDarkThemeGet) ? (AppCompatResources.getDrawable(contentItemText.getContext(), R.drawable.box_transparent_fill_very_darkgrey_border)) : (AppCompatResources.getDrawable(contentItemText.getContext(), R.drawable.box_transparent_fill_grey_border));
            // 0x6 means item or all. A darkTheme change alone (0x1) does not re-read the text.
            // With a null item the text is set to null.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (item != null) {
                            // read item.getText(getRoot().getContext())
                            itemTextGetRootContext = item.getText(getRoot().getContext());
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentItemText, itemTextGetRootContext);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.contentItemText.setTextColor(targetItemDarkThemeAndroidColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentItemText, targetItemBackground);
        }
        // Bit 2 is set only by invalidateAll, so this runs on the first bind and after explicit
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentItemText.setOnClickListener(mCallback126);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mItem when the click happens, so the click reaches the current item and does
        // nothing after setItem(null).
        net.synevio.components.screens.myfaz.assistant.AssistantButton item = mItem;
        if (item != null) {
            item.onButtonPressed(getRoot().getContext());
        }
    }
    // dirty flag
    // bit 0: item.darkTheme, bit 1: item, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
