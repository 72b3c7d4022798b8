/*
 * Gives typed access to the six tagged views of the login layout and to the view model they read
 * from. An instance comes from inflate, which builds the tree from the layout resource, or from
 * bind, which wraps a tree already inflated; both go through the data binding library, which picks
 * the concrete subclass registered for the layout id. That subclass implements setViewModel and
 * decides how a new model refreshes the views.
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
import net.synevio.components.util.views.CustomTextView;

public abstract class PartLoginRegisterDialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView loginButton;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final CustomTextView noAccounttext;

  @NonNull
  public final LinearLayout resetPassword;

  @NonNull
  public final LinearLayout resetUsername;

  @NonNull
  public final TextInputEditText username;

  @Bindable
  protected LoginRegisterDialogViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the six views are passed in already found and are kept as final public handles.
   */
  protected PartLoginRegisterDialogLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView loginButton, TextInputEditText loginPassword,
      CustomTextView noAccounttext, LinearLayout resetPassword, LinearLayout resetUsername,
      TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginPassword = loginPassword;
    this.noAccounttext = noAccounttext;
    this.resetPassword = resetPassword;
    this.resetUsername = resetUsername;
    this.username = username;
  }

  /**
   * Only the subclass decides how a new model is stored and when the views are updated.
   */
  public abstract void setViewModel(@Nullable LoginRegisterDialogViewModel viewModel);

  @Nullable
  public LoginRegisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartLoginRegisterDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has registered one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartLoginRegisterDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartLoginRegisterDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the login layout id and returns the binding class registered for
    // it; attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<PartLoginRegisterDialogLoginBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PartLoginRegisterDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached tree, so layout attributes on the
    // layout root are not resolved against any container.
    return ViewDataBinding.<PartLoginRegisterDialogLoginBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_login, null, false, component);
  }

  public static PartLoginRegisterDialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartLoginRegisterDialogLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of a tree inflated from the login layout.
    return (PartLoginRegisterDialogLoginBinding)bind(component, view, R.layout.part_login_register_dialog_login);
  }
}
