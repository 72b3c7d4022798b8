/*
 * Declares the typed view handles and the bound DetailItemCommentPreviewOverview for a layout made
 * of a frame holding a BlurView, a title, a divider and a RecyclerView. Callers get an instance
 * through the static inflate or bind methods, which go through ViewDataBinding with the layout id.
 * A subclass supplies setItem and keeps mItem in step with the views.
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
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemCommentPreviewOverview;
import net.synevio.components.util.views.CustomTextView;

/**
 * Abstract: the concrete subclass implements setItem and the rebind logic, while this class only
 * holds the views and the item.
 */
public abstract class ItemDetailCommentPreviewOverviewBinding extends ViewDataBinding {
  @NonNull public final FrameLayout blurRootView;

  @NonNull public final BlurView blurView;

  @NonNull public final View divider;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final CustomTextView titleTextView;

  /**
   * Written by the subclass's setItem; getItem returns it as is, which is null until an item is
   * set.
   */
  @Bindable
  protected DetailItemCommentPreviewOverview mItem;

  protected ItemDetailCommentPreviewOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout blurRootView, BlurView blurView, View divider,
      RecyclerView recyclerView, CustomTextView titleTextView) {
    // _localFieldCount is the number of observer slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  public abstract void setItem(@Nullable DetailItemCommentPreviewOverview item);

  @Nullable
  public DetailItemCommentPreviewOverview getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailCommentPreviewOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is true, the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCommentPreviewOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommentPreviewOverviewBinding>inflateInternal(inflater, R.layout.item_detail_comment_preview_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCommentPreviewOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCommentPreviewOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ItemDetailCommentPreviewOverviewBinding>inflateInternal(inflater, R.layout.item_detail_comment_preview_overview, null, false, component);
  }

  public static ItemDetailCommentPreviewOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCommentPreviewOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the view is that
    // layout's root.
    return (ItemDetailCommentPreviewOverviewBinding)bind(component, view, R.layout.item_detail_comment_preview_overview);
  }
}
