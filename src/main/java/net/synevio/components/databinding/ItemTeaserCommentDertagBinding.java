/*
 * Declares the typed view holder for the item_teaser_comment_dertag layout: seven view references
 * set once by a subclass constructor, and mItem holding the bound TeaserItemComment. It has no
 * typed container field, so callers reach the two included sub-bindings, the author image and four
 * text views directly. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind attaches to a tree already inflated from it.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemComment;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserCommentDertagBinding extends ViewDataBinding {
  /**
   * A nested binding with its own item and rebinding, not a plain view.
   */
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

  @Bindable
  protected TeaserItemComment mItem;

  /**
   * Stores the view references exactly as the subclass supplies them; _localFieldCount sizes the
   * observable slots the subclass can register.
   */
  protected ItemTeaserCommentDertagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartActionIconBinding actionIcon, PartTagLineBinding containerTag,
      CircleImageView imageViewCircle, CustomTextView textViewAuthor,
      CustomTextView textViewCommentBy, CustomTextView textViewIntro,
      CustomTextView textViewTitle) {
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
   * Abstract because storing the item, registering it and scheduling the rebind are the subclass's
   * work.
   */
  public abstract void setItem(@Nullable TeaserItemComment item);

  /**
   * Returns mItem as last stored by the subclass, which is null before any item is set.
   */
  @Nullable
  public TeaserItemComment getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserCommentDertagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserCommentDertagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentDertagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserCommentDertagBinding>inflateInternal(inflater, R.layout.item_teaser_comment_dertag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentDertagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserCommentDertagBinding>inflateInternal(inflater, R.layout.item_teaser_comment_dertag, null, false, component);
  }

  /**
   * For a view already inflated from item_teaser_comment_dertag; the layout id is passed on so the
   * matching binding type is produced.
   */
  public static ItemTeaserCommentDertagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserCommentDertagBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTeaserCommentDertagBinding)bind(component, view, R.layout.item_teaser_comment_dertag);
  }
}
