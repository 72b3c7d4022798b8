/*
 * Defines the typed view-binding contract for the related-article teaser layout. The views and
 * three nested part bindings are final fields, set once by the constructor. The bound
 * TeaserItemRelatedArticle is held in one protected field, which the subclass's setItem writes and
 * getItem reads. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_teaser_related, and the bind overloads wrap a view that is already inflated.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemRelatedArticle;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserRelatedBinding extends ViewDataBinding {
  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final PartAudioControlsBinding containerAudioControls;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final ImageView teaserImageView;

  @NonNull
  public final PartTagLineBinding teaserTagContainer;

  @NonNull
  public final CustomTextView teaserTitle;

  @Bindable
  protected TeaserItemRelatedArticle mItem;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the implementation
   * passes 5, one per case in its onFieldChange.
   */
  protected ItemTeaserRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartArticleTypeBinding containerArticleType, PartAudioControlsBinding containerAudioControls,
      ConstraintLayout teaserContainer, ImageView teaserImageView,
      PartTagLineBinding teaserTagContainer, CustomTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerArticleType = containerArticleType;
    this.containerAudioControls = containerAudioControls;
    this.teaserContainer = teaserContainer;
    this.teaserImageView = teaserImageView;
    this.teaserTagContainer = teaserTagContainer;
    this.teaserTitle = teaserTitle;
  }

  public abstract void setItem(@Nullable TeaserItemRelatedArticle item);

  @Nullable
  public TeaserItemRelatedArticle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the globally registered binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemTeaserRelatedBinding>inflateInternal(inflater, R.layout.item_teaser_related, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, matching the parameterless overload above.
    return ViewDataBinding.<ItemTeaserRelatedBinding>inflateInternal(inflater, R.layout.item_teaser_related, null, false, component);
  }

  public static ItemTeaserRelatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserRelatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_teaser_related layout; the result is cast to this
    // abstract type.
    return (ItemTeaserRelatedBinding)bind(component, view, R.layout.item_teaser_related);
  }
}
