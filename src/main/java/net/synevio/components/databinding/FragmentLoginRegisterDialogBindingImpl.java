/*
 * Binds the login/registration dialog layout to one LoginRegisterDialogViewModel. The layout has a
 * scroll view root, a frame layout, a progress bar, a close button and six included sub-layout
 * bindings. Pending work is kept as bits in mDirtyFlags: 0x1 to 0x20 for the six children, 0x40
 * for the isLoading flow, 0x80 for the view model and 0x100 for a full invalidation. Setters and
 * change callbacks only set bits and request a rebind. executeBindings then takes and clears the
 * bits, sets the background colour and the progress bar visibility, and passes the view model to
 * each child before running the child's bindings.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentLoginRegisterDialogBindingImpl extends FragmentLoginRegisterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The capacity of 10 matches the 10 slots passed to mapBindings. The six includes are
        // nested in the view at index 1 (the FrameLayout), and their bindings fill slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[]{"part_login_register_dialog_default", "part_login_register_dialog_registration_pending", "part_login_register_dialog_registration", "part_login_register_dialog_login", "part_login_register_dialog_reset_pw", "part_login_register_dialog_forgot_user_name"},
            new int[]{3, 4, 5, 6, 7, 8},
            new int[]{R.layout.part_login_register_dialog_default, R.layout.part_login_register_dialog_registration_pending, R.layout.part_login_register_dialog_registration, R.layout.part_login_register_dialog_login, R.layout.part_login_register_dialog_reset_pw, R.layout.part_login_register_dialog_forgot_user_name});
        sViewsWithIds = new SparseIntArray();
        // The close button is found by id and placed in slot 9, which the constructor casts to
        // ImageView.
        sViewsWithIds.put(R.id.closeButton, 9);
    }

    private final ScrollView mboundView0;
    private final FrameLayout mboundView1;
    private final ProgressBar mboundView2;
    // bit set of pending binding updates
    private long mDirtyFlags = -1L;

    public FragmentLoginRegisterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array. Slots 0 to 2 hold the
        // tagged root, frame and progress bar, slots 3 to 8 the included bindings, and slot 9 the
        // close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentLoginRegisterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields, which matches onFieldChange ids 0 to 6: six
        // child bindings plus the isLoading flow.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[9]
            , (net.synevio.components.databinding.PartLoginRegisterDialogDefaultBinding) bindings[3]
            , (net.synevio.components.databinding.PartLoginRegisterDialogForgotUserNameBinding) bindings[8]
            , (net.synevio.components.databinding.PartLoginRegisterDialogLoginBinding) bindings[6]
            , (net.synevio.components.databinding.PartLoginRegisterDialogRegistrationPendingBinding) bindings[4]
            , (net.synevio.components.databinding.PartLoginRegisterDialogRegistrationBinding) bindings[5]
            , (net.synevio.components.databinding.PartLoginRegisterDialogResetPwBinding) bindings[7]
        );
        // setContainedBinding links each child to this parent, so the child's changes reach
        // onFieldChange here.
        setContainedBinding(this.defaultView);
        setContainedBinding(this.forgotUserNameView);
        setContainedBinding(this.loginView);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag is cleared once the view has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.registrationPendingView);
        setContainedBinding(this.registrationView);
        setContainedBinding(this.resetPasswordView);
        setRootTag(root);
        // Invalidating at the end means the first executeBindings evaluates every expression, not
        // only those later marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces any pending bits. 0x100 falls inside
            // both masks tested in executeBindings (0x180 and 0x1c0), so the next pass recomputes
            // the background and the loading visibility and passes the view model to the children
            // again.
            mDirtyFlags = 0x100L;
        }
        defaultView.invalidateAll();
        registrationPendingView.invalidateAll();
        registrationView.invalidateAll();
        loginView.invalidateAll();
        resetPasswordView.invalidateAll();
        forgotUserNameView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first, then each child in turn; the first one
            // with work pending returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultView.hasPendingBindings()) {
            return true;
        }
        if (registrationPendingView.hasPendingBindings()) {
            return true;
        }
        if (registrationView.hasPendingBindings()) {
            return true;
        }
        if (loginView.hasPendingBindings()) {
            return true;
        }
        if (resetPasswordView.hasPendingBindings()) {
            return true;
        }
        if (forgotUserNameView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller that
        // the variable does not belong to this layout. A value of the wrong type fails at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.login.LoginRegisterDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.login.LoginRegisterDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 lies in both the 0x180 and 0x1c0 masks, so a new view model refreshes the
            // background, the isLoading subscription and the children.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultView.setLifecycleOwner(lifecycleOwner);
        registrationPendingView.setLifecycleOwner(lifecycleOwner);
        registrationView.setLifecycleOwner(lifecycleOwner);
        loginView.setLifecycleOwner(lifecycleOwner);
        resetPasswordView.setLifecycleOwner(lifecycleOwner);
        forgotUserNameView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observed object was registered in. Slots 0 to 5 are the
        // child bindings and slot 6 is the isLoading flow registered in executeBindings. The slot
        // order differs from the constructor's argument order, so the bit each handler sets must
        // stay matched to its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeResetPasswordView((net.synevio.components.databinding.PartLoginRegisterDialogResetPwBinding) object, fieldId);
            case 1 :
                return onChangeDefaultView((net.synevio.components.databinding.PartLoginRegisterDialogDefaultBinding) object, fieldId);
            case 2 :
                return onChangeRegistrationView((net.synevio.components.databinding.PartLoginRegisterDialogRegistrationBinding) object, fieldId);
            case 3 :
                return onChangeLoginView((net.synevio.components.databinding.PartLoginRegisterDialogLoginBinding) object, fieldId);
            case 4 :
                return onChangeRegistrationPendingView((net.synevio.components.databinding.PartLoginRegisterDialogRegistrationPendingBinding) object, fieldId);
            case 5 :
                return onChangeForgotUserNameView((net.synevio.components.databinding.PartLoginRegisterDialogForgotUserNameBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResetPasswordView(net.synevio.components.databinding.PartLoginRegisterDialogResetPwBinding ResetPasswordView, int fieldId) {
        // Only a whole-object change (BR._all) marks this child dirty. Any other field id returns
        // false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultView(net.synevio.components.databinding.PartLoginRegisterDialogDefaultBinding DefaultView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationView(net.synevio.components.databinding.PartLoginRegisterDialogRegistrationBinding RegistrationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginView(net.synevio.components.databinding.PartLoginRegisterDialogLoginBinding LoginView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationPendingView(net.synevio.components.databinding.PartLoginRegisterDialogRegistrationPendingBinding RegistrationPendingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotUserNameView(net.synevio.components.databinding.PartLoginRegisterDialogForgotUserNameBinding ForgotUserNameView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 bit 0x40 is inside mask 0x1c0 but not 0x180. A loading change therefore updates only
     * the progress bar, not the background or the children's view model.
     */
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving while this pass runs
        // sets fresh bits for the next pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingJavaLangObjectNullDynamicColor = 0;
        android.graphics.drawable.Drawable colorConvertColor = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelUsedAsIncludedInLayout = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        net.synevio.components.login.LoginRegisterDialogViewModel viewModel = mViewModel;

        // 0x1c0 is 0x40 (isLoading), 0x80 (view model) and 0x100 (full invalidation); any of them
        // recomputes the loading state.
        if ((dirtyFlags & 0x1c0L) != 0) {
                // The background depends only on the view model, so only 0x80 or 0x100 reach this
                // branch. A null view model leaves usedAsIncludedInLayout false, which selects the
                // h06 colour.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.usedAsIncludedInLayout
                            viewModelUsedAsIncludedInLayout = viewModel.getUsedAsIncludedInLayout();
                        }
                        if((dirtyFlags & 0x180L) != 0) {
                                if(viewModelUsedAsIncludedInLayout) {
                                        // 0x400 and 0x200 only record which branch of the colour
                                        // choice was taken.
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                        }
                    // read viewModel.usedAsIncludedInLayout ? @android:color/transparent : @color/h06
                        viewModelIsLoadingJavaLangObjectNullDynamicColor = getColorFromResource(mboundView0, viewModelUsedAsIncludedInLayout ? android.R.color.transparent : R.color.h06);
                    // read Converters.convertColorToDrawable(viewModel.usedAsIncludedInLayout ? @android:color/transparent : @color/h06)
                        colorConvertColor = androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsLoadingJavaLangObjectNullDynamicColor);
                }

                // isLoading is read again whenever any of the three bits is set, so replacing the
                // view model moves the subscription to the new model's flow.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            // This points observation slot 6 at the current flow, or at none when it is null.
            // Later emissions then arrive through onFieldChange with id 6 and set 0x40.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsLoading);


            // A null view model, flow or value stays null, and safeUnbox turns null into false.
            // The progress bar is then GONE.
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }
            // read ViewModel.isLoading.getValue()
            androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

            if((dirtyFlags & 0x1c0L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                        // 0x1000 and 0x800 only record which visibility branch was taken.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read ViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Children receive the view model only on 0x80 or 0x100. A loading change alone does not
        // hand it to them again.
        if ((dirtyFlags & 0x180L) != 0) {
            this.defaultView.setViewModel(viewModel);
            this.forgotUserNameView.setViewModel(viewModel);
            this.loginView.setViewModel(viewModel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, colorConvertColor);
            this.registrationPendingView.setViewModel(viewModel);
            this.registrationView.setViewModel(viewModel);
            this.resetPasswordView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Example: isLoading emits true, so 0x40 is set and the bar becomes VISIBLE; emitting
            // false or null makes it GONE.
            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Children run their own pending bindings after receiving the view model, so they show the
        // new model in this same pass.
        executeBindingsOn(defaultView);
        executeBindingsOn(registrationPendingView);
        executeBindingsOn(registrationView);
        executeBindingsOn(loginView);
        executeBindingsOn(resetPasswordView);
        executeBindingsOn(forgotUserNameView);
    }
}
