/*
 * Declares the binding for the login and register dialog layout: a close button, six included part
 * bindings exposed as fields, and a LoginRegisterDialogViewModel variable. Static factories
 * inflate the layout or bind an existing view and return the concrete binding, which supplies
 * setViewModel.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.login.LoginRegisterDialogViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentLoginRegisterDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    /**
     * Each included part is exposed as its own binding, so its views and variables are reached
     * through that binding rather than through this one.
     */
    @NonNull
    public final PartLoginRegisterDialogDefaultBinding defaultView;
    @NonNull
    public final PartLoginRegisterDialogForgotUserNameBinding forgotUserNameView;
    @NonNull
    public final PartLoginRegisterDialogLoginBinding loginView;
    @NonNull
    public final PartLoginRegisterDialogRegistrationPendingBinding registrationPendingView;
    @NonNull
    public final PartLoginRegisterDialogRegistrationBinding registrationView;
    @NonNull
    public final PartLoginRegisterDialogResetPwBinding resetPasswordView;
    // variables
    @Bindable
    protected LoginRegisterDialogViewModel mViewModel;

    /**
     * Receives the close button and the six part bindings already built from the inflated layout;
     * the subclass chooses _localFieldCount.
     */
    protected FragmentLoginRegisterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeButton, PartLoginRegisterDialogDefaultBinding defaultView
            , PartLoginRegisterDialogForgotUserNameBinding forgotUserNameView, PartLoginRegisterDialogLoginBinding loginView
            , PartLoginRegisterDialogRegistrationPendingBinding registrationPendingView, PartLoginRegisterDialogRegistrationBinding registrationView
            , PartLoginRegisterDialogResetPwBinding resetPasswordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.defaultView = defaultView;
        this.forgotUserNameView = forgotUserNameView;
        this.loginView = loginView;
        this.registrationPendingView = registrationPendingView;
        this.registrationView = registrationView;
        this.resetPasswordView = resetPasswordView;
    }

    @NonNull
    public static FragmentLoginRegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentLoginRegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast matches the layout id fragment_login_register_dialog passed to inflateInternal.
        return (FragmentLoginRegisterDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_register_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentLoginRegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Same as the four-argument form, with a null parent and attachToRoot false.
        return (FragmentLoginRegisterDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_register_dialog, null, false, component);
    }

    @NonNull
    public static FragmentLoginRegisterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static FragmentLoginRegisterDialogBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds views that already exist from this layout instead of inflating new ones.
        return (FragmentLoginRegisterDialogBinding) bind(component, view, R.layout.fragment_login_register_dialog);
    }

    public abstract void setViewModel(@Nullable LoginRegisterDialogViewModel viewModel);

    @Nullable
    public LoginRegisterDialogViewModel getViewModel() {
        // Returns the last view model set, or null before any has been set.
        return mViewModel;
    }
}
