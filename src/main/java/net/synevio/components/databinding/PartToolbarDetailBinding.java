/*
 * Declares the abstract binding for the part_toolbar_detail layout. It holds final references to
 * ten toolbar views: back button, title, toolbar icon, audio and bookmark icons with their loading
 * indicators, and the comments icon and count. It also holds a bindable ArticleActivityViewModel.
 * The inflate overloads create the layout through inflateInternal, and the bind overloads wrap a
 * view that is already inflated; the short forms pass DataBindingUtil's default component.
 * getViewModel returns whatever mViewModel a subclass stored in setViewModel.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleActivityViewModel;
import net.synevio.components.util.views.CustomTextView;

/**
 * Abstract because setViewModel, and with it all view updates, comes from a subclass; every view
 * field is final and set once.
 */
public abstract class PartToolbarDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final ProgressBar audioLoadingIndicator;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ProgressBar bookmarkLoadingIndicator;

  @NonNull
  public final CustomTextView commentsCount;

  @NonNull
  public final ImageView commentsIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * View model shown by the toolbar; it is null until setViewModel stores one.
   */
  @Bindable
  protected ArticleActivityViewModel mViewModel;

  /**
   * Stores the ten views in the order the subclass passes them; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected PartToolbarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioIcon, ProgressBar audioLoadingIndicator, ImageView backButton,
      ImageView bookmarkIcon, ProgressBar bookmarkLoadingIndicator, CustomTextView commentsCount,
      ImageView commentsIcon, Toolbar toolbar, ImageView toolbarIcon, CustomTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioIcon = audioIcon;
    this.audioLoadingIndicator = audioLoadingIndicator;
    this.backButton = backButton;
    this.bookmarkIcon = bookmarkIcon;
    this.bookmarkLoadingIndicator = bookmarkLoadingIndicator;
    this.commentsCount = commentsCount;
    this.commentsIcon = commentsIcon;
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
  public static PartToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which makes this the usual entry point for inflating the
    // toolbar.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.part_toolbar_detail and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<PartToolbarDetailBinding>inflateInternal(inflater, R.layout.part_toolbar_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<PartToolbarDetailBinding>inflateInternal(inflater, R.layout.part_toolbar_detail, null, false, component);
  }

  public static PartToolbarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartToolbarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from part_toolbar_detail; the cast relies on the view coming
    // from that layout.
    return (PartToolbarDetailBinding)bind(component, view, R.layout.part_toolbar_detail);
  }
}
