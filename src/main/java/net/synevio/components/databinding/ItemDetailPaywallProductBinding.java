/*
 * Holds typed references to the eight views of a paywall product row and the PaywallProductItem
 * bound to it, for subclasses that implement setItem and the binding pass. The static inflate and
 * bind methods all lead to the item_detail_paywall_product layout and supply the default binding
 * component when none is given. Callers then reach the views as fields instead of looking them up
 * by id.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.paywall.PaywallProductItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailPaywallProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CustomTextView badge;

  @NonNull
  public final RecyclerView bulletPoints;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final View header;

  @NonNull
  public final CustomTextView info;

  @NonNull
  public final CustomTextView name;

  /**
   * Returned by getItem; it stays null until a subclass assigns it.
   */
  @Bindable
  protected PaywallProductItem mItem;

  /**
   * The subclass supplies the views already located and cast; this constructor only stores them,
   * and _localFieldCount goes to the base class, which uses it for its table of observed fields.
   */
  protected ItemDetailPaywallProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, CustomTextView badge, RecyclerView bulletPoints,
      LinearLayout content, Button ctaButton, View header, CustomTextView info, CustomTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.badge = badge;
    this.bulletPoints = bulletPoints;
    this.content = content;
    this.ctaButton = ctaButton;
    this.header = header;
    this.info = info;
    this.name = name;
  }

  public abstract void setItem(@Nullable PaywallProductItem Item);

  @Nullable
  public PaywallProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailPaywallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailPaywallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPaywallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass item_detail_paywall_product to inflateInternal; the
    // component-free overloads reach them with the default component.
    return ViewDataBinding.<ItemDetailPaywallProductBinding>inflateInternal(inflater, R.layout.item_detail_paywall_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailPaywallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPaywallProductBinding>inflateInternal(inflater, R.layout.item_detail_paywall_product, null, false, component);
  }

  public static ItemDetailPaywallProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailPaywallProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_detail_paywall_product layout for the cast to this type to
    // hold.
    return (ItemDetailPaywallProductBinding)bind(component, view, R.layout.item_detail_paywall_product);
  }
}
