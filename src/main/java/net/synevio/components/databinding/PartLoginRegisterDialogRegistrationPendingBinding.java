/*
 * Declares the binding for the registration-pending layout, which holds a
 * LoginRegisterDialogViewModel that subclasses set through setViewModel. Each inflate and bind
 * overload funnels into a deprecated form, which passes an explicit component and the
 * part_login_register_dialog_registration_pending layout id to ViewDataBinding. The other
 * overloads supply DataBindingUtil's default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.login.LoginRegisterDialogViewModel;

public abstract class PartLoginRegisterDialogRegistrationPendingBinding extends ViewDataBinding {


    /**
     * Subclasses write this field in setViewModel; getViewModel returns it, and it is null until
     * one is set.
     */
    @Bindable
    protected LoginRegisterDialogViewModel mViewModel;

    protected PartLoginRegisterDialogRegistrationPendingBinding(Object _bindingComponent, View _root,
        int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable LoginRegisterDialogViewModel viewModel);

    @Nullable
    public LoginRegisterDialogViewModel getViewModel() {
        return mViewModel;
    }

    public static PartLoginRegisterDialogRegistrationPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the layout is inflated detached, since the delegate passes a null root and
     * false for attachToRoot.
     */
    public static PartLoginRegisterDialogRegistrationPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartLoginRegisterDialogRegistrationPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartLoginRegisterDialogRegistrationPendingBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_registration_pending, null, false, component);
    }

    @Deprecated
    public static PartLoginRegisterDialogRegistrationPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartLoginRegisterDialogRegistrationPendingBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_registration_pending, root, attachToRoot, component);
    }

    public static PartLoginRegisterDialogRegistrationPendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartLoginRegisterDialogRegistrationPendingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the registration-pending layout,
        // whose id is passed so the matching binding is built.
        return (PartLoginRegisterDialogRegistrationPendingBinding)bind(component, view, R.layout.part_login_register_dialog_registration_pending);
    }
}
