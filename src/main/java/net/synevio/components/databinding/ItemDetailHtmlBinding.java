/*
 * Declares the view references and item field for the item_detail_html layout: a frame layout, a
 * BlurView, a WebView and a bindable DetailItemHtml. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding with the item_detail_html layout id. A subclass supplies setItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemHtml;

public abstract class ItemDetailHtmlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final WebView webView;

  /**
   * Holds the value a subclass stores in setItem; getItem returns it, and it is null until set.
   */
  @Nullable
  @Bindable
  protected DetailItemHtml mItem;

  /**
   * _localFieldCount sizes the base class's observer slots for the subclass; the three views are
   * stored unchanged.
   */
  protected ItemDetailHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.webView = webView;
  }

  public abstract void setItem(@Nullable DetailItemHtml item);

  @Nullable
  public DetailItemHtml getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemDetailHtmlBinding>inflateInternal(inflater, R.layout.item_detail_html, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemDetailHtmlBinding>inflateInternal(inflater, R.layout.item_detail_html, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from item_detail_html.
    return (ItemDetailHtmlBinding)bind(component, view, R.layout.item_detail_html);
  }
}
