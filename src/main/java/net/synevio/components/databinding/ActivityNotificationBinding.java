/*
 * Holds the views of the activity_notification layout and a bindable NotificationViewModel slot,
 * which the concrete subclass fills through setViewModel. Callers get an instance only through the
 * static inflate or bind factories. Each factory ends in ViewDataBinding with
 * R.layout.activity_notification, and the shorter overloads pass DataBindingUtil's default
 * component.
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
import net.synevio.components.screens.notification.NotificationViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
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
   * Set through setViewModel and returned by getViewModel; it stays null until a model is
   * assigned, and the subclass reads it whenever it refreshes views.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable sources the subclass will register.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView pushDisabledMessage, Button pushSettingsButton, RecyclerView recyclerView,
      View systemNotificationContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushDisabledMessage = pushDisabledMessage;
    this.pushSettingsButton = pushSettingsButton;
    this.recyclerView = recyclerView;
    this.systemNotificationContainer = systemNotificationContainer;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can both store the model and schedule a rebind of the views
   * that depend on it.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any ViewGroup.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, bindingComponent);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an already inflated view instead of inflating; the cast assumes that view was
    // produced from activity_notification.
    return (ActivityNotificationBinding)bind(bindingComponent, view, R.layout.activity_notification);
  }
}
