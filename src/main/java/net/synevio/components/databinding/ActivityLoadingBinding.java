/*
 * Base type for the loading screen's layout binding. It holds only the LoadingViewModel variable
 * and no view fields, and offers static factories that inflate activity_loading or attach to a
 * view that already holds it. Factories without a binding component argument forward to their
 * overload with DataBindingUtil's default component, and the subclass supplies setViewModel.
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
import net.synevio.components.screens.articledetail.loading.LoadingViewModel;

public abstract class ActivityLoadingBinding extends ViewDataBinding {
  @Bindable
  protected LoadingViewModel mViewModel;

  /**
   * No views are passed up, only the observable slot count the subclass uses.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return (ActivityLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return (ActivityLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_loading, null, false, _bindingComponent);
  }

  public static ActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that already holds activity_loading instead of inflating a new one.
    return (ActivityLoadingBinding)bind(bindingComponent, view, R.layout.activity_loading);
  }
}
