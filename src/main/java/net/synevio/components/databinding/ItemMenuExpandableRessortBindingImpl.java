/*
 * Binds an expandable menu section made of a title text view, an arrow image and their click
 * handlers. Three dirty bits drive executeBindings: 0x1 when the item's expanded LiveData reports
 * a change, 0x2 on setItem, and 0x4 from invalidateAll. Bit 0x2 or 0x4 recomputes the dark-theme
 * colors and the title. Any of the three bits re-reads expanded and turns the arrow to 180 or 0
 * degrees. Only 0x4 attaches the two click listeners. A click arrives with source id 1 for the
 * title or 2 for the arrow, and it runs the item's onClick or onArrowClick only if the item and
 * that function are both non-null.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.R;

public class ItemMenuExpandableRessortBindingImpl extends ItemMenuExpandableRessortBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public ItemMenuExpandableRessortBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the root layout, slot 1 the title and slot 2 the
        // expand toggle, which matches the casts passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuExpandableRessortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field. Slot 0 holds the expanded LiveData, which executeBindings
        // registers, not the item itself.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.expandToggle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Each source id ties a listener to a case in _internalCallbackOnClick: 1 is the title and
        // 2 is the arrow. Both listeners exist before invalidateAll requests the first pass.
        mCallback75 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 remains, but both the 0x7 and 0x6 masks include it, so a full
                // invalidation recomputes everything and also attaches the listeners.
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
            setItem((net.synevio.components.screens.menu.MenuItem.ExpandableRessort) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.ExpandableRessort Item) {
        // The expanded LiveData is not registered here. That happens on the next executeBindings
        // pass, when item.getExpanded() is read.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside both 0x6 and 0x7, so a new item refreshes the colors, title and
            // rotation but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemExpanded, int fieldId) {
        // Only a change for all properties sets bit 0x1. That bit alone skips the color and title
        // work and only updates the rotation.
        if (fieldId == net.synevio.components.BR._all) {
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
        boolean itemExpanded = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemExpandedLiveData = null;
        int titleTextColor = 0;
        int expandToggleTint = 0;
        float expandToggleRotation = 0f;
        boolean itemDarkTheme = false;
        java.lang.String itemRessortName = null;
        net.synevio.components.screens.menu.MenuItem.ExpandableRessort item = mItem;
        java.lang.Boolean itemExpandedGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The colors and title depend only on the item, so a change from the LiveData alone
            // (bit 0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                        // read item.ressortName
                        itemRessortName = item.getRessortName();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                }
                // For example, dark theme gives white for both the title and the arrow tint;
                // otherwise the title uses s02 and the arrow black.
                if (itemDarkTheme) {
                    // read @android:color/white
                    titleTextColor = getColorFromResource(title, android.R.color.white);
                    // read @android:color/white
                    expandToggleTint = getColorFromResource(expandToggle, android.R.color.white);
                }
                else {
                    // read @color/s02
                    titleTextColor = getColorFromResource(title, R.color.s02);
                    // read @android:color/black
                    expandToggleTint = getColorFromResource(expandToggle, android.R.color.black);
                }
            }

                if (item != null) {
                    // read item.expanded
                    itemExpandedLiveData = item.getExpanded();
                }
                // This runs on every pass that reaches here, so a new item's LiveData replaces the
                // old one in slot 0. A null item or a null LiveData leaves slot 0 unregistered.
                updateLiveDataRegistration(0, itemExpandedLiveData);


                // A null LiveData or an unset value unboxes to false through safeUnbox, so the
                // arrow rests at 0 degrees.
                if (itemExpandedLiveData != null) {
                    // read item.expanded.getValue()
                    itemExpandedGetValue = itemExpandedLiveData.getValue();
                }
            // read safeUnbox(item.expanded.getValue())
            itemExpanded = androidx.databinding.ViewDataBinding.safeUnbox(itemExpandedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemExpanded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read safeUnbox(item.expanded.getValue()) ? 180f : 0f
                expandToggleRotation = ((itemExpanded) ? (180f) : (0f));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.expandToggle.setOnClickListener(mCallback76);
            this.title.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rotation is applied only when the build SDK is 11 or higher.
            if (getBuildSdkInt() >= 11) {

                    this.expandToggle.setRotation(expandToggleRotation);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The tint is applied only when the build SDK is 21 or higher.
                if (getBuildSdkInt() >= 21) {
                    // The color int is wrapped in a ColorStateList because setImageTintList takes
                    // a list.
                    this.expandToggle.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(expandToggleTint));
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemRessortName);
            this.title.setTextColor(titleTextColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view argument is not used; the handler that runs depends only on the source id given
        // when the listener was built.
        switch(sourceId) {
            case 1: {
                // item
                net.synevio.components.screens.menu.MenuItem.ExpandableRessort item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // mItem is read at click time, so a click acts on whatever item is current. A null
                // item or a null onClick function means nothing runs.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.onClick != null
                    boolean itemOnClickJavaLangObjectNull = false;


                    kotlin.jvm.functions.Function0 itemOnClick = null;

                    itemOnClick = item.getOnClick();

                    itemOnClickJavaLangObjectNull = (itemOnClick) != (null);
                    if (itemOnClickJavaLangObjectNull) {


                        itemOnClick.invoke();
                    }
                }
                break;
            }
            case 2: {
                // item
                net.synevio.components.screens.menu.MenuItem.ExpandableRessort item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // The same null checks as case 1 apply, here for the arrow's onArrowClick
                // function.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // item.onArrowClick != null
                    boolean itemOnArrowClickJavaLangObjectNull = false;


                    kotlin.jvm.functions.Function0 itemOnArrowClick = null;

                    itemOnArrowClick = item.getOnArrowClick();

                    itemOnArrowClickJavaLangObjectNull = (itemOnArrowClick) != (null);
                    if (itemOnArrowClickJavaLangObjectNull) {


                        itemOnArrowClick.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.expanded
        flag 1 (0x2L): item
        flag 2 (0x3L): null
        flag 3 (0x4L): item.darkTheme ? @android:color/white : @color/s02
        flag 4 (0x5L): item.darkTheme ? @android:color/white : @color/s02
        flag 5 (0x6L): item.darkTheme ? @android:color/white : @android:color/black
        flag 6 (0x7L): item.darkTheme ? @android:color/white : @android:color/black
        flag 7 (0x8L): safeUnbox(item.expanded.getValue()) ? 180f : 0f
        flag 8 (0x9L): safeUnbox(item.expanded.getValue()) ? 180f : 0f
    flag mapping end*/
}
