/*
 * Declares the view fields and static inflate and bind entry points for the inset teaser layout,
 * whose model is a TeaserItemInset. Every inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_teaser_inset, and the default binding component is
 * used when the caller gives none. A concrete subclass supplies setItem and the code that writes
 * the model into the views.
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
import net.synevio.components.screens.models.TeaserItemInset;
import net.synevio.components.util.views.CustomTextView;

/**
 * This class holds all Views and bindings from "item_teaser_inset.xml"
 */
public abstract class ItemTeaserInsetBinding extends ViewDataBinding {
 
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartTagLineBinding containerTag;
  @NonNull
  public final ImageView imageViewTeaser;
  @NonNull
  public final CustomTextView rubricTextView;
  @NonNull
  public final ConstraintLayout teaserContainer;
  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * This field holds the model TeaserItemInset
   */
  @Bindable
  protected TeaserItemInset mItem;

  /**
   * _localFieldCount goes to the base class, which uses it to size its observer slots; the views
   * and included bindings are stored as final fields.
   */
  protected ItemTeaserInsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag, ImageView imageViewTeaser,
      CustomTextView rubricTextView, ConstraintLayout teaserContainer,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.rubricTextView = rubricTextView;
    this.teaserContainer = teaserContainer;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemTeaserInsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take no component pass DataBindingUtil.getDefaultComponent() into this
    // one.
    return ViewDataBinding.<ItemTeaserInsetBinding>inflateInternal(inflater, R.layout.item_teaser_inset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemTeaserInsetBinding>inflateInternal(inflater, R.layout.item_teaser_inset, null, false, component);
  }

  @NonNull
  public static ItemTeaserInsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserInsetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view, which is what makes the
    // cast hold.
    return (ItemTeaserInsetBinding)bind(component, view, R.layout.item_teaser_inset);
  }

  /**
   * Implemented by a subclass; getItem returns whatever the subclass stored in mItem.
   */
  public abstract void setItem(@Nullable TeaserItemInset Item);

  /**
   * Returns mItem as last stored, or null before any item is set.
   */
  @Nullable
  public TeaserItemInset getItem() {
    return mItem;
  }
}
