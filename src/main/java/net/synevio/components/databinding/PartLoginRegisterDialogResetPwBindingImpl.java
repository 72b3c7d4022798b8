/*
 * Drives the reset-password panel from a LoginRegisterDialogViewModel in both directions. The view
 * model's e-mail flow fills passwordForgottenEmail, and user edits are written back into that
 * flow. The root layout is visible only in the FORGOT_PASSWORD state, and seven clickable views
 * forward to state-change or reset actions. Two observed flows (e-mail as local field 0, state as
 * local field 1) and setViewModel each OR a bit into mDirtyFlags before requesting a rebind.
 * executeBindings snapshots those bits and re-reads only the flows their masks name, so an e-mail
 * edit does not recompute visibility and a state change does not rewrite the text.
 */
package net.synevio.components.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class PartLoginRegisterDialogResetPwBindingImpl extends PartLoginRegisterDialogResetPwBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordForgottenEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordForgottenEmail.getText()
            //         is passwordForgottenEmail.setText(((java.lang.CharSequence) text))
            
        java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordForgottenEmail);
        // localize variables for thread safety
        // viewModel
        net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        // viewModel.getEMail()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEMail = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getEMail() != null
        boolean viewModelEMailJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelEMail = viewModel.getEMail();

            viewModelEMailJavaLangObjectNull = (viewModelEMail) != (null);
            if (viewModelEMailJavaLangObjectNull) {




                // A changed value makes the flow emit, which sets bit 0x1 through
                // onChangeViewModelEMail and leads executeBindings to write that text back into
                // the field.
                viewModelEMail.setValue(((java.lang.String) (textString)));
            }
        }
        }
    };
    /**
     * Bits: 0x1 means the e-mail flow emitted, 0x2 the state flow emitted, 0x4 a new view model,
     * and 0x8 a full rebind. The masks in executeBindings combine them: 0xd (0x8|0x4|0x1) for
     * e-mail work, 0xe (0x8|0x4|0x2) for state work, and 0xf for either.
     */
    private long mDirtyFlags = -1L;
    public PartLoginRegisterDialogResetPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine tagged views, indexes 0 to 8; index 3 becomes forgotUsername and index 1 becomes
        // passwordForgottenEmail in the base class, and the rest go to mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogResetPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the count of observed fields: the e-mail flow and the state flow.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.forgotUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.passwordForgottenEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback17 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback21 = new net.synevio.components.generated.callback.OnClickListener(this, 6);
        mCallback22 = new net.synevio.components.generated.callback.OnClickListener(this, 7);
        mCallback18 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback19 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback20 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used by executeBindings, so this single bit redoes all
                // bindings, including the listeners and the text watcher.
                mDirtyFlags = 0x8L;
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
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // flows but keeps the existing click listeners and text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateStateFlowRegistration calls: 0 for the e-mail
                // flow and 1 for the state flow.
                return onChangeViewModelEMail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEMail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelEMail, int fieldId) {
        // Only whole-value changes count; any other property id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState> ViewModelState, int fieldId) {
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
            // Taken and cleared under the lock so that changes arriving during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEMailGetValue = null;
        net.synevio.components.login.ViewState viewModelStateGetValue = null;
        boolean viewModelStateGetValueViewStateFORGOTPASSWORD = false;
        int viewModelStateFlowViewStateFORGOT_PASSWORDViewVISIBLEViewGONE = 0;
        net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEMail = null;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState> viewModelState = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: typing sets only 0x1. Since 0x1 & 0xd is nonzero, the e-mail is
                // re-read; since 0x1 & 0xe is 0, the state flow and visibility are left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getEMail()
                        viewModelEMail = viewModel.getEMail();
                    }
                    // Moves the field-0 observer to the current e-mail flow, or drops it when the
                    // view model or flow is null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEMail);


                    if (viewModelEMail != null) {
                        // read viewModel.getEMail().getValue()
                        viewModelEMailGetValue = viewModelEMail.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.state
                                viewModelState = viewModel.getState();
                            }
                            // Does the same for field 1 and the state flow; a null flow leaves the
                            // state null, so the panel is set to GONE below.
                            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);


                            if (viewModelState != null) {
                                // read viewModel.state.getValue()
                                viewModelStateGetValue = viewModelState.getValue();
                            }


                            // read viewModel.state.getValue() == FORGOT_PASSWORD
                            viewModelStateGetValueViewStateFORGOTPASSWORD = viewModelStateGetValue == net.synevio.components.login.ViewState.FORGOT_PASSWORD;
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelStateGetValueViewStateFORGOTPASSWORD) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                            // read viewModel.state.getValue() == FORGOT_PASSWORD ?        View.VISIBLE : View.GONE
                            viewModelStateFlowViewStateFORGOT_PASSWORDViewVISIBLEViewGONE = ((viewModelStateGetValueViewStateFORGOTPASSWORD) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Views share actions in pairs: forgotUsername and mboundView4 open username recovery,
            // mboundView5 and mboundView6 go to registration, and mboundView7 and mboundView8 go
            // to login. mboundView2 alone requests the reset.
            this.forgotUsername.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback18);
            this.mboundView5.setOnClickListener(mCallback19);
            this.mboundView6.setOnClickListener(mCallback20);
            this.mboundView7.setOnClickListener(mCallback21);
            this.mboundView8.setOnClickListener(mCallback22);
            // Only the after-change hook is supplied, as the inverse listener; the watcher is
            // installed once per full rebind rather than on each view model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordForgottenEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordForgottenEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // VISIBLE only when the state equals FORGOT_PASSWORD; for example,
            // REGISTRATION_PENDING or a null state gives GONE.
            this.mboundView0.setVisibility(viewModelStateFlowViewStateFORGOT_PASSWORDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on 0x1, 0x4 or 0x8; with a null view model or flow, viewModelEMailGetValue
            // stays null and is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordForgottenEmail, viewModelEMailGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model at click time turns every click into a no-op. mViewModel is read once
        // into a local, so the null check and the call see the same object.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResetPasswordClicked();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeStateToLogin();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeStateToUsernameForgotten();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeStateToUsernameForgotten();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeStateToLogin();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeStateToRegistration();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeStateToRegistration();
                }
                break;
            }
        }
    }
}
