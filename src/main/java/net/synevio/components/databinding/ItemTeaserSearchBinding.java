/*
 * Defines the typed view-binding contract for the search-result teaser layout. The views, two
 * layout guidelines and four nested part bindings are exposed as final fields, set once by the
 * constructor. The bound TeaserItemSearch is held in a protected field; the subclass's setItem
 * writes it and getItem reads it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_teaser_search, and the bind overloads wrap an already inflated view of that
 * layout.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemSearch;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserSearchBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final PartAudioControlsBinding containerAudioControls;

  @NonNull
  public final PartTagLineBinding containerTag;

  /**
   * Guideline fields expose constraint anchors, so code can shift the layout's edges at runtime.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageViewTeaser;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemSearch mItem;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * tracks.
   */
  protected ItemTeaserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartArticleTypeBinding containerArticleType,
      PartAudioControlsBinding containerAudioControls, PartTagLineBinding containerTag,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView imageViewTeaser,
      ConstraintLayout teaserContainer, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerArticleType = containerArticleType;
    this.containerAudioControls = containerAudioControls;
    this.containerTag = containerTag;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewTeaser = imageViewTeaser;
    this.teaserContainer = teaserContainer;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Concrete subclasses store the item, observe it and schedule a rebind.
   */
  public abstract void setItem(@Nullable TeaserItemSearch item);

  @Nullable
  public TeaserItemSearch getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply until the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemTeaserSearchBinding>inflateInternal(inflater, R.layout.item_teaser_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, the same as the single-argument overload.
    return ViewDataBinding.<ItemTeaserSearchBinding>inflateInternal(inflater, R.layout.item_teaser_search, null, false, component);
  }

  public static ItemTeaserSearchBinding bind(@NonNull View view) {
    // The view must be the root of an item_teaser_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout and the result is cast to this abstract
    // type.
    return (ItemTeaserSearchBinding)bind(component, view, R.layout.item_teaser_search);
  }
}
