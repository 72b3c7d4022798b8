/*
 * Exposes the views and the two variables of the activity_details_swipe layout, a FragmentManager
 * and a presenter, and builds bindings for it. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_details_swipe, and wrapping an existing
 * view goes through ViewDataBinding.bind. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(). Both setters are abstract, so the subclass decides how a
 * new value marks the binding dirty, while the getters only return the stored fields.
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
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.DetailsSwipePresenter;

/**
 * Binding for activity_details_swipe.
 */
public abstract class ActivityDetailsSwipeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioplayer;

  /**
   * This is the layout's root view; the subclass passes mapBindings slot 0 here.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The binding only holds this reference; nothing in this class configures the pager.
   */
  @NonNull
  public final ViewPager detailsSwipeViewPager;

  @NonNull
  public final FloatingActionButton fabShare;

  /**
   * Bindable, so a change can be announced through notifyPropertyChanged. It stays null until
   * setFragmentManager is called, and the getter returns whatever was last set.
   */
  @Bindable
  protected FragmentManager mFragmentManager;

  /**
   * It follows the same contract as mFragmentManager: the subclass setter stores it, and it is
   * null until set.
   */
  @Bindable
  protected DetailsSwipePresenter mPresenter;

  protected ActivityDetailsSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioplayer,
      FrameLayout container,
      ViewPager detailsSwipeViewPager,
      FloatingActionButton fabShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioplayer = audioplayer;
    this.container = container;
    this.detailsSwipeViewPager = detailsSwipeViewPager;
    this.fabShare = fabShare;
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  public abstract void setPresenter(@Nullable DetailsSwipePresenter presenter);

  @Nullable
  public DetailsSwipePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityDetailsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsSwipeBinding>inflateInternal(inflater, R.layout.activity_details_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return ViewDataBinding.<ActivityDetailsSwipeBinding>inflateInternal(inflater, R.layout.activity_details_swipe, null, false, component);
  }

  public static ActivityDetailsSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of ViewDataBinding.bind is cast to this type, so view should come from
    // activity_details_swipe.
    return (ActivityDetailsSwipeBinding)bind(component, view, R.layout.activity_details_swipe);
  }
}
