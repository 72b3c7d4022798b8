/*
 * Exposes the views of the activity_simple_notifications layout as final fields and holds the
 * SimpleNotificationsViewModel the layout reads. Callers get an instance from an inflate overload,
 * or from bind on a view that is already inflated. Every overload ends in a ViewDataBinding call
 * with this layout's id and uses the default binding component when none is given. The field is
 * written only by a subclass's setViewModel, and getViewModel here reads it back.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.notification.SimpleNotificationsViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class ActivitySimpleNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView pushDisabledMessage;

  @NonNull
  public final Button pushSettingsButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View systemNotificationContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel is first called; the subclass reads it on each binding pass.
   */
  @Bindable
  protected SimpleNotificationsViewModel mViewModel;

  /**
   * The views arrive already located by the caller; the local field count goes to ViewDataBinding,
   * which sizes its table of observed sources from it.
   */
  protected ActivitySimpleNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView pushDisabledMessage, Button pushSettingsButton,
      RecyclerView recyclerView, View systemNotificationContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushDisabledMessage = pushDisabledMessage;
    this.pushSettingsButton = pushSettingsButton;
    this.recyclerView = recyclerView;
    this.systemNotificationContainer = systemNotificationContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SimpleNotificationsViewModel viewModel);

  @Nullable
  public SimpleNotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySimpleNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout against root and adds it to root only when attachToRoot is true, then
    // returns the binding tied to the inflated view.
    return ViewDataBinding.<ActivitySimpleNotificationsBinding>inflateInternal(inflater, R.layout.activity_simple_notifications, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySimpleNotificationsBinding>inflateInternal(inflater, R.layout.activity_simple_notifications, null, false, bindingComponent);
  }

  public static ActivitySimpleNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleNotificationsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from activity_simple_notifications.
    return (ActivitySimpleNotificationsBinding)bind(bindingComponent, view, R.layout.activity_simple_notifications);
  }
}
