/*
 * Binds the item_profile_logout layout to a ProfileLogoutItem and exposes no view fields, only the
 * item. The inflate and bind overloads resolve to ViewDataBinding's inflateInternal or bind with
 * that layout id. The short forms supply DataBindingUtil's default component, and the concrete
 * subclass implements setItem.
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
import net.synevio.components.screens.models.profile.ProfileLogoutItem;

public abstract class ItemProfileLogoutBinding extends ViewDataBinding {

  /**
   * Stays null until setItem runs, and getItem returns the value last set.
   */
  @Bindable
  protected ProfileLogoutItem mItem;

  protected ItemProfileLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    // Takes no view arguments because this layout exposes none publicly. _localFieldCount sizes
    // the observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProfileLogoutItem item);

  @Nullable
  public ProfileLogoutItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileLogoutBinding>inflateInternal(inflater, R.layout.item_profile_logout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProfileLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemProfileLogoutBinding>inflateInternal(inflater, R.layout.item_profile_logout, null, false, component);
  }

  public static ItemProfileLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for view, using this layout id, to this type.
    return (ItemProfileLogoutBinding)bind(component, view, R.layout.item_profile_logout);
  }
}
