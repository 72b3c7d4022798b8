/*
 * Binds a NotificationSwitchItem to a switch row in two directions. Name and description flow one
 * way: into the switch's label and into a second text view. The pushActive LiveData flows both
 * ways. Its value sets the checked state, and toggling the switch writes back through
 * notificationSwitchandroidCheckedAttrChanged. Bit 0x1 means pushActive emitted, 0x2 means a new
 * item and 0x4 means a full refresh. executeBindings consumes these bits under the instance lock.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

public class ItemNotificationSwitchBindingImpl extends ItemNotificationSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    // writes the switch state back into item.pushActive
    private androidx.databinding.InverseBindingListener notificationSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg0 = notificationSwitch.isChecked();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            net.synevio.components.screens.models.NotificationSwitchItem item = mItem;
            // item.pushActive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemPushActive = null;
            // item.pushActive != null
            boolean itemPushActiveJavaLangObjectNull = false;



            // If the item or its LiveData is null, the toggle is dropped. The switch keeps its new
            // visual state and no model value changes.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemPushActive = item.isPushActive();

                itemPushActiveJavaLangObjectNull = (itemPushActive) != (null);
                if (itemPushActiveJavaLangObjectNull) {




                    // The new value notifies this binding's own LiveData observer, which sets 0x1
                    // and re-applies the checked state on the next pass.
                    itemPushActive.setValue(((java.lang.Boolean) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemNotificationSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps three views: the root LinearLayout at index 0, the switch at 1 and the description
        // text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed slot, which is used for
        // item.pushActive.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationSwitch.setTag(null);
        setRootTag(root);
        // Queues a full pass. This is the pass that also installs the inverse listener, through
        // bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.NotificationSwitchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.NotificationSwitchItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 causes name, description and pushActive all to be read again on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsPushActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsPushActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsPushActive, int fieldId) {
        // Only whole-value notifications mark 0x1. Returning true makes the base class schedule a
        // rebind.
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
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.NotificationSwitchItem item = mItem;
        java.lang.String itemDescription = null;
        java.lang.Boolean itemPushActiveGetValue = null;
        java.lang.String itemName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemPushActive = null;
        boolean itemPushActiveSafeUnbox = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // The 0x6 check means name and description are read only for a new item or a full
                // refresh. A pushActive emission alone (0x1) leaves the labels untouched.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                }

                if (item != null) {
                    // read item.pushActive
                    itemPushActive = item.isPushActive();
                }
                // Moves observation slot 0 to the current LiveData and drops any previous one. The
                // LiveData is observed only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, itemPushActive);

                if (itemPushActive != null) {
                    // read item.pushActive.getValue()
                    itemPushActiveGetValue = itemPushActive.getValue();
                }
                // A null LiveData or a null value becomes false, so the switch shows unchecked.
                itemPushActiveSafeUnbox = ViewDataBinding.safeUnbox(itemPushActiveGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationSwitch, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The checked adapter calls setChecked only when the state differs. Re-applying a
            // value that the inverse listener just wrote therefore does not toggle the switch
            // again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, itemPushActiveSafeUnbox);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installs the inverse listener only on a full refresh, with no extra
            // OnCheckedChangeListener, so it is attached once rather than on every pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, null, notificationSwitchandroidCheckedAttrChanged);
        }
    }
}
