/*
 * Gives typed access to the views of the forgot-username layout and to the view model those views
 * read from. An instance comes from inflate, which builds the view tree from the layout resource,
 * or from bind, which wraps a view tree that was already inflated. Each path goes through the data
 * binding library, which picks the concrete subclass registered for this layout id. The view model
 * is assigned through the abstract setViewModel, so the subclass decides how assigning it marks
 * views for refresh.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.synevio.components.R;
import net.synevio.components.login.LoginRegisterDialogViewModel;

public abstract class PartLoginRegisterDialogForgotUserNameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout forgotPasswordLink;

  @NonNull
  public final LinearLayout usernameForgotten;

  @NonNull
  public final TextInputEditText usernameForgottenEmail;

  @Bindable
  protected LoginRegisterDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, which is 2 in the Impl
   * (state and EMail); the three views arrive already located and are kept as final public
   * handles.
   */
  protected PartLoginRegisterDialogForgotUserNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout forgotPasswordLink, LinearLayout usernameForgotten,
      TextInputEditText usernameForgottenEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordLink = forgotPasswordLink;
    this.usernameForgotten = usernameForgotten;
    this.usernameForgottenEmail = usernameForgottenEmail;
  }

  public abstract void setViewModel(@Nullable LoginRegisterDialogViewModel viewModel);

  @Nullable
  public LoginRegisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartLoginRegisterDialogForgotUserNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() yields null unless the app registered a component, so
    // the subclass then receives no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartLoginRegisterDialogForgotUserNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartLoginRegisterDialogForgotUserNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal passes the layout id to DataBindingUtil, which inflates it and returns the
    // binding class registered for that id.
    return ViewDataBinding.<PartLoginRegisterDialogForgotUserNameBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_forgot_user_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PartLoginRegisterDialogForgotUserNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartLoginRegisterDialogForgotUserNameBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_forgot_user_name, null, false, component);
  }

  public static PartLoginRegisterDialogForgotUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartLoginRegisterDialogForgotUserNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of a tree inflated from this same layout id.
    return (PartLoginRegisterDialogForgotUserNameBinding)bind(component, view, R.layout.part_login_register_dialog_forgot_user_name);
  }
}
