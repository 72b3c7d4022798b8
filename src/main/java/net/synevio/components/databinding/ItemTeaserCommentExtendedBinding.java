/*
 * Declares the binding for the item_teaser_comment_extended layout. It holds final references to
 * the root ConstraintLayout, the circular author image, four text views, two included part
 * bindings and the bound TeaserItemCommentExtended. The static inflate and bind methods resolve
 * the layout through ViewDataBinding and return an instance of a concrete subclass, which supplies
 * setItem.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemCommentExtended;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserCommentExtendedBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final CircleImageView imageViewCircle;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewCommentBy;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemCommentExtended mItem;

  /**
   * Stores views that the subclass has already located in the inflated layout. _localFieldCount
   * tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ItemTeaserCommentExtendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartActionIconBinding actionIcon, PartTagLineBinding containerTag,
      CircleImageView imageViewCircle, ConstraintLayout teaserContainer,
      CustomTextView textViewAuthor, CustomTextView textViewCommentBy,
      CustomTextView textViewIntro, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.imageViewCircle = imageViewCircle;
    this.teaserContainer = teaserContainer;
    this.textViewAuthor = textViewAuthor;
    this.textViewCommentBy = textViewCommentBy;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemCommentExtended item);

  @Nullable
  public TeaserItemCommentExtended getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemTeaserCommentExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserCommentExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserCommentExtendedBinding>inflateInternal(inflater, R.layout.item_teaser_comment_extended, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserCommentExtendedBinding>inflateInternal(inflater, R.layout.item_teaser_comment_extended, null, false, component);
  }

  /**
   * Wraps an already inflated view. The layout id tells ViewDataBinding which binding class to
   * create, and the cast assumes the view came from item_teaser_comment_extended.
   */
  public static ItemTeaserCommentExtendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserCommentExtendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTeaserCommentExtendedBinding)bind(component, view, R.layout.item_teaser_comment_extended);
  }
}
