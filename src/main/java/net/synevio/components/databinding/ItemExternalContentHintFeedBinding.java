/*
 * Declares the binding type for the item_external_content_hint_feed layout. It exposes the
 * externalContentText view and the bound FeedItemExternalContentHint, and offers factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the matching
 * overload that takes one, which passes the layout id to ViewDataBinding. Subclasses supply
 * setItem.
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
import net.synevio.components.screens.models.FeedItemExternalContentHint;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemExternalContentHintFeedBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView externalContentText;

  /**
   * Backing field for getItem; it is written by the subclass's setItem.
   */
  @Bindable
  protected FeedItemExternalContentHint mItem;

  /**
   * _localFieldCount sets how many observables the subclass may register;
   * ItemExternalContentHintFeedBindingImpl passes 2.
   */
  protected ItemExternalContentHintFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView externalContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalContentText = externalContentText;
  }

  public abstract void setItem(@Nullable FeedItemExternalContentHint item);

  @Nullable
  public FeedItemExternalContentHint getItem() {
    return mItem;
  }

  /**
   * attachToParent decides whether the inflated root is added to parent.
   */
  public static ItemExternalContentHintFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalContentHintFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemExternalContentHintFeedBinding>inflateInternal(inflater, R.layout.item_external_content_hint_feed, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller adds the returned root to a
   * hierarchy itself.
   */
  public static ItemExternalContentHintFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalContentHintFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExternalContentHintFeedBinding>inflateInternal(inflater, R.layout.item_external_content_hint_feed, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_external_content_hint_feed instead of inflating
   * a new one.
   */
  public static ItemExternalContentHintFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExternalContentHintFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExternalContentHintFeedBinding)bind(component, view, R.layout.item_external_content_hint_feed);
  }
}
