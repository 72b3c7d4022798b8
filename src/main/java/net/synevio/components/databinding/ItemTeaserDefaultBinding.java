/*
 * Declares the view references and the bindable TeaserItemDefault for the item_teaser_default
 * layout, plus static factories that inflate that layout or bind to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id and casts
 * the result. The forms without a component fill in DataBindingUtil's default component. Keeping
 * the views in step with the item is left to a subclass through setItem.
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

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemDefault;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

/**
 * Holds resolved views and the item only; it does not touch views itself.
 */
public abstract class ItemTeaserDefaultBinding extends ViewDataBinding {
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
  public final Guideline guidelineImage;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemDefault mItem;

  protected ItemTeaserDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartArticleTypeBinding containerArticleType,
      PartAudioControlsBinding containerAudioControls, PartTagLineBinding containerTag,
      Guideline guidelineEnd, Guideline guidelineImage, Guideline guidelineStart,
      RatioImageView imageViewTeaser, ConstraintLayout teaserContainer,
      CustomTextView textViewIntro, CustomTextView textViewTitle) {
    // _localFieldCount tells the base class how many observable slots a subclass will register;
    // the views arrive already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerArticleType = containerArticleType;
    this.containerAudioControls = containerAudioControls;
    this.containerTag = containerTag;
    this.guidelineEnd = guidelineEnd;
    this.guidelineImage = guidelineImage;
    this.guidelineStart = guidelineStart;
    this.imageViewTeaser = imageViewTeaser;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemDefault Item);

  @Nullable
  public TeaserItemDefault getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_teaser_default and attaches it to root only when attachToRoot is true; the
    // cast expects that layout to produce this binding type.
    return (ItemTeaserDefaultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_default, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and false, the view comes back unattached and no parent layout params are
    // applied.
    return (ItemTeaserDefaultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_default, null, false, component);
  }

  @NonNull
  public static ItemTeaserDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserDefaultBinding bind(@NonNull View view, Object component) {
    // Binds an existing view built from item_teaser_default instead of inflating a new one.
    return (ItemTeaserDefaultBinding)bind(component, view, R.layout.item_teaser_default);
  }
}
