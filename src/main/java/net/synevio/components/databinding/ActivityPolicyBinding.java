/*
 * Declares the binding for the activity_policy layout: it holds the layout's views as final fields
 * and the PolicyViewModel as a bindable field, and offers static factories that inflate or attach
 * to that layout. Each inflate and bind overload passes its arguments on to a fuller overload,
 * filling in the default binding component from DataBindingUtil when none is given. Binding values
 * to views is left to the subclass through setViewModel.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.policy.PolicyViewModel;
import net.synevio.components.util.views.CustomTextView;

/**
 * Abstract so that callers depend only on the view fields and the view model accessors; a subclass
 * supplies setViewModel and the actual binding steps.
 */
public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView helpContentTextView;

  @NonNull
  public final CustomTextView helpHeaderTextView;

  @NonNull
  public final ConstraintLayout policyContainer;

  @NonNull
  public final CustomTextView privacySettings;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass writes it in setViewModel; getViewModel returns whatever was last
   * set, null until then.
   */
  @Bindable
  protected PolicyViewModel mViewModel;

  /**
   * The base class receives the root and the local field count, meaning how many observable
   * sources the subclass registers; the views arrive already looked up and are kept unchanged for
   * the binding's lifetime.
   */
  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View divider, CustomTextView helpContentTextView,
      CustomTextView helpHeaderTextView, ConstraintLayout policyContainer,
      CustomTextView privacySettings, ProgressBar progressBar, ScrollView scrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.helpContentTextView = helpContentTextView;
    this.helpHeaderTextView = helpHeaderTextView;
    this.policyContainer = policyContainer;
    this.privacySettings = privacySettings;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PolicyViewModel viewModel);

  @Nullable
  public PolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent, so the inflated root is not attached to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the parent-aware overload, which is the one to use when layout
    // params must come from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends in inflateInternal with this layout id; the result is cast to this type.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component, instead
   * of inflating a new one.
   */
  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view by this layout id, and the cast narrows it
    // to this class.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
