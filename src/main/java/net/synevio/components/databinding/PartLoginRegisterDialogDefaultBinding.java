/*
 * Declares the binding type for part_login_register_dialog_default, with no public view fields and
 * one bindable LoginRegisterDialogViewModel. The inflate and bind helpers that take no component
 * pass DataBindingUtil.getDefaultComponent() to overloads that call
 * ViewDataBinding.inflateInternal or bind with that layout id. setViewModel is abstract, and
 * PartLoginRegisterDialogDefaultBindingImpl implements it by storing the model, marking it dirty
 * and requesting a rebind. getViewModel returns whatever was last stored, or null before that.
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

@SuppressWarnings("unchecked")
public abstract class PartLoginRegisterDialogDefaultBinding extends ViewDataBinding {
  @Bindable
  protected LoginRegisterDialogViewModel mViewModel;

  protected PartLoginRegisterDialogDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginRegisterDialogViewModel viewModel);

  @Nullable
  public LoginRegisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartLoginRegisterDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartLoginRegisterDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartLoginRegisterDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates part_login_register_dialog_default. A false attachToRoot uses the parent only for
    // layout parameters.
    return ViewDataBinding.<PartLoginRegisterDialogDefaultBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PartLoginRegisterDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartLoginRegisterDialogDefaultBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_default, null, false, component);
  }

  public static PartLoginRegisterDialogDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartLoginRegisterDialogDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from part_login_register_dialog_default.
    return (PartLoginRegisterDialogDefaultBinding)bind(component, view, R.layout.part_login_register_dialog_default);
  }
}
