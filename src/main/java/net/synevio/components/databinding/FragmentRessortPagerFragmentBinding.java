/*
 * Declares the views of the ressort pager layout and a bindable RessortPagerViewModel slot, for a
 * subclass to fill and keep updated. The field named tabLayout holds an AppBarLayout, while
 * mainTabLayout is the TabLayout. The static helpers inflate fragment_ressort_pager_fragment or
 * bind an existing view of it, using the default binding component unless one is passed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.synevio.components.R;
import net.synevio.components.screens.ressorts.RessortPagerViewModel;

public abstract class FragmentRessortPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final AppBarLayout tabLayout;

  @Bindable
  protected RessortPagerViewModel mViewModel;

  /**
   * The views are handed in already located; _localFieldCount goes to the base class as the number
   * of observed local fields.
   */
  protected FragmentRessortPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer, ViewPager2 mainPager, TabLayout mainTabLayout,
      AppBarLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.mainPager = mainPager;
    this.mainTabLayout = mainTabLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns and which may be
   * null.
   */
  public abstract void setViewModel(@Nullable RessortPagerViewModel viewModel);

  @Nullable
  public RessortPagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the binding for the new
    // view is returned.
    return ViewDataBinding.<FragmentRessortPagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_ressort_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRessortPagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_ressort_pager_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  public static FragmentRessortPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRessortPagerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRessortPagerFragmentBinding)bind(component, view, R.layout.fragment_ressort_pager_fragment);
  }
}
