/*
 * Holds the fragment_adobe_tracking_log layout together with the AdobeTrackingLogViewModel that a
 * concrete subclass binds into it. The inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. The overloads without
 * a component argument forward DataBindingUtil's default component. No view fields are exposed, so
 * callers reach the layout only through the binding's root.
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
import net.synevio.components.screens.logs.AdobeTrackingLogViewModel;

/**
 * Binding for fragment_adobe_tracking_log.
 */
public abstract class FragmentAdobeTrackingLogBinding extends ViewDataBinding {
  @Bindable
  protected AdobeTrackingLogViewModel mViewModel;

  /**
   * Takes no views, since the layout exposes none as fields; only the local field count goes on to
   * the base class.
   */
  protected FragmentAdobeTrackingLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AdobeTrackingLogViewModel viewModel);

  @Nullable
  public AdobeTrackingLogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdobeTrackingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdobeTrackingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate path ends here or in the two-argument form, with the
    // fragment_adobe_tracking_log layout.
    return ViewDataBinding.<FragmentAdobeTrackingLogBinding>inflateInternal(inflater, R.layout.fragment_adobe_tracking_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdobeTrackingLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdobeTrackingLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<FragmentAdobeTrackingLogBinding>inflateInternal(inflater, R.layout.fragment_adobe_tracking_log, null, false, component);
  }

  public static FragmentAdobeTrackingLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdobeTrackingLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the fragment_adobe_tracking_log layout.
    return (FragmentAdobeTrackingLogBinding)bind(component, view, R.layout.fragment_adobe_tracking_log);
  }
}
