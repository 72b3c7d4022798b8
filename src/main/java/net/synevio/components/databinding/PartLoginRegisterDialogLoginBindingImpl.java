/*
 * Binds the login section of a login/register dialog to a LoginRegisterDialogViewModel. The state
 * flow decides whether the root layout is shown. The username and password flows are written into
 * two text inputs, and edits made there are written back into the flows. Five clickable views
 * forward to view-model actions. setViewModel, invalidateAll and onFieldChange record changes as
 * bits in mDirtyFlags; executeBindings then takes and clears those bits under the object's lock
 * and updates only the views whose bits are set. Click listeners and text watchers are attached
 * only on the pass that follows invalidateAll.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import de.renvivex.mvplib.bindings.BindingConversions;

import kotlinx.coroutines.flow.MutableStateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;

public class PartLoginRegisterDialogLoginBindingImpl extends PartLoginRegisterDialogLoginBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the noAccounttext view into binding slot 9 so mapBindings can find it by id; no
        // expression in this binding reads or writes that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noAccounttext, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    // listeners
    private InverseBindingListener loginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of loginPassword and copies its current text into
        // viewModel.password. It does nothing if no view model is set or the view model returns a
        // null flow.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            @Nullable String viewModelPasswordValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.password
                MutableStateFlow<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(viewModelPasswordValue);
                }
            }
        }
    };
    /**
     * Mirror of the password listener for the username field. Writing the flow's value makes the
     * flow emit, which reaches onChangeViewModelUsername through the slot 1 registration and sets
     * bit 0x2.
     */
    private InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.value
            @Nullable String viewModelUsernameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.username
                MutableStateFlow<String> viewModelUsername = viewModel.getUsername();
                if (viewModelUsername != null) {
                    viewModelUsername.setValue(viewModelUsernameValue);
                }
            }
        }
    };
    // Dirty flags
    /* flag mapping
        0x1L: viewModel.state
        0x2L: viewModel.username
        0x4L: viewModel.password
        0x8L: viewModel
        0x10L: initial binding of listeners
        0x20L / 0x40L: viewModel.state.value != / == ViewState.LOGIN
    */
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings scans the root for 10 views, which fill slots 0 to 9 of the bindings array the
     * private constructor reads.
     */
    public PartLoginRegisterDialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching localFieldId 0 (state), 1 (username)
        // and 2 (password) in onFieldChange and the slots passed to updateStateFlowRegistration.
        super(bindingComponent, root, 3
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views, so they read as ordinary views afterwards.
        this.loginButton.setTag(null);
        this.loginPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.util.views.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.synevio.components.util.views.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.resetPassword.setTag(null);
        this.resetUsername.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback156 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback160 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        mCallback159 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback157 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings pass. Without it no view would be filled and no
        // listener attached until something else marked a field dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings (0x19, 0x1a, 0x18, 0x1c, 0x10) includes it, so every view is
                // refreshed and the listeners are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A value that is not a LoginRegisterDialogViewModel makes the cast
     * throw ClassCastException.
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
        // The field is stored before bit 0x8 is set, so the pass that requestRebind schedules
        // reads the new view model. A null view model is allowed: the root then becomes GONE and
        // the text fields are cleared.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration. Returning true tells
        // ViewDataBinding a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState> ViewModelState, int fieldId) {
        // Only BR._all, the id used for a flow emission, marks the state dirty; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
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
        // The flags are copied and reset inside one lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateEqualsViewStateLOGINViewVISIBLEViewModelGone = 0;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState> viewModelState = null;
        java.lang.String viewModelUsernameValue = null;
        boolean viewModelShowExtraTextLogin = false;
        int viewModelExtraTextLogin = 0;
        net.synevio.components.login.ViewState viewModelStateValue = null;
        boolean viewModelStateValueEqualsViewStateLOGIN = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelPasswordValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;
        net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;

        // 0x19 is 0x10 (full refresh), 0x08 (new view model) and 0x01 (state emitted). Any of
        // these recomputes the root visibility.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Moves the slot 0 subscription to the current state flow, so later emissions from
                // this flow arrive as onFieldChange(0, ...).
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                // With a null view model or a null flow, the value stays null, the comparison with
                // LOGIN is false, and the root gets View.GONE.
                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelStateValue = viewModelState.getValue();
                }


                // read viewModel.state.value == ViewState.LOGIN
                viewModelStateValueEqualsViewStateLOGIN = (viewModelStateValue) == (net.synevio.components.login.ViewState.LOGIN);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelStateValueEqualsViewStateLOGIN) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.state.value == ViewState.LOGIN ? View.VISIBLE : View.GONE
                viewModelStateEqualsViewStateLOGINViewVISIBLEViewModelGone = (viewModelStateValueEqualsViewStateLOGIN) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x1a is 0x10, 0x08 and 0x02 (username emitted). For example, typing into the username
        // field sets 0x2, so only this block, the password-independent checks and the username
        // setText run.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUsername);


                if (viewModelUsername != null) {
                    // read viewModel.username.value
                    viewModelUsernameValue = viewModelUsername.getValue();
                }
        }
        // showExtraTextLogin and extraTextLogin are plain getters, not observed flows. They are
        // reread only on a full refresh or a new view model, so changing them alone does not
        // update mboundView1.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showExtraTextLogin
                    viewModelShowExtraTextLogin = viewModel.getShowExtraTextLogin();
                    // read viewModel.extraTextLogin
                    viewModelExtraTextLogin = viewModel.getExtraTextLogin();
                }
        }
        // 0x1c is 0x10, 0x08 and 0x04 (password emitted), and uses slot 2 for the password flow
        // registration.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.value
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
        }
        // Runs only when 0x10 is set, so the listeners are attached once. A later setViewModel
        // needs no reattachment because each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.loginButton.setOnClickListener(mCallback156);
            // Only the inverse listener is given, so each text change calls
            // loginPasswordandroidTextAttrChanged, which pushes the text into viewModel.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback157);
            this.mboundView6.setOnClickListener(mCallback158);
            this.resetPassword.setOnClickListener(mCallback160);
            this.resetUsername.setOnClickListener(mCallback159);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // VISIBLE only when the state value equals ViewState.LOGIN; every other state, or a
            // missing view model, hides the whole layout.
            this.mboundView0.setVisibility(viewModelStateEqualsViewStateLOGINViewVISIBLEViewModelGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Text and visibility of mboundView1 both come from the view-model getters read in the
            // 0x18 block. Without a view model they use the defaults 0 and false.
            this.mboundView1.setText(viewModelExtraTextLogin);
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(viewModelShowExtraTextLogin));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the flow value back into the username field. This also runs after the field's
            // own edits, because those edits emit through the flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUsernameValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor. Id 1 (loginButton) logs in, ids 2 and 3
        // (mboundView5 and mboundView6) both switch to registration, id 4 (resetUsername) and id 5
        // (resetPassword) switch to the forgotten-username and forgotten-password states. Each
        // branch copies mViewModel into a local first, so the null check and the call see the same
        // object; a click with no view model is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeStateToRegistration();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeStateToRegistration();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeStateToUsernameForgotten();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeStateToPasswordForgotten();
                }
                break;
            }
        }
    }
}
