/*
 * Gives typed access to the followable snacks-filter layout: it exposes the layout's recycler view
 * and holds the presenter that the concrete subclass binds. The inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the one layout id. Those
 * without a component argument pass DataBindingUtil's default component. getPresenter returns
 * whatever setPresenter last stored.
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
import net.synevio.components.screens.snacks.filter.FollowableFiltersPresenter;

/**
 * Binding for fragment_snacks_followable_filters.
 */
public abstract class FragmentSnacksFollowableFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView snacksFilterRecyclerView;

  @Bindable
  protected FollowableFiltersPresenter mPresenter;

  protected FragmentSnacksFollowableFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView snacksFilterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snacksFilterRecyclerView = snacksFilterRecyclerView;
  }

  public abstract void setPresenter(@Nullable FollowableFiltersPresenter presenter);

  @Nullable
  public FollowableFiltersPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSnacksFollowableFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnacksFollowableFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSnacksFollowableFiltersBinding>inflateInternal(inflater, R.layout.fragment_snacks_followable_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnacksFollowableFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnacksFollowableFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentSnacksFollowableFiltersBinding>inflateInternal(inflater, R.layout.fragment_snacks_followable_filters, null, false, component);
  }

  public static FragmentSnacksFollowableFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnacksFollowableFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type. The view
    // is expected to come from this layout.
    return (FragmentSnacksFollowableFiltersBinding)bind(component, view, R.layout.fragment_snacks_followable_filters);
  }
}
