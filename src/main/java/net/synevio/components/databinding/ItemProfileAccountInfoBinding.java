/*
 * Binds the item_profile_account_info layout to a ProfileAccountInfoItem. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id. The
 * non-deprecated overloads fill in DataBindingUtil's default component. Each returns an instance
 * of this type, whose concrete subclass implements setItem. Callers keep the binding, hand it an
 * item, and can reach the one exposed view, textViewUserName, directly.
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
import net.synevio.components.screens.models.profile.ProfileAccountInfoItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemProfileAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView textViewUserName;

  /**
   * Holds the current bound item. The subclass's setItem writes it and getItem reads it back, so
   * it stays null until setItem is called.
   */
  @Bindable
  protected ProfileAccountInfoItem mItem;

  protected ItemProfileAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textViewUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewUserName = textViewUserName;
  }

  public abstract void setItem(@Nullable ProfileAccountInfoItem item);

  @Nullable
  public ProfileAccountInfoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. root may be null, and
    // attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileAccountInfoBinding>inflateInternal(inflater, R.layout.item_profile_account_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProfileAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemProfileAccountInfoBinding>inflateInternal(inflater, R.layout.item_profile_account_info, null, false, component);
  }

  public static ItemProfileAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view using this layout id, and narrows the result
    // to this type.
    return (ItemProfileAccountInfoBinding)bind(component, view, R.layout.item_profile_account_info);
  }
}
