/*
 * Holds the views of the fragment_article_detail layout, a RecyclerView for the detail content and
 * a SwipeRefreshLayout, and the ArticleDetailViewModel that a concrete subclass binds into them.
 * The inflate methods create the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated ones. setViewModel is left to the subclass; getViewModel
 * returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleDetailViewModel;

/**
 * Binding for fragment_article_detail.
 */
public abstract class FragmentArticleDetailBinding extends ViewDataBinding {
  /**
   * Public and final, set once in the constructor, so callers can reach the list and the refresh
   * layout without a lookup.
   */
  @NonNull
  public final RecyclerView detailContentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ArticleDetailViewModel mViewModel;

  /**
   * A subclass passes the list first and the refresh layout second; both go straight into the
   * matching fields.
   */
  protected FragmentArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailContentRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContentRecyclerView = detailContentRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Left abstract so that the subclass can store the model, mark its bindings dirty and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);

  @Nullable
  public ArticleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate path ends here or in the two-argument form, with the
    // fragment_article_detail layout.
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, null, false, component);
  }

  public static FragmentArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the fragment_article_detail layout.
    return (FragmentArticleDetailBinding)bind(component, view, R.layout.fragment_article_detail);
  }
}
