/*
 * Abstract view binding for the comment teaser layout. It exposes the circular author image, four
 * text views, two included bindings (action icon and tag line) and the bound TeaserItemComment.
 * The static inflate overloads build the view tree from R.layout.item_teaser_comment, and bind
 * attaches to a view that is already inflated. Both return a concrete subclass, which implements
 * setItem to push the item into these views.
 */
package net.synevio.dertag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.synevio.components.databinding.PartActionIconBinding;
import net.synevio.components.databinding.PartTagLineBinding;
import net.synevio.components.screens.models.TeaserItemComment;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.dertag.R;

public abstract class ItemTeaserCommentBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final CircleImageView imageViewCircle;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewCommentBy;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Backing field returned by getItem; it is written through the subclass's setItem and stays null
   * until an item is bound.
   */
  @Bindable
  protected TeaserItemComment mItem;

  /**
   * Receives views already located in the inflated tree; the two included layouts arrive as
   * binding objects rather than plain views.
   */
  protected ItemTeaserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag,
      CircleImageView imageViewCircle, CustomTextView textViewAuthor,
      CustomTextView textViewCommentBy, CustomTextView textViewIntro, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.imageViewCircle = imageViewCircle;
    this.textViewAuthor = textViewAuthor;
    this.textViewCommentBy = textViewCommentBy;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implemented by the concrete subclass, which stores the item and schedules a rebind of the
   * views.
   */
  public abstract void setItem(@Nullable TeaserItemComment item);

  @Nullable
  public TeaserItemComment getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with the default binding component; attachToRoot
   * decides whether the inflated root is added to root.
   */
  @NonNull
  public static ItemTeaserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the same layout id, so all of them produce
    // the same view tree.
    return ViewDataBinding.<ItemTeaserCommentBinding>inflateInternal(inflater, R.layout.item_teaser_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated root gets no parent layout params.
    return ViewDataBinding.<ItemTeaserCommentBinding>inflateInternal(inflater, R.layout.item_teaser_comment, null, false, component);
  }

  public static ItemTeaserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_teaser_comment layout for this cast to succeed.
    return (ItemTeaserCommentBinding)bind(component, view, R.layout.item_teaser_comment);
  }
}
