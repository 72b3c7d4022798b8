/*
 * Declares the binding for the reset-password part of the login dialog. It exposes two views,
 * forgotUsername and passwordForgottenEmail, as final fields and holds a
 * LoginRegisterDialogViewModel as its one bindable variable, leaving the setter to a subclass. The
 * static inflate and bind overloads each resolve to the part_login_register_dialog_reset_pw
 * layout; the ones without a component argument fill in DataBindingUtil's default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.synevio.components.login.LoginRegisterDialogViewModel;

public abstract class PartLoginRegisterDialogResetPwBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout forgotUsername;

  @NonNull
  public final TextInputEditText passwordForgottenEmail;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel, which also marks the
   * binding dirty and requests a rebind; it starts null.
   */
  @Bindable
  protected LoginRegisterDialogViewModel mViewModel;

  protected PartLoginRegisterDialogResetPwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout forgotUsername, TextInputEditText passwordForgottenEmail) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotUsername = forgotUsername;
    this.passwordForgottenEmail = passwordForgottenEmail;
  }

  public abstract void setViewModel(@Nullable LoginRegisterDialogViewModel viewModel);

  @Nullable
  public LoginRegisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartLoginRegisterDialogResetPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated two-argument overload below, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartLoginRegisterDialogResetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartLoginRegisterDialogResetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<PartLoginRegisterDialogResetPwBinding>inflateInternal(inflater, net.synevio.components.R.layout.part_login_register_dialog_reset_pw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartLoginRegisterDialogResetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartLoginRegisterDialogResetPwBinding>inflateInternal(inflater, net.synevio.components.R.layout.part_login_register_dialog_reset_pw, null, false, component);
  }

  public static PartLoginRegisterDialogResetPwBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartLoginRegisterDialogResetPwBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartLoginRegisterDialogResetPwBinding)bind(component, view, net.synevio.components.R.layout.part_login_register_dialog_reset_pw);
  }
}
