/*
 * Keeps the forgot-username panel in step with LoginRegisterDialogViewModel. It shows the panel
 * only while the state flow holds FORGOT_USERNAME, copies the EMail flow into the email field,
 * writes user edits back into that flow, and sends seven click targets to view-model actions.
 * Every pending change is a bit in mDirtyFlags: setViewModel, flow emissions and invalidateAll set
 * bits and request a rebind, then executeBindings takes and clears the bits under the lock and
 * updates only the views whose inputs changed. Clicks read mViewModel at the moment they happen,
 * so a click made before a view model is set does nothing.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.generated.callback.OnClickListener;

public class PartLoginRegisterDialogForgotUserNameBindingImpl extends PartLoginRegisterDialogForgotUserNameBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views tracked only by id, mapBindings finds all nine views
     * through their binding tags alone.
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
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameForgottenEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher installed in executeBindings calls this for each edit, and the field
        // text is pushed into EMail. Because a MutableStateFlow ignores a value equal to the
        // current one, typing the same text does not start another rebind. If the view model or
        // its flow is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.EMail
            //         is viewModel.EMail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameForgottenEmail);
            // localize variables for thread safety
            // viewModel.EMail != null
            boolean viewModelEMailJavaLangObjectNull = false;
            // viewModel.EMail
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEMail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEMail = viewModel.getEMail();

                viewModelEMailJavaLangObjectNull = (viewModelEMail) != (null);
                if (viewModelEMailJavaLangObjectNull) {


                    // When the value does change, the flow emits, slot 1 sets bit 0x2, and the
                    // next executeBindings writes the same text back through
                    // TextViewBindingAdapter.setText, which leaves the field alone when the text
                    // already matches.
                    viewModelEMail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PartLoginRegisterDialogForgotUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of tagged views; mapBindings stores each one at the array index given by
        // its tag, so indices 0 to 8 are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogForgotUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares the two observable slots, 0 for state and 1 for EMail; index 3 is
        // forgotPasswordLink, index 0 is the root usernameForgotten, and index 1 is the email
        // field.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // Each view loses the binding tag that mapBindings used to find it, once that view has
        // been stored in a field.
        this.forgotPasswordLink.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.synevio.components.util.views.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.synevio.components.util.views.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.usernameForgotten.setTag(null);
        this.usernameForgottenEmail.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it later for
        // that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 5);
        mCallback37 = new OnClickListener(this, 3);
        mCallback35 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 6);
        mCallback38 = new OnClickListener(this, 4);
        mCallback36 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 7);
        // The first pass must run with every bit set so that listeners are installed and both
        // flows are read and registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because 0x8 lies inside each of the
                // masks 0xf, 0xd and 0xe, so this bit alone makes every block in executeBindings
                // run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true before the first
            // executeBindings has cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves this binding unchanged and returns false
     * so the caller knows the variable was not used here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes executeBindings read
            // both flows again and move both registrations to them. It does not reinstall the
            // click listeners, which are only set when 0x8 is present.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // made in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration, 0 for state and 1
        // for EMail; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelEMail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState> ViewModelState, int fieldId) {
        // A StateFlow emission is reported with BR._all, so any new state value sets bit 0x1, and
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEMail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelEMail, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a change that arrives while
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEMailGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEMail = null;
        net.synevio.components.login.ViewState viewModelStateGetValue = null;
        boolean viewModelStateGetValueForgotUsernameViewState = false;
        int viewModelStateGetValueForgotUsernameViewStateViewVISIBLEViewGONE = 0;
        net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState> viewModelState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is state (0x1), view model (0x4) and first pass (0x8). An EMail-only
            // change (0x2) skips this block, so the panel visibility is not recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // The state flow is registered in slot 0 on every pass, so a swapped view
                    // model is followed; passing null drops the old registration.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // read viewModel.state.value == ViewState.FORGOT_USERNAME
                    viewModelStateGetValueForgotUsernameViewState = (viewModelStateGetValue) == (net.synevio.components.login.ViewState.FORGOT_USERNAME);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStateGetValueForgotUsernameViewState) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.state.value == ViewState.FORGOT_USERNAME ? View.VISIBLE : View.GONE
                    viewModelStateGetValueForgotUsernameViewStateViewVISIBLEViewGONE = ((viewModelStateGetValueForgotUsernameViewState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0xe is EMail (0x2), view model and first pass. A state-only change (0x1)
            // skips this block, so the text in the email field is not rewritten.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.EMail
                        viewModelEMail = viewModel.getEMail();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEMail);


                    if (viewModelEMail != null) {
                        // read viewModel.EMail.getValue()
                        viewModelEMailGetValue = viewModelEMail.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // These listeners hold this binding and not the view model, so they stay valid across
            // setViewModel and are set only on the 0x8 pass.
            this.forgotPasswordLink.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback38);
            this.mboundView6.setOnClickListener(mCallback39);
            this.mboundView7.setOnClickListener(mCallback40);
            this.mboundView8.setOnClickListener(mCallback41);
            // Only the inverse listener is passed, so every text change in the email field runs
            // onChange and nothing else is hooked in.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameForgottenEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameForgottenEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: if the state value is FORGOT_USERNAME, the panel gets View.VISIBLE (0). Any
            // other value, including a null view model or a null flow, makes the comparison false
            // and gives View.GONE (8).
            this.usernameForgotten.setVisibility(viewModelStateGetValueForgotUsernameViewStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If there is no view model or no EMail flow, the text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameForgottenEmail, viewModelEMailGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 (mboundView2) requests the username, 2 (forgotPasswordLink) and 3
        // (mboundView4) switch to password-forgotten, 4 (mboundView5) and 5 (mboundView6) switch
        // to registration, and 6 (mboundView7) and 7 (mboundView8) switch to login. With no view
        // model set, the click is ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onChangeStateToRegistration();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onChangeStateToLogin();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onChangeStateToLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onChangeStateToPasswordForgotten();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onChangeStateToRegistration();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onRequestUsernameClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onChangeStateToPasswordForgotten();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.EMail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.state.value == ViewState.FORGOT_USERNAME? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.state.value == ViewState.FORGOT_USERNAME? View.VISIBLE : View.GONE
    flag mapping end*/
}
