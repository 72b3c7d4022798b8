/*
 * Holds typed references to the reading-history screen's toolbar and fragment container, plus a
 * bindable presenter. It also offers static factories that either inflate the
 * activity_reading_history layout or attach to a view already built from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. The concrete subclass supplies setPresenter and the actual
 * view updates.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.base.BasePresenter;

public abstract class ActivityReadingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContentFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BasePresenter mPresenter;

  /**
   * Receives views the subclass has already located and keeps them final, so callers reach the
   * toolbar and container without lookups. _localFieldCount sizes the parent's table of observed
   * objects.
   */
  protected ActivityReadingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContentFragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContentFragmentContainer = mainContentFragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the implementing class can both store the value in mPresenter and schedule a
   * rebind.
   */
  public abstract void setPresenter(@Nullable BasePresenter presenter);

  public @Nullable BasePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadingHistoryBinding>inflateInternal(inflater, R.layout.activity_reading_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached hierarchy, which the caller must add to
    // a parent itself.
    return ViewDataBinding.<ActivityReadingHistoryBinding>inflateInternal(inflater, R.layout.activity_reading_history, null, false, component);
  }

  public static ActivityReadingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent which binding to build for view, and the result is cast back
    // to this type.
    return (ActivityReadingHistoryBinding)bind(component, view, R.layout.activity_reading_history);
  }
}
