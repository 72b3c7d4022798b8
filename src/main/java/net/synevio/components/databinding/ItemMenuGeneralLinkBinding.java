/*
 * Declares the typed holder for the item_menu_general_link layout, with one bindable
 * MenuItem.GeneralLink variable and no public view fields. Subclasses implement setItem. The
 * static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated forms, which call ViewDataBinding with the layout id.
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
import net.synevio.components.screens.menu.MenuItem;

public abstract class ItemMenuGeneralLinkBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MenuItem.GeneralLink mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can register.
   */
  protected ItemMenuGeneralLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MenuItem.GeneralLink Item);

  /**
   * getItem returns the stored field, which is null until setItem is called.
   */
  @Nullable
  public MenuItem.GeneralLink getItem() {
    return mItem;
  }

  public static ItemMenuGeneralLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single-argument form inflates with no parent and does not attach.
   */
  public static ItemMenuGeneralLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuGeneralLinkBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    return (ItemMenuGeneralLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_general_link, null, false, _bindingComponent);
  }

  @Deprecated
  public static ItemMenuGeneralLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return (ItemMenuGeneralLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_general_link, root, attachToRoot, _bindingComponent);
  }

  /**
   * bind wraps a view that was already inflated from item_menu_general_link instead of inflating a
   * new one.
   */
  public static ItemMenuGeneralLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuGeneralLinkBinding bind(@NonNull View view, Object _bindingComponent) {
    return (ItemMenuGeneralLinkBinding)bind(_bindingComponent, view, R.layout.item_menu_general_link);
  }
}
