/*
 * Declares the view references and the bound TeaserItemSnacks for the item_teaser_snacks_widget
 * layout, and leaves setItem to a subclass. The constructor receives views already located in the
 * inflated layout. The inflate and bind factories create or attach such a binding, with either the
 * default binding component or one passed in. Each of them ends in the library's inflateInternal
 * or bind call with this layout's id.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemSnacks;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserSnacksWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageViewTeaser;

  @NonNull
  public final CustomTextView origin;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Set by the subclass's setItem and returned by getItem as is; it stays null until an item is
   * bound.
   */
  @Bindable
  protected TeaserItemSnacks mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves. The views are stored
   * once in final fields and never replaced.
   */
  protected ItemTeaserSnacksWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, Barrier barrier, ImageView imageViewTeaser, CustomTextView origin,
      ImageView plusIcon, CustomTextView tagTextView, ConstraintLayout teaserContainer,
      CustomTextView textViewIntro, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.barrier = barrier;
    this.imageViewTeaser = imageViewTeaser;
    this.origin = origin;
    this.plusIcon = plusIcon;
    this.tagTextView = tagTextView;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass stores the item in mItem and schedules the view updates.
   */
  public abstract void setItem(@Nullable TeaserItemSnacks Item);

  @Nullable
  public TeaserItemSnacks getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserSnacksWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserSnacksWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserSnacksWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to the library as the binding component for the new binding.
    return ViewDataBinding.<ItemTeaserSnacksWidgetBinding>inflateInternal(inflater, R.layout.item_teaser_snacks_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserSnacksWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserSnacksWidgetBinding>inflateInternal(inflater, R.layout.item_teaser_snacks_widget, null, false, component);
  }

  public static ItemTeaserSnacksWidgetBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserSnacksWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserSnacksWidgetBinding)bind(component, view, R.layout.item_teaser_snacks_widget);
  }
}
