/*
 * Holds the typed views, four included sub-layout bindings and the current item for the
 * item_teaser_default layout, and offers the ways to obtain one. The inflate variants build a new
 * view tree from that layout, while bind attaches to an existing view. The subclass supplies
 * setItem and the actual binding of the item to the views.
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

import net.synevio.components.databinding.PartActionIconBinding;
import net.synevio.components.databinding.PartArticleTypeBinding;
import net.synevio.components.databinding.PartAudioControllsBinding;
import net.synevio.components.databinding.PartTagLineBinding;
import net.synevio.components.screens.models.TeaserItemDefault;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;
import net.synevio.dertag.R;

public abstract class ItemTeaserDefaultBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final PartAudioControllsBinding containerAudioControlls;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemDefault mItem;

  /**
   * Stores the views the subclass maps from the layout; _localFieldCount tells the base class how
   * many observable fields the subclass may register.
   */
  protected ItemTeaserDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartArticleTypeBinding containerArticleType,
      PartAudioControllsBinding containerAudioControlls, PartTagLineBinding containerTag,
      RatioImageView imageViewTeaser, CustomTextView textViewAuthor,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerArticleType = containerArticleType;
    this.containerAudioControlls = containerAudioControlls;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.textViewAuthor = textViewAuthor;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract, so the subclass decides how the item is observed and bound; the annotation allows
   * null.
   */
  public abstract void setItem(@Nullable TeaserItemDefault item);

  public TeaserItemDefault getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to
   * root, while a non-null root still supplies layout parameters.
   */
  @NonNull
  public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserDefaultBinding>inflateInternal(inflater, R.layout.item_teaser_default, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserDefaultBinding>inflateInternal(inflater, R.layout.item_teaser_default, null, false, component);
  }

  public static ItemTeaserDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_teaser_default for the cast to this type to
   * succeed.
   */
  @Deprecated
  public static ItemTeaserDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserDefaultBinding)bind(component, view, R.layout.item_teaser_default);
  }
}
