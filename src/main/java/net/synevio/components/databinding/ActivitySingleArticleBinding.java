/*
 * Gives typed access to the activity_single_article layout: two FrameLayout containers, the
 * bindings of its toolbar and fab parts, and the ArticleActivityViewModel the screen uses.
 * Instances come from the inflate or bind overloads, which all pass this layout's id to
 * ViewDataBinding. They fill in the default binding component when none is given. setViewModel is
 * left to a subclass.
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

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleActivityViewModel;

public abstract class ActivitySingleArticleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioplayer;

  @NonNull
  public final FrameLayout detailContentContainer;

  /**
   * fab and toolbar are whole bindings of included layouts, not views, so their views and view
   * model are reached through them.
   */
  @NonNull
  public final PartArticleDetailFabBinding fab;

  @NonNull
  public final PartArticleDetailToolbarBinding toolbar;

  /**
   * Null until setViewModel runs; the subclass passes it on to fab and toolbar.
   */
  @Bindable
  protected ArticleActivityViewModel mViewModel;

  protected ActivitySingleArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioplayer, FrameLayout detailContentContainer, PartArticleDetailFabBinding fab,
      PartArticleDetailToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioplayer = audioplayer;
    this.detailContentContainer = detailContentContainer;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ArticleActivityViewModel viewModel);

  @Nullable
  public ArticleActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySingleArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the inflated root has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySingleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; with attachToRoot false the caller adds the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySingleArticleBinding>inflateInternal(inflater, R.layout.activity_single_article, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySingleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySingleArticleBinding>inflateInternal(inflater, R.layout.activity_single_article, null, false, bindingComponent);
  }

  public static ActivitySingleArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleArticleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from activity_single_article.
    return (ActivitySingleArticleBinding)bind(bindingComponent, view, R.layout.activity_single_article);
  }
}
