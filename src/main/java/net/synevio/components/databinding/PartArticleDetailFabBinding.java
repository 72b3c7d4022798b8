/*
 * Declares the binding type for the article-detail layout of floating action buttons: audio,
 * bookmark, comment, main, share and summary, each paired with a text label inside one
 * ConstraintLayout. Subclasses receive the resolved views through the constructor and implement
 * setViewModel, which stores the ArticleActivityViewModel that the layout binds to. The static
 * inflate and bind methods resolve R.layout.part_article_detail_fab through the data binding
 * library. The overloads without a component parameter pass DataBindingUtil.getDefaultComponent().
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleActivityViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartArticleDetailFabBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton audioFab;

  @NonNull
  public final CustomTextView audioFabLabel;

  @NonNull
  public final FloatingActionButton bookmarkFab;

  @NonNull
  public final CustomTextView bookmarkFabLabel;

  @NonNull
  public final FloatingActionButton commentFab;

  @NonNull
  public final CustomTextView commentFabLabel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingActionButton mainFab;

  @NonNull
  public final CustomTextView mainFabLabel;

  @NonNull
  public final FloatingActionButton shareFab;

  @NonNull
  public final CustomTextView shareFabLabel;

  @NonNull
  public final FloatingActionButton summaryFab;

  @NonNull
  public final CustomTextView summaryFabLabel;

  @Bindable
  protected ArticleActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views
   * arrive already resolved from the inflated layout.
   */
  protected PartArticleDetailFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton audioFab, CustomTextView audioFabLabel,
      FloatingActionButton bookmarkFab, CustomTextView bookmarkFabLabel,
      FloatingActionButton commentFab, CustomTextView commentFabLabel, ConstraintLayout container,
      FloatingActionButton mainFab, CustomTextView mainFabLabel, FloatingActionButton shareFab,
      CustomTextView shareFabLabel, FloatingActionButton summaryFab,
      CustomTextView summaryFabLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioFab = audioFab;
    this.audioFabLabel = audioFabLabel;
    this.bookmarkFab = bookmarkFab;
    this.bookmarkFabLabel = bookmarkFabLabel;
    this.commentFab = commentFab;
    this.commentFabLabel = commentFabLabel;
    this.container = container;
    this.mainFab = mainFab;
    this.mainFabLabel = mainFabLabel;
    this.shareFab = shareFab;
    this.shareFabLabel = shareFabLabel;
    this.summaryFab = summaryFab;
    this.summaryFabLabel = summaryFabLabel;
  }

  /**
   * Each concrete binding decides how storing the view model marks its expressions dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ArticleActivityViewModel viewModel);

  @Nullable
  public ArticleActivityViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  @NonNull
  public static PartArticleDetailFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartArticleDetailFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartArticleDetailFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<PartArticleDetailFabBinding>inflateInternal(inflater, R.layout.part_article_detail_fab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartArticleDetailFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<PartArticleDetailFabBinding>inflateInternal(inflater, R.layout.part_article_detail_fab, null, false, component);
  }

  public static PartArticleDetailFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartArticleDetailFabBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view passed in must be the root of
    // part_article_detail_fab for the cast to hold.
    return (PartArticleDetailFabBinding)bind(component, view, R.layout.part_article_detail_fab);
  }
}
