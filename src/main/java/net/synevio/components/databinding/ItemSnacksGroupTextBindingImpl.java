/*
 * Binds a GroupTextItem to a layout whose only view is a CustomTextView root. The view shows the
 * item's group name. Its text color and background drawable are picked by the item's dark-theme
 * flag. A click calls removeFilter on the item. setItem sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the bits under the lock, reads
 * the item once and pushes the derived values to the view. The click listener is attached only on
 * a pass where bit 0x2 is set.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.util.views.CustomTextView;

/**
 * Implementing OnClickListener.Listener lets the single mCallback149 instance forward clicks to
 * _internalCallbackOnClick, tagged with source id 1.
 */
public class ItemSnacksGroupTextBindingImpl extends ItemSnacksGroupTextBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the tagged root
        // view into bindings[0].
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CustomTextView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public ItemSnacksGroupTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of bound views to map, so the bindings array passed on has length 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSnacksGroupTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (net.synevio.components.util.views.CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback149 = new OnClickListener(this, 1);
        // Forces the first executeBindings to run every block, including the one that attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still overlaps the 0x3 mask, so both the
                // data block and the listener block run.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than BR.item, so a caller can tell whether this layout
     * declares that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.snacks.GroupTextItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is not registered as an observable. Later changes inside the same item reach the
     * view only through another setItem or invalidateAll.
     */
    public void setItem(@Nullable net.synevio.components.screens.models.snacks.GroupTextItem Item) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setItem that arrives mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.snacks.GroupTextItem item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme = false;
        android.graphics.drawable.Drawable androidxAppcompatAppCompatResourcesGetDrawableMboundView0ContextItemDarkThemeBoxBorderSelectorLightBoxBorderSelectorDark = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeBooleanTrueItemDarkThemeBooleanTrue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeBooleanTrueRBColorS05RBColorS06 = 0;
        java.lang.String itemGroupName = null;
        boolean itemDarkTheme = false;

        // Mask 0x3 covers the item bit and the full-invalidation bit, so either one recomputes all
        // three derived values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, darkTheme stays false and the group name stays null. The text
                // is cleared and the s06 color and box_border_selector_dark drawable are used.
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.groupName
                    itemGroupName = item.getGroupName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The extra bits 0x4 to 0x20 only record which branch was taken; nothing later in
                // this method tests them.
                if(itemDarkTheme) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.darkTheme)
                androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(itemDarkTheme);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.darkTheme) ? @color/s05 : @color/s06
                androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeBooleanTrueRBColorS05RBColorS06 = ((androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme) ? (getColorFromResource(mboundView0, R.color.s05)) : (getColorFromResource(mboundView0, R.color.s06)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.darkTheme) ? @drawable/box_border_selector_light : @drawable/box_border_selector_dark
                androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeBooleanTrueItemDarkThemeBooleanTrue = ((androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme) ? (R.drawable.box_border_selector_light) : (R.drawable.box_border_selector_dark));


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(item.darkTheme) ? @drawable/box_border_selector_light : @drawable/box_border_selector_dark)
                androidxAppcompatAppCompatResourcesGetDrawableMboundView0ContextItemDarkThemeBoxBorderSelectorLightBoxBorderSelectorDark = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeBooleanTrueItemDarkThemeBooleanTrue);
        }
        // Applies background, text and color together. For example, darkTheme true gives
        // box_border_selector_light as background and R.color.s05 as text color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatAppCompatResourcesGetDrawableMboundView0ContextItemDarkThemeBoxBorderSelectorLightBoxBorderSelectorDark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemGroupName);
            this.mboundView0.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeBooleanTrueRBColorS05RBColorS06);
        }
        // setItem never sets 0x2, so the listener is attached only after invalidateAll, not on
        // every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback149);
        }
    }
    /**
     * mItem is read once into a local, so a concurrent setItem cannot change it between the null
     * check and the call. sourceId is not consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.snacks.GroupTextItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // A click while no item is bound does nothing.
        if (itemJavaLangObjectNull) {




            item.removeFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.darkTheme? @color/s05 : @color/s06
        flag 3 (0x8L): item.darkTheme? @color/s05 : @color/s06
        flag 4 (0x10L): item.darkTheme? @drawable/box_border_selector_light : @drawable/box_border_selector_dark
        flag 5 (0x20L): item.darkTheme? @drawable/box_border_selector_light : @drawable/box_border_selector_dark
    flag mapping end*/
}
