/*
 * Abstract binding base for the activity_multiple_articles layout. It exposes the audioplayer
 * FrameLayout and the detailsSwipeViewPager ViewPager, plus two fields typed as other bindings,
 * fab and toolbar, and it holds an ArticleActivityViewModel as a @Bindable property whose setter a
 * subclass supplies. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass R.layout.activity_multiple_articles to
 * ViewDataBinding.inflateInternal or bind, which create the concrete instance.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleActivityViewModel;

public abstract class ActivityMultipleArticlesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioplayer;

  @NonNull
  public final ViewPager detailsSwipeViewPager;

  /**
   * Is a PartArticleDetailFabBinding rather than a View, so its views are reached through that
   * binding.
   */
  @NonNull
  public final PartArticleDetailFabBinding fab;

  @NonNull
  public final PartArticleDetailToolbarBinding toolbar;

  @Bindable
  protected ArticleActivityViewModel mViewModel;

  /**
   * Stores the view and nested binding references passed in by the concrete subclass;
   * _localFieldCount is passed on to the base unchanged.
   */
  protected ActivityMultipleArticlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout audioplayer, ViewPager detailsSwipeViewPager,
      PartArticleDetailFabBinding fab, PartArticleDetailToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioplayer = audioplayer;
    this.detailsSwipeViewPager = detailsSwipeViewPager;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ArticleActivityViewModel viewModel);

  @Nullable
  public ArticleActivityViewModel getViewModel() {
    // Is null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMultipleArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultipleArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMultipleArticlesBinding>inflateInternal(inflater, R.layout.activity_multiple_articles, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityMultipleArticlesBinding>inflateInternal(inflater, R.layout.activity_multiple_articles, null, false, component);
  }

  public static ActivityMultipleArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultipleArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_multiple_articles layout for the cast to
    // succeed.
    return (ActivityMultipleArticlesBinding)bind(component, view, R.layout.activity_multiple_articles);
  }
}
