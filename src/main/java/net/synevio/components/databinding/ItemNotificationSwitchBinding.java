/*
 * Declares the typed binding for a notification setting row. It exposes the SwitchMaterial and a
 * NotificationSwitchItem variable. Its static factories inflate item_notification_switch or attach
 * to an existing view, both through ViewDataBinding. A subclass implements setItem and the actual
 * view updates, so a new item reaches the switch only after setItem and the next binding pass.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.synevio.components.R;
import net.synevio.components.screens.models.NotificationSwitchItem;

public abstract class ItemNotificationSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial notificationSwitch;

  /**
   * Holds the last NotificationSwitchItem given to setItem. getItem returns it unchanged, and it
   * stays null until setItem runs.
   */
  @Bindable
  protected NotificationSwitchItem mItem;

  protected ItemNotificationSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial notificationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSwitch = notificationSwitch;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. The views change only when
   * that pass executes.
   */
  public abstract void setItem(@Nullable NotificationSwitchItem item);

  @Nullable
  public NotificationSwitchItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<ItemNotificationSwitchBinding>inflateInternal(inflater, R.layout.item_notification_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the inflated view no parent layout parameters and attaches it nowhere.
    return ViewDataBinding.<ItemNotificationSwitchBinding>inflateInternal(inflater, R.layout.item_notification_switch, null, false, component);
  }

  public static ItemNotificationSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationSwitchBinding)bind(component, view, R.layout.item_notification_switch);
  }
}
