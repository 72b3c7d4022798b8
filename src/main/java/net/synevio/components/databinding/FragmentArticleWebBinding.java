/*
 * Declares the typed handle for the fragment_article_web layout: final references to its
 * SwipeRefreshLayout and WebView, the bindable ArticleWebViewModel, and static factories that
 * inflate or bind the layout. Each factory ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_article_web. setViewModel is abstract, so the concrete subclass decides how a
 * new model reaches the views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleWebViewModel;

/**
 * Binding for fragment_article_web.
 */
public abstract class FragmentArticleWebBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * Written only through the subclass setter. getViewModel returns it, and it is null before a
   * model is set.
   */
  @Bindable
  protected ArticleWebViewModel mViewModel;

  protected FragmentArticleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ArticleWebViewModel viewModel);

  @Nullable
  public ArticleWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentArticleWebBinding>inflateInternal(inflater, R.layout.fragment_article_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentArticleWebBinding>inflateInternal(inflater, R.layout.fragment_article_web, null, false, component);
  }

  public static FragmentArticleWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_article_web layout, because the cast assumes the
    // lookup yields this type.
    return (FragmentArticleWebBinding)bind(component, view, R.layout.fragment_article_web);
  }
}
