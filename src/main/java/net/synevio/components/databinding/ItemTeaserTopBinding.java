/*
 * Defines the typed view-holder for the item_teaser_top layout. Its fields expose the resolved
 * views and four included part bindings, mItem holds the bound TeaserItemTop, and the static
 * inflate and bind helpers create a concrete instance through ViewDataBinding. Callers get a
 * binding from inflate or bind and then call setItem. The concrete subclass then writes the item's
 * values into the views when bindings run.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemTop;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

/**
 * Abstract because the subclass owns the dirty-flag and view-update logic; this type fixes only
 * the set of fields and the factory entry points.
 */
public abstract class ItemTeaserTopBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final PartAudioControlsBinding containerAudioControls;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Backing field for getItem; it is written only by the subclass's setItem, so getItem returns
   * null until an item has been set.
   */
  @Bindable
  protected TeaserItemTop mItem;

  /**
   * The views and part bindings arrive already resolved from the inflated hierarchy;
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected ItemTeaserTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartArticleTypeBinding containerArticleType,
      PartAudioControlsBinding containerAudioControls, PartTagLineBinding containerTag,
      Guideline guidelineEnd, Guideline guidelineStart, RatioImageView imageViewTeaser,
      RecyclerView recyclerView, ConstraintLayout teaserContainer, CustomTextView textViewIntro,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerArticleType = containerArticleType;
    this.containerAudioControls = containerAudioControls;
    this.containerTag = containerTag;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewTeaser = imageViewTeaser;
    this.recyclerView = recyclerView;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemTop item);

  @Nullable
  public TeaserItemTop getItem() {
    return mItem;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent(), so every inflate
   * path ends in inflateInternal with the same layout id.
   */
  @NonNull
  public static ItemTeaserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserTopBinding>inflateInternal(inflater, R.layout.item_teaser_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ItemTeaserTopBinding>inflateInternal(inflater, R.layout.item_teaser_top, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_teaser_top layout, because the lookup uses that
   * layout id and the result is cast to this type.
   */
  public static ItemTeaserTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserTopBinding)bind(component, view, R.layout.item_teaser_top);
  }
}
