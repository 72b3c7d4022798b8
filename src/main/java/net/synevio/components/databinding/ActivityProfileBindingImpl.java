/*
 * Keeps the profile screen's views in step with a ProfileViewModel. Setting the model, or a new
 * value in any of its three watched StateFlows (user name, status text, logged-in flag), sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the parts whose bits are set, and writes text, visibility and, on a full
 * invalidation, five click listeners. Clicks return through _internalCallbackOnClick, which maps
 * each listener id to a view model action. The constructor ends with invalidateAll, so the first
 * pass writes everything.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Dirty bits: 0x1 viewModelUserName, 0x2 viewModelAboStatus, 0x4 viewModelLoggedIn, 0x8 viewModel, 0x10 invalidateAll.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only externalContentSwitch is looked up by id; it lands in slot 1 of the bindings array,
        // which the constructor passes to the parent type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.externalContentSwitch, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 the switch, and 2 to 8 the image and text
        // views held in the fields above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0, 1 and 2, matching the slots used by
        // updateStateFlowRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view is held in a field, its tag is no longer needed for lookup and is cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback2 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback3 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback4 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback5 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        // Forces the first executeBindings to register all three flows, fill every view and attach
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass: it is inside each of the masks 0x19, 0x1a
                // and 0x1c, and it alone gates the listener block; for example 0x10 & 0x19 is
                // 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.profile.ProfileViewModel ViewModel) {
        // The field is written before the dirty bit so that the next executeBindings reads the new
        // model. Bit 0x8 lies in all three masks 0x19, 0x1a and 0x1c, so a new model re-reads and
        // re-registers all three flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 userName, 1 aboStatus,
        // 2 loggedIn. Other ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAboStatus((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelUserName, int fieldId) {
        // Only a whole-value change (BR._all) marks the user name dirty; any other fieldId is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboStatus(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelAboStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.profile.ProfileViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAboStatus = null;
        java.lang.String viewModelAboStatusValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoggedIn = null;
        boolean viewModelLoggedInValue = false;
        int loggedInVisibility = 0;
        int loggedOutVisibility = 0;
        // 0x1f covers all five bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the user name bit 0x1 plus viewModel 0x8 plus full 0x10; if only loggedIn
            // changed (0x4), then 0x4 & 0x19 is 0, and the name is neither read nor written.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Runs even when the flow is null, so slot 0 always follows the current model's
                // flow and never one from a replaced model.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameValue = viewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.aboStatus
                    viewModelAboStatus = viewModel.getAboStatus();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAboStatus);
                if (viewModelAboStatus != null) {
                    viewModelAboStatusValue = viewModelAboStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.getLoggedIn();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoggedIn);
                // safeUnbox turns a missing model or a null value into false, which shows the
                // logged-out state: view 6 visible, view 7 gone.
                viewModelLoggedInValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
                // read viewModel.loggedIn ? View.VISIBLE : View.GONE
                loggedInVisibility = viewModelLoggedInValue ? View.VISIBLE : View.GONE;
                // The two visibilities are always opposite, so exactly one of views 6 and 7 is
                // shown.
                loggedOutVisibility = viewModelLoggedInValue ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The write guards match the read guards above, so a null value is written only when
            // it was actually read this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserNameValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAboStatusValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView6.setVisibility(loggedOutVisibility);
            this.mboundView7.setVisibility(loggedInVisibility);
        }
        // Listeners are attached only on a full pass; they do not depend on the model, because
        // each click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                net.synevio.components.screens.profile.ProfileViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.synevio.components.screens.profile.ProfileViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.login();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                net.synevio.components.screens.profile.ProfileViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.register();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                net.synevio.components.screens.profile.ProfileViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.logout();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                net.synevio.components.screens.profile.ProfileViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.openPrivacyManager();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModelUserName
        flag 1 (0x2L): viewModelAboStatus
        flag 2 (0x4L): viewModelLoggedIn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
