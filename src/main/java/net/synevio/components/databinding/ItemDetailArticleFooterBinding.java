/*
 * Base binding for the article footer layout R.layout.item_detail_article_footer. It exposes two
 * CustomTextView fields, holds the bound DetailItemArticleFooter and provides static inflate and
 * bind factories. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or bind with
 * this layout's id.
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
import net.synevio.components.screens.models.DetailItemArticleFooter;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailArticleFooterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView textTextView;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected DetailItemArticleFooter mItem;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses.
   */
  protected ItemDetailArticleFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView textTextView, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTextView = textTextView;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract; the concrete binding decides how the item is stored and how views are refreshed.
   */
  public abstract void setItem(@Nullable DetailItemArticleFooter item);

  @Nullable
  public DetailItemArticleFooter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailArticleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailArticleFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemDetailArticleFooterBinding>inflateInternal(inflater, R.layout.item_detail_article_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<ItemDetailArticleFooterBinding>inflateInternal(inflater, R.layout.item_detail_article_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailArticleFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemDetailArticleFooterBinding)bind(component, view, R.layout.item_detail_article_footer);
  }
}
