/*
 * Defines the binding type for the item_teaser_top_html layout. Its fields expose a WebView, the
 * title and intro text views, two guidelines, the container and two included part bindings, while
 * mItem holds the bound TeaserItemTopHtml. Every static inflate and bind method resolves against
 * that one layout id and returns an instance whose concrete subclass applies setItem to the views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemTopHtml;
import net.synevio.components.util.views.CustomTextView;

/**
 * Abstract because a subclass supplies setItem and the view updates; this type fixes only the
 * fields and the factory methods.
 */
public abstract class ItemTeaserTopHtmlBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final WebView webView;

  /**
   * Backing field for getItem; it stays null until the subclass's setItem stores an item.
   */
  @Bindable
  protected TeaserItemTopHtml mItem;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount is the number
   * of observable slots the subclass registers.
   */
  protected ItemTeaserTopHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag, Guideline guidelineEnd,
      Guideline guidelineStart, ConstraintLayout teaserContainer, CustomTextView textViewIntro,
      CustomTextView textViewTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  public abstract void setItem(@Nullable TeaserItemTopHtml item);

  @Nullable
  public TeaserItemTopHtml getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserTopHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() makes this path end in inflateInternal, just
    // as the explicit-component overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserTopHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserTopHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserTopHtmlBinding>inflateInternal(inflater, R.layout.item_teaser_top_html, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserTopHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any
    // hierarchy.
    return ViewDataBinding.<ItemTeaserTopHtmlBinding>inflateInternal(inflater, R.layout.item_teaser_top_html, null, false, component);
  }

  public static ItemTeaserTopHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserTopHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_teaser_top_html layout, because the lookup
    // uses that layout id before the cast.
    return (ItemTeaserTopHtmlBinding)bind(component, view, R.layout.item_teaser_top_html);
  }
}
