/*
 * Gives typed access to the snappy ressort layout: it holds the layout's indicator LinearLayout,
 * its recycler view and the SnappyRessortViewModel set by a concrete subclass. Callers get an
 * instance through an inflate overload, which creates the views from the layout, or through bind,
 * which wraps views already inflated from it. Both paths end in ViewDataBinding with this layout
 * id, and the forms with fewer arguments use DataBindingUtil's default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.ressorts.SnappyRessortViewModel;

/**
 * Binding for fragment_snappy_ressort.
 */
public abstract class FragmentSnappyRessortBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from bindings slot 1, and ressortRecyclerView from slot 2.
   */
  @NonNull
  public final LinearLayout mainIndicatorView;

  @NonNull
  public final RecyclerView ressortRecyclerView;

  /**
   * This is null until setViewModel runs. getViewModel returns the field directly.
   */
  @Bindable
  protected SnappyRessortViewModel mViewModel;

  protected FragmentSnappyRessortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainIndicatorView,
      RecyclerView ressortRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainIndicatorView = mainIndicatorView;
    this.ressortRecyclerView = ressortRecyclerView;
  }

  public abstract void setViewModel(@Nullable SnappyRessortViewModel viewModel);

  @Nullable
  public SnappyRessortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSnappyRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnappyRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload delegates here, passing the default component.
    return ViewDataBinding.<FragmentSnappyRessortBinding>inflateInternal(inflater, R.layout.fragment_snappy_ressort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnappyRessortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnappyRessortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates detached and without a parent, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSnappyRessortBinding>inflateInternal(inflater, R.layout.fragment_snappy_ressort, null, false, component);
  }

  public static FragmentSnappyRessortBinding bind(@NonNull View view) {
    // This wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnappyRessortBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSnappyRessortBinding)bind(component, view, R.layout.fragment_snappy_ressort);
  }
}
