/*
 * Gives typed access to the unfollowable snacks-filter layout: it exposes the layout's recycler
 * view and keeps the SnacksFiltersViewModel that a concrete subclass binds through setViewModel.
 * All inflate overloads call ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads call ViewDataBinding.bind with it. The shorter forms fill in DataBindingUtil's default
 * component.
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
import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel;

/**
 * Binding for fragment_snacks_unfollowable_filters.
 */
public abstract class FragmentSnacksUnfollowableFiltersBinding extends ViewDataBinding {
  /**
   * This is set once in the constructor and is final, so it refers to the same view for the life
   * of the binding.
   */
  @NonNull
  public final RecyclerView snacksFilterRecyclerView;

  @Bindable
  protected SnacksFiltersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  protected FragmentSnacksUnfollowableFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView snacksFilterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snacksFilterRecyclerView = snacksFilterRecyclerView;
  }

  public abstract void setViewModel(@Nullable SnacksFiltersViewModel viewModel);

  @Nullable
  public SnacksFiltersViewModel getViewModel() {
    // This returns the last value stored by the subclass setter, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentSnacksUnfollowableFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnacksUnfollowableFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentSnacksUnfollowableFiltersBinding>inflateInternal(inflater, R.layout.fragment_snacks_unfollowable_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnacksUnfollowableFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnacksUnfollowableFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSnacksUnfollowableFiltersBinding>inflateInternal(inflater, R.layout.fragment_snacks_unfollowable_filters, null, false, component);
  }

  /**
   * This uses the default component, so binding adapters come from DataBindingUtil's global
   * setting.
   */
  public static FragmentSnacksUnfollowableFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnacksUnfollowableFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSnacksUnfollowableFiltersBinding)bind(component, view, R.layout.fragment_snacks_unfollowable_filters);
  }
}
