/*
 * Declares the typed binding for the article detail toolbar layout. It holds the back button,
 * subscribe button, toolbar, icon and title views, plus a bindable ArticleActivityViewModel.
 * Static inflate and bind methods resolve the layout resource and return this type, with a
 * concrete subclass doing the actual view updates.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleActivityViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartArticleDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Read by getViewModel and written only through subclasses' setViewModel.
   */
  @Bindable
  protected ArticleActivityViewModel mViewModel;

  /**
   * Receives the views already located by the subclass and keeps them in final fields.
   */
  protected PartArticleDetailToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, Button subscribeButton, Toolbar toolbar,
      ImageView toolbarIcon, CustomTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.subscribeButton = subscribeButton;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable ArticleActivityViewModel viewModel);

  @Nullable
  public ArticleActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartArticleDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartArticleDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartArticleDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // All inflate overloads end here or at the two-argument variant, and all use the same layout
    // resource.
    return ViewDataBinding.<PartArticleDetailToolbarBinding>inflateInternal(inflater, R.layout.part_article_detail_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PartArticleDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PartArticleDetailToolbarBinding>inflateInternal(inflater, R.layout.part_article_detail_toolbar, null, false, bindingComponent);
  }

  /**
   * Wraps an existing inflated view of this layout rather than inflating a new one.
   */
  public static PartArticleDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartArticleDetailToolbarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PartArticleDetailToolbarBinding)bind(bindingComponent, view, R.layout.part_article_detail_toolbar);
  }
}
