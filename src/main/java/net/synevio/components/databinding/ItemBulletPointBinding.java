/*
 * Base binding for the bullet point layout R.layout.item_bullet_point. It holds the bound
 * BulletPointItem and offers static factories that inflate that layout or attach to an existing
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with this layout's id.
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
import net.synevio.components.screens.models.BulletPointItem;

public abstract class ItemBulletPointBinding extends ViewDataBinding {
  /**
   * Written by setItem in ItemBulletPointBindingImpl and returned by getItem.
   */
  @Bindable
  protected BulletPointItem mItem;

  protected ItemBulletPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemBulletPointBindingImpl stores the item, watches it in slot 0 and schedules a rebind.
   */
  public abstract void setItem(@Nullable BulletPointItem item);

  @Nullable
  public BulletPointItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBulletPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its LayoutInflater meaning: when true, the inflated view is added to root.
    return ViewDataBinding.<ItemBulletPointBinding>inflateInternal(inflater, R.layout.item_bullet_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<ItemBulletPointBinding>inflateInternal(inflater, R.layout.item_bullet_point, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemBulletPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBulletPointBinding)bind(component, view, R.layout.item_bullet_point);
  }
}
