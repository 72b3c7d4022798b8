/*
 * Typed handle for the item_detail_taboola layout: it holds the root LinearLayout and the
 * DetailItemTaboola bound to it. The static inflate and bind methods create the binding from that
 * layout or attach it to an existing view. The overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies setItem and the view
 * updates.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemTaboola;

public abstract class ItemDetailTaboolaBinding extends ViewDataBinding {
  /**
   * The layout's root view, handed in once by the subclass constructor. The shown subclass paints
   * its background from the item's theme.
   */
  @NonNull
  public final LinearLayout taboolaRootView;

  /**
   * Holds the last item given to setItem, which getItem returns; it is null until one is set.
   */
  @Bindable
  protected DetailItemTaboola mItem;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The shown subclass
   * passes 2.
   */
  protected ItemDetailTaboolaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout taboolaRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taboolaRootView = taboolaRootView;
  }

  public abstract void setItem(@Nullable DetailItemTaboola item);

  @Nullable
  public DetailItemTaboola getItem() {
    return mItem;
  }

  /**
   * root may be null. The new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemDetailTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout is inflated detached.
   */
  @NonNull
  public static ItemDetailTaboolaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated item_detail_taboola layout.
   */
  public static ItemDetailTaboolaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailTaboolaBinding>inflateInternal(inflater, R.layout.item_detail_taboola, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailTaboolaBinding>inflateInternal(inflater, R.layout.item_detail_taboola, null, false, component);
  }

  @Deprecated
  public static ItemDetailTaboolaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailTaboolaBinding)bind(component, view, R.layout.item_detail_taboola);
  }
}
