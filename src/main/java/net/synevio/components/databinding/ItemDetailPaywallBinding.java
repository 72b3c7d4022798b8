/*
 * Declares the binding surface for the paywall detail layout: six views exposed by id, including
 * the products RecyclerView, and the DetailItemPaywall item they present. The static inflate
 * methods build the view tree from R.layout.item_detail_paywall, and the bind methods wrap a view
 * already inflated from it. Both return a binding of this type, and setItem is left to the
 * concrete subclass.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.paywall.DetailItemPaywall;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailPaywallBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView login;

  @NonNull
  public final ConstraintLayout paywallRoot;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final CustomTextView subline;

  @Bindable
  protected DetailItemPaywall mItem;

  /**
   * The views come already located in the inflated layout; _localFieldCount tells the superclass
   * how many observable slots the subclass uses.
   */
  protected ItemDetailPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView description, CustomTextView login, ConstraintLayout paywallRoot,
      ImageView plusIcon, RecyclerView productsRecyclerView, CustomTextView subline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.login = login;
    this.paywallRoot = paywallRoot;
    this.plusIcon = plusIcon;
    this.productsRecyclerView = productsRecyclerView;
    this.subline = subline;
  }

  public abstract void setItem(@Nullable DetailItemPaywall item);

  @Nullable
  public DetailItemPaywall getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemDetailPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ItemDetailPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPaywallBinding>inflateInternal(inflater, R.layout.item_detail_paywall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPaywallBinding>inflateInternal(inflater, R.layout.item_detail_paywall, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the overload below assumes the view was inflated from
   * item_detail_paywall.
   */
  public static ItemDetailPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailPaywallBinding)bind(component, view, R.layout.item_detail_paywall);
  }
}
