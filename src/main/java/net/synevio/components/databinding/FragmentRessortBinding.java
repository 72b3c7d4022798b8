/*
 * Declares the views of the ressort fragment layout (a FrameLayout container, a RecyclerView and a
 * SwipeRefreshLayout) and a bindable RessortViewModel slot. Storing the model and tracking its
 * changes are left to a subclass that implements setViewModel. The static inflate and bind helpers
 * create a binding for that layout or attach one to an existing view, using the default binding
 * component when none is passed.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.synevio.components.R;
import net.synevio.components.screens.ressorts.RessortViewModel;

public abstract class FragmentRessortBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ressortContainer;

  @NonNull
  public final RecyclerView ressortRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected RessortViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is passed to the base class
   * as the number of observed local fields.
   */
  protected FragmentRessortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ressortContainer, RecyclerView ressortRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ressortContainer = ressortContainer;
    this.ressortRecyclerView = ressortRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * getViewModel returns whatever the implementation stored here, which may be null.
   */
  public abstract void setViewModel(@Nullable RessortViewModel viewModel);

  @Nullable
  public RessortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRessortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ressort and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<FragmentRessortBinding>inflateInternal(inflater, R.layout.fragment_ressort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRessortBinding>inflateInternal(inflater, R.layout.fragment_ressort, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_ressort and casts the result to this type.
   */
  public static FragmentRessortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRessortBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRessortBinding)bind(component, view, R.layout.fragment_ressort);
  }
}
