/*
 * Gives typed access to the item_teaser_html layout: a constraint container, a WebView and an
 * included external-content hint binding, plus a bindable TeaserItemWeb held in mItem. The
 * subclass passes the resolved views to the constructor and implements setItem. The static inflate
 * and bind factories go through ViewDataBinding with the item_teaser_html layout id and cast the
 * result to this type.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemWeb;

/**
 * Binding for item_teaser_html.
 */
public abstract class ItemTeaserHtmlBinding extends ViewDataBinding {
  /**
   * Binding of the included hint layout, so its own views and variables are reached through this
   * field rather than as direct views.
   */
  @NonNull
  public final ItemExternalContentHintFeedBinding externalContentHint;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final WebView webView;

  @Bindable
  protected TeaserItemWeb mItem;

  /**
   * All three references are stored in final fields, so they stay fixed for the life of the
   * binding.
   */
  protected ItemTeaserHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemExternalContentHintFeedBinding externalContentHint,
      ConstraintLayout teaserContainer,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalContentHint = externalContentHint;
    this.teaserContainer = teaserContainer;
    this.webView = webView;
  }

  public abstract void setItem(@Nullable TeaserItemWeb item);

  @Nullable
  public TeaserItemWeb getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need only the inflater, parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemTeaserHtmlBinding>inflateInternal(inflater, R.layout.item_teaser_html, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving layout parameters to whoever later adds the root.
    return ViewDataBinding.<ItemTeaserHtmlBinding>inflateInternal(inflater, R.layout.item_teaser_html, null, false, component);
  }

  public static ItemTeaserHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up as the root of an item_teaser_html layout, and the result is cast to
    // this type.
    return (ItemTeaserHtmlBinding)bind(component, view, R.layout.item_teaser_html);
  }
}
