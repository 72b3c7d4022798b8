/*
 * Declares the binding for the snacks slider teaser layout. It holds the views found in
 * item_teaser_snacks_slider (two recycler views, a settings icon, a container and a subtitle) plus
 * an included small section title and the bound FeedItemSnacksSlider. setItem is left abstract for
 * the concrete binding, and the static inflate and bind methods create or attach an instance
 * through ViewDataBinding, using the default component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.snacks.FeedItemSnacksSlider;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserSnacksSliderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ConstraintLayout snacksSliderContainer;

  @NonNull
  public final RecyclerView snacksTeaserRecyclerView;

  @NonNull
  public final CustomTextView subtitle;

  /**
   * This is the binding of an included layout, not a plain view.
   */
  @NonNull
  public final PartSubSectionTitleSmallBinding title;

  /**
   * getItem returns this value as stored; it stays null until something assigns it.
   */
  @Bindable
  protected FeedItemSnacksSlider mItem;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; the view
   * arguments are stored in fields exactly as given.
   */
  protected ItemTeaserSnacksSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterRecyclerView, ImageView settingsIcon,
      ConstraintLayout snacksSliderContainer, RecyclerView snacksTeaserRecyclerView,
      CustomTextView subtitle, PartSubSectionTitleSmallBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRecyclerView = filterRecyclerView;
    this.settingsIcon = settingsIcon;
    this.snacksSliderContainer = snacksSliderContainer;
    this.snacksTeaserRecyclerView = snacksTeaserRecyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable FeedItemSnacksSlider item);

  @Nullable
  public FeedItemSnacksSlider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserSnacksSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and creates the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserSnacksSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserSnacksSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_teaser_snacks_slider with root as the parent, and attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ItemTeaserSnacksSliderBinding>inflateInternal(inflater, R.layout.item_teaser_snacks_slider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserSnacksSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemTeaserSnacksSliderBinding>inflateInternal(inflater, R.layout.item_teaser_snacks_slider, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemTeaserSnacksSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserSnacksSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind call is cast to this type.
    return (ItemTeaserSnacksSliderBinding)bind(component, view, R.layout.item_teaser_snacks_slider);
  }
}
