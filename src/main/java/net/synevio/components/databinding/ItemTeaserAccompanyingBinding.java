/*
 * Serves as the abstract binding for the item_teaser_accompanying layout. It exposes its views and
 * two included bindings as final fields and keeps the bound TeaserItemAccompanying in mItem.
 * Static inflate and bind factories create the binding for that layout, and a subclass supplies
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

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemAccompanying;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserAccompanyingBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final View dividerVerticalEnd;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemAccompanying mItem;

  protected ItemTeaserAccompanyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag, View dividerVerticalEnd,
      ConstraintLayout teaserContainer, CustomTextView textViewIntro, CustomTextView textViewTitle) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.dividerVerticalEnd = dividerVerticalEnd;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass stores the item in mItem and schedules a rebind.
   */
  public abstract void setItem(@Nullable TeaserItemAccompanying item);

  @Nullable
  public TeaserItemAccompanying getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserAccompanyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The variants without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserAccompanyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserAccompanyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_teaser_accompanying and returns its binding. When attachToRoot
    // is false, root is used only for layout parameters.
    return ViewDataBinding.<ItemTeaserAccompanyingBinding>inflateInternal(inflater, R.layout.item_teaser_accompanying, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserAccompanyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached, and the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<ItemTeaserAccompanyingBinding>inflateInternal(inflater, R.layout.item_teaser_accompanying, null, false, component);
  }

  /**
   * bind wraps a view that was already inflated from this layout, and does not inflate a new one.
   */
  public static ItemTeaserAccompanyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserAccompanyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_teaser_accompanying, whose layout id is
    // passed for the lookup.
    return (ItemTeaserAccompanyingBinding)bind(component, view, R.layout.item_teaser_accompanying);
  }
}
