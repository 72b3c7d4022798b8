/*
 * Declares the views and the DetailItemCommentOverview variable of the item_detail_comment_preview
 * layout. The views are author, comment text and time labels, a divider, and an image plus count
 * label for each of up votes and down votes. Subclasses implement setItem and the view updates.
 * The static inflate and bind methods create or attach a binding for that layout, using the
 * default component when none is given.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemCommentOverview;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailCommentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView authorTextView;

  @NonNull
  public final CustomTextView commentTextTextView;

  @NonNull
  public final CustomTextView commentTimeTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView downVotesImageView;

  @NonNull
  public final CustomTextView downVotesTextView;

  @NonNull
  public final ImageView upVotesImageView;

  @NonNull
  public final CustomTextView upVotesTextView;

  /**
   * Set through the subclass setItem. getItem returns it, and it is null before any item is set.
   */
  @Bindable
  protected DetailItemCommentOverview mItem;

  /**
   * The views arrive already looked up from the inflated layout, in this parameter order, and are
   * stored once as final fields. _localFieldCount is how many observables the subclass can
   * register.
   */
  protected ItemDetailCommentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView authorTextView, CustomTextView commentTextTextView,
      CustomTextView commentTimeTextView, View divider, ImageView downVotesImageView,
      CustomTextView downVotesTextView, ImageView upVotesImageView, CustomTextView upVotesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTextView = authorTextView;
    this.commentTextTextView = commentTextTextView;
    this.commentTimeTextView = commentTimeTextView;
    this.divider = divider;
    this.downVotesImageView = downVotesImageView;
    this.downVotesTextView = downVotesTextView;
    this.upVotesImageView = upVotesImageView;
    this.upVotesTextView = upVotesTextView;
  }

  public abstract void setItem(@Nullable DetailItemCommentOverview item);

  @Nullable
  public DetailItemCommentOverview getItem() {
    return mItem;
  }

  /**
   * Passing a root with attachToRoot false lets the root supply layout parameters without adding
   * the new view to it.
   */
  @NonNull
  public static ItemDetailCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailCommentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommentPreviewBinding>inflateInternal(inflater, R.layout.item_detail_comment_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view has no parent.
    return ViewDataBinding.<ItemDetailCommentPreviewBinding>inflateInternal(inflater, R.layout.item_detail_comment_preview, null, false, component);
  }

  public static ItemDetailCommentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding found for the view is cast to this type, so the view should be the root of an
   * item_detail_comment_preview layout.
   */
  @Deprecated
  public static ItemDetailCommentPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDetailCommentPreviewBinding)bind(component, view, R.layout.item_detail_comment_preview);
  }
}
