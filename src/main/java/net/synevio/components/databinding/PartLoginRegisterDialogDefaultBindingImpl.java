/*
 * Binds the default login/register dialog section to a LoginRegisterDialogViewModel. The root
 * LinearLayout is visible only while viewModel.state holds ViewState.DEFAULT, mboundView1 shows
 * viewModel.loginIncentive, and three click targets forward to the view model's state-change
 * methods. Changes arrive as dirty bits: 0x1 for a state emission, 0x2 for a loginIncentive
 * emission, 0x4 for a new view model and 0x8 for a full refresh. executeBindings snapshots and
 * clears them, then recomputes visibility under mask 0xd and the text under 0xe, and attaches the
 * listeners only under 0x8. Local field ids 0 and 1 hold the two StateFlow registrations that feed
 * onFieldChange.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.login.LoginRegisterDialogViewModel;
import net.synevio.components.login.ViewState;
import net.synevio.components.util.views.CustomTextView;

@SuppressWarnings("unchecked")
public class PartLoginRegisterDialogDefaultBindingImpl extends PartLoginRegisterDialogDefaultBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bindings index 1, which shows the loginIncentive text.
     */
    @NonNull
    private final CustomTextView mboundView1;
    /**
     * Bindings index 2, whose click calls onChangeStateToRegistration.
     */
    @NonNull
    private final CustomTextView mboundView2;
    /**
     * Bindings index 3, a LinearLayout whose click calls onChangeStateToLogin.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Bindings index 4, whose click also calls onChangeStateToLogin.
     */
    @NonNull
    private final CustomTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public PartLoginRegisterDialogDefaultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the state flow and the loginIncentive flow. Unlike the
        // presenter in the empty-feed binding, the view model itself is not registered.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.util.views.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback151 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback152 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside 0xd, 0xe and 0x8, so assigning it forces every output to be
                // recomputed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.login.LoginRegisterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.login.LoginRegisterDialogViewModel ViewModel) {
        // There is no updateRegistration here. A new view model is picked up through bit 0x4, and
        // executeBindings then re-registers its flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so visibility and text refresh, but the listeners are
            // not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginIncentive((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.login.ViewState> ViewModelState, int fieldId) {
        // Only BR._all marks bit 0x1. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginIncentive(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelLoginIncentive, int fieldId) {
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
            // Snapshot and clear happen under the lock, so changes arriving mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginIncentiveTextViewSetTextViewModelLoginIncentive = null;
        int viewModelStateViewStateDEFAULTBooleanVisibleGone = 0;
        LoginRegisterDialogViewModel viewModel = mViewModel;
        boolean viewModelStateViewStateDEFAULT = false;
        StateFlow<ViewState> viewModelState1 = null;
        StateFlow<String> viewModelLoginIncentive1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. For example, a loginIncentive emission gives 0x2, which fails
            // this test but passes 0xe, so only the text is reset.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState1 = viewModel.getState();
                    }
                // Points local field 0 at the current state flow, or at null when there is no view
                // model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState1);


                    // read viewModel.state.getValue() == ViewState.DEFAULT
                    viewModelStateViewStateDEFAULT = (viewModelState1 != null ? viewModelState1.getValue() : null) == ViewState.DEFAULT;
                // A null view model, flow or value is not ViewState.DEFAULT, so in those cases the
                // root becomes GONE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStateViewStateDEFAULT) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModelStateViewStateDEFAULT ? View.VISIBLE : View.GONE
                    viewModelStateViewStateDEFAULTBooleanVisibleGone = viewModelStateViewStateDEFAULT ? View.VISIBLE : View.GONE;
            }
            // 0xe is 0x8|0x4|0x2, meaning a full refresh, a new view model or a loginIncentive
            // emission.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginIncentive
                        viewModelLoginIncentive1 = viewModel.getLoginIncentive();
                    }
                // Local field 1 follows the current loginIncentive flow, or null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoginIncentive1);


                    // With no view model or flow, the text stays null and setText receives null.
                    if (viewModelLoginIncentive1 != null) {
                        // read viewModel.loginIncentive.getValue()
                        viewModelLoginIncentiveTextViewSetTextViewModelLoginIncentive = viewModelLoginIncentive1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hides the whole root, including the three click targets, whenever state is not
            // DEFAULT.
            this.mboundView0.setVisibility(viewModelStateViewStateDEFAULTBooleanVisibleGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelLoginIncentiveTextViewSetTextViewModelLoginIncentive);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached only on a full refresh. Each one reads mViewModel when
            // clicked, so swapping the view model needs no reattachment.
            this.mboundView2.setOnClickListener(mCallback151);
            this.mboundView3.setOnClickListener(mCallback152);
            this.mboundView4.setOnClickListener(mCallback153);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 2 and 3 both switch to login, and source 1 switches to registration. Each branch
        // copies mViewModel into a local, so the null check and the call see the same object.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeStateToLogin();
                }
                break;
            }
            case 1: {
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
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeStateToLogin();
                }
                break;
            }
        }
    }
}
