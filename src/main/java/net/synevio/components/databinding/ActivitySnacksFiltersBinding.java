/*
 * Declares the binding for the activity_snacks_filters layout: it exposes the layout's toolbar,
 * title, filter image, divider, tab layout, pager and group list as final fields, holds a
 * SnacksFiltersViewModel, and provides static inflate and bind factories. Overloads without a
 * component pass on to fuller ones using DataBindingUtil's default component, and all inflation
 * ends in inflateInternal with this layout's id.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.synevio.components.R;
import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel;
import net.synevio.components.util.views.CustomTextView;

/**
 * Abstract: a subclass supplies setViewModel and decides how the view model's values reach these
 * views.
 */
public abstract class ActivitySnacksFiltersBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final ViewPager2 snacksFilterViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns the last value set, or null
   * before any.
   */
  @Bindable
  protected SnacksFiltersViewModel mViewModel;

  /**
   * The views are already looked up when they are passed in and are fixed for the binding's
   * lifetime; _localFieldCount tells the base class how many observable sources the subclass will
   * register.
   */
  protected ActivitySnacksFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView filterImageView, RecyclerView groupRecyclerView,
      ViewPager2 snacksFilterViewpager, TabLayout tabLayout, Toolbar toolbar,
      CustomTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.filterImageView = filterImageView;
    this.groupRecyclerView = groupRecyclerView;
    this.snacksFilterViewpager = snacksFilterViewpager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable SnacksFiltersViewModel viewModel);

  @Nullable
  public SnacksFiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySnacksFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySnacksFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySnacksFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates this layout id and the result is
    // cast to this binding type.
    return ViewDataBinding.<ActivitySnacksFiltersBinding>inflateInternal(inflater, R.layout.activity_snacks_filters, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySnacksFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySnacksFiltersBinding>inflateInternal(inflater, R.layout.activity_snacks_filters, null, false, component);
  }

  /**
   * Attaches to an already inflated view from this layout instead of inflating a new one.
   */
  public static ActivitySnacksFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySnacksFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this
    // class.
    return (ActivitySnacksFiltersBinding)bind(component, view, R.layout.activity_snacks_filters);
  }
}
