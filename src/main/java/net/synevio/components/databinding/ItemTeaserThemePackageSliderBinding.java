/*
 * Declares the public face of the slider layout's binding: three fixed view references, a bindable
 * FeedItemThemePackage read through getItem, and an abstract setItem that the implementing class
 * supplies. The static inflate and bind methods create a binding for the
 * item_teaser_theme_package_slider layout or attach one to it. Overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemThemePackage;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserThemePackageSliderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView themePackageTitle;

  /**
   * Written by the subclass's setItem; getItem returns it as is, so it is null until an item has
   * been set.
   */
  @Bindable
  protected FeedItemThemePackage mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected ItemTeaserThemePackageSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView recyclerView,
      CustomTextView themePackageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.themePackageTitle = themePackageTitle;
  }

  @Nullable
  public FeedItemThemePackage getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable FeedItemThemePackage item);

  @NonNull
  public static ItemTeaserThemePackageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserThemePackageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserThemePackageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, the
    // parent only supplies layout parameters.
    return (ItemTeaserThemePackageSliderBinding)ViewDataBinding.<ItemTeaserThemePackageSliderBinding>inflateInternal(inflater, R.layout.item_teaser_theme_package_slider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeaserThemePackageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view gets no layout parameters from a container.
    return (ItemTeaserThemePackageSliderBinding)ViewDataBinding.<ItemTeaserThemePackageSliderBinding>inflateInternal(inflater, R.layout.item_teaser_theme_package_slider, null, false, component);
  }

  public static ItemTeaserThemePackageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserThemePackageSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must come from this layout for the cast to hold.
    return (ItemTeaserThemePackageSliderBinding)bind(component, view, R.layout.item_teaser_theme_package_slider);
  }
}
