/*
 * Keeps a four-view registration-pending panel in step with a LoginRegisterDialogViewModel. The
 * root layout is shown only while the view model's state flow holds REGISTRATION_PENDING, and
 * three views forward clicks to view model actions. A change arrives either through setViewModel
 * or through the observed state flow; each one ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and reapplies only the parts they cover.
 * Clicks come back through _internalCallbackOnClick, keyed by the source id given to each
 * OnClickListener in the constructor.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class PartLoginRegisterDialogRegistrationPendingBindingImpl extends PartLoginRegisterDialogRegistrationPendingBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Bit meanings: 0x1 means the state flow emitted, 0x2 means a new view model was set, and 0x4
     * means everything must be rebound. Starting at -1 marks every bit dirty until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public PartLoginRegisterDialogRegistrationPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array indexed 0 to 3, which the
        // private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogRegistrationPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the view model's state flow, registered as
        // local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.util.views.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback30 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback31 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls inside every 0x7 mask
                // in executeBindings.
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
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.login.LoginRegisterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.login.LoginRegisterDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read viewModel.getState() and move the
            // flow registration to the new view model's flow. It does not re-attach the click
            // listeners, which stay under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state flow registered in executeBindings; any other local
                // id is not observed here.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState> ViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; any other property id
        // returns false, so no rebind is requested.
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
            // Copying and clearing under the lock means a change that lands while bindings run
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.login.ViewState viewModelStateGetValue = null;
        boolean viewModelStateGetValueViewStateREGISTRATIONPENDING = false;
        int viewModelStateFlowViewStateREGISTRATION_PENDINGViewVISIBLEViewGONE = 0;
        net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState> viewModelState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Re-registers local field 0 on the current flow and drops the observer on any
                // earlier one; with a null view model the flow is null and nothing stays observed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // read viewModel.state.getValue() == REGISTRATION_PENDING
                viewModelStateGetValueViewStateREGISTRATIONPENDING = viewModelStateGetValue == net.synevio.components.login.ViewState.REGISTRATION_PENDING;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelStateGetValueViewStateREGISTRATIONPENDING) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.state.getValue() == REGISTRATION_PENDING ?        View.VISIBLE : View.GONE
                viewModelStateFlowViewStateREGISTRATION_PENDINGViewVISIBLEViewGONE = ((viewModelStateGetValueViewStateREGISTRATIONPENDING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a state of REGISTRATION_PENDING gives VISIBLE; any other state gives GONE,
            // as does a null view model or flow, which leaves the value null.
            this.mboundView0.setVisibility(viewModelStateFlowViewStateREGISTRATION_PENDINGViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full rebind (0x4) since they never change; their callbacks
        // read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
            this.mboundView3.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 from mboundView1 goes to login, 2 from mboundView2 resends the validation
        // e-mail, and 3 from mboundView3 goes to registration. A click while no view model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeStateToLogin();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResendValidationEmail();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeStateToRegistration();
                }
                break;
            }
        }
    }
}
