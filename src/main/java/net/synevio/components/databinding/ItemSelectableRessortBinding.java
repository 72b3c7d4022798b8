/*
 * Abstract view binding for the item_selectable_ressort layout. It exposes three views as final
 * fields and keeps the current SelectableRessortItem in mItem. A subclass must implement setItem
 * to store the item and schedule a rebind; getItem only reads the field back. The static inflate
 * overloads funnel into ViewDataBinding.inflateInternal with this layout id, and bind wraps a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.SelectableRessortItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSelectableRessortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandToggle;

  @NonNull
  public final LinearLayout subressortsContainer;

  @NonNull
  public final CustomTextView title;

  @Bindable
  protected SelectableRessortItem mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the three views arrive already located in the inflated hierarchy.
   */
  protected ItemSelectableRessortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandToggle, LinearLayout subressortsContainer, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandToggle = expandToggle;
    this.subressortsContainer = subressortsContainer;
    this.title = title;
  }

  public abstract void setItem(@Nullable SelectableRessortItem item);

  @Nullable
  public SelectableRessortItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectableRessortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root is not added to any container and its
    // layout params are not resolved against one.
    return ViewDataBinding.<ItemSelectableRessortBinding>inflateInternal(inflater, R.layout.item_selectable_ressort, null, false, component);
  }

  @NonNull
  public static ItemSelectableRessortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableRessortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectableRessortBinding>inflateInternal(inflater, R.layout.item_selectable_ressort, parent, attachToParent, component);
  }

  public static ItemSelectableRessortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableRessortBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the base class creates the binding that matches
    // item_selectable_ressort; the view must come from that layout.
    return (ItemSelectableRessortBinding)bind(component, view, R.layout.item_selectable_ressort);
  }
}
