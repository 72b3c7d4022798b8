/*
 * Declares the typed holder for the item_menu_expandable_ressort layout. It has public fields for
 * an expand toggle image and a title text view, plus one bindable MenuItem.ExpandableRessort
 * variable that subclasses set through setItem. The static inflate and bind overloads without a
 * component use DataBindingUtil's default component and forward to deprecated forms that call into
 * ViewDataBinding with the layout id.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.menu.MenuItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemMenuExpandableRessortBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView expandToggle;

  @NonNull
  public final CustomTextView title;

  // variables
  @Bindable
  protected MenuItem.ExpandableRessort mItem;

  /**
   * The subclass passes in the two views it mapped, so expandToggle and title are usable as soon
   * as construction returns.
   */
  protected ItemMenuExpandableRessortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView expandToggle, @NonNull CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandToggle = expandToggle;
    this.title = title;
  }

  public abstract void setItem(@Nullable MenuItem.ExpandableRessort Item);

  /**
   * getItem returns the stored field, which is null until setItem is called.
   */
  @Nullable
  public MenuItem.ExpandableRessort getItem() {
    return mItem;
  }

  public static ItemMenuExpandableRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single-argument form inflates with no parent and does not attach.
   */
  public static ItemMenuExpandableRessortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuExpandableRessortBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    return (ItemMenuExpandableRessortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_expandable_ressort, null, false, _bindingComponent);
  }

  @Deprecated
  public static ItemMenuExpandableRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return (ItemMenuExpandableRessortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_expandable_ressort, root, attachToRoot, _bindingComponent);
  }

  /**
   * bind wraps a view that was already inflated from item_menu_expandable_ressort instead of
   * inflating a new one.
   */
  public static ItemMenuExpandableRessortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuExpandableRessortBinding bind(@NonNull View view, Object _bindingComponent) {
    return (ItemMenuExpandableRessortBinding)bind(_bindingComponent, view, R.layout.item_menu_expandable_ressort);
  }
}
