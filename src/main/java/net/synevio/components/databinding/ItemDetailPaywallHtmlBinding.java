/*
 * Declares the view handle and bindable item for the HTML paywall layout, which holds a single
 * WebView, while subclasses implement setItem and the binding pass. Each static inflate and bind
 * method resolves to the item_detail_paywall_html layout, falling back to the default binding
 * component when the caller gives none.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemPaywallHtml;

public abstract class ItemDetailPaywallHtmlBinding extends ViewDataBinding {
  @NonNull
  public final WebView htmlPaywallWebView;

  /**
   * Read through getItem; it stays null until a subclass assigns it.
   */
  @Bindable
  protected DetailItemPaywallHtml mItem;

  protected ItemDetailPaywallHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView htmlPaywallWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlPaywallWebView = htmlPaywallWebView;
  }

  public abstract void setItem(@Nullable DetailItemPaywallHtml Item);

  @Nullable
  public DetailItemPaywallHtml getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailPaywallHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailPaywallHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailPaywallHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the same layout id to inflateInternal; they differ only in
    // parent and attach arguments.
    return ViewDataBinding.<ItemDetailPaywallHtmlBinding>inflateInternal(inflater, R.layout.item_detail_paywall_html, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailPaywallHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailPaywallHtmlBinding>inflateInternal(inflater, R.layout.item_detail_paywall_html, null, false, component);
  }

  public static ItemDetailPaywallHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailPaywallHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_detail_paywall_html layout for the cast to this type to
    // hold.
    return (ItemDetailPaywallHtmlBinding)bind(component, view, R.layout.item_detail_paywall_html);
  }
}
