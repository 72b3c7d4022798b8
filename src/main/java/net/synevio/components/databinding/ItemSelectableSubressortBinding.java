/*
 * Abstract binding for the item_selectable_subressort layout, exposing only the title view and
 * keeping the current SelectableSubressortItem in mItem. A subclass implements setItem, and
 * getItem reads the field back. The inflate overloads resolve to ViewDataBinding.inflateInternal
 * with this layout id, using the default component when none is given, and bind wraps a view
 * already inflated from that layout.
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
import net.synevio.components.screens.models.SelectableSubressortItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSelectableSubressortBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView title;

  @Bindable
  protected SelectableSubressortItem mItem;

  /**
   * The title is located by the caller before this runs; _localFieldCount sizes the observer slots
   * the subclass may register.
   */
  protected ItemSelectableSubressortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable SelectableSubressortItem item);

  @Nullable
  public SelectableSubressortItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectableSubressortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableSubressortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemSelectableSubressortBinding>inflateInternal(inflater, R.layout.item_selectable_subressort, null, false, component);
  }

  @NonNull
  public static ItemSelectableSubressortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableSubressortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent during inflation; with false, parent
    // only supplies layout params.
    return ViewDataBinding.<ItemSelectableSubressortBinding>inflateInternal(inflater, R.layout.item_selectable_subressort, parent, attachToParent, component);
  }

  public static ItemSelectableSubressortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableSubressortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectableSubressortBinding)bind(component, view, R.layout.item_selectable_subressort);
  }
}
