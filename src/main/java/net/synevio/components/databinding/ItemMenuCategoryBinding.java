/*
 * Declares the typed holder for the item_menu_category layout, with one bindable MenuItem.Category
 * variable and no public view fields. Subclasses implement setItem. The static inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component and forward to the
 * deprecated forms, which resolve the layout through ViewDataBinding.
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

public abstract class ItemMenuCategoryBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MenuItem.Category mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass can register;
   * ItemMenuCategoryBindingImpl passes 0.
   */
  protected ItemMenuCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MenuItem.Category Item);

  /**
   * getItem returns only the stored field, which is null until setItem is called.
   */
  @Nullable
  public MenuItem.Category getItem() {
    return mItem;
  }

  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The single-argument form inflates with no parent and does not attach.
   */
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
    return (ItemMenuCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_category, null, false, _bindingComponent);
  }

  @Deprecated
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return (ItemMenuCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_category, root, attachToRoot, _bindingComponent);
  }

  /**
   * bind wraps a view that was already inflated from item_menu_category instead of inflating a new
   * one.
   */
  public static ItemMenuCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMenuCategoryBinding bind(@NonNull View view, Object _bindingComponent) {
    return (ItemMenuCategoryBinding)bind(_bindingComponent, view, R.layout.item_menu_category);
  }
}
