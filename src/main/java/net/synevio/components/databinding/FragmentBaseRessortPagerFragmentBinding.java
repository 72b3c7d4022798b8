/*
 * Declares the typed binding for the fragment_base_ressort_pager_fragment layout. It holds public
 * references to the layout's container, pager, tab bar and app bar, plus a bindable
 * BaseRessortPagerViewModel that the subclass applies to the views. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with this layout id, using the default
 * DataBindingUtil component unless a component is passed in.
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
import net.synevio.components.screens.main.BaseRessortPagerViewModel;

public abstract class FragmentBaseRessortPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TabLayout mainTabLayout;

  /**
   * The field named tabLayout holds the AppBarLayout; the TabLayout itself is mainTabLayout.
   */
  @NonNull
  public final AppBarLayout tabLayout;

  /**
   * Written only through setViewModel in the subclass, which also schedules a rebind; getViewModel
   * just returns it.
   */
  @Bindable
  protected BaseRessortPagerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentBaseRessortPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer, ViewPager2 mainPager, TabLayout mainTabLayout,
      AppBarLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.mainPager = mainPager;
    this.mainTabLayout = mainTabLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable BaseRessortPagerViewModel viewModel);

  @Nullable
  public BaseRessortPagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching to one.
   */
  @NonNull
  public static FragmentBaseRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentBaseRessortPagerFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentBaseRessortPagerFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseRessortPagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_base_ressort_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseRessortPagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_base_ressort_pager_fragment, null, false, component);
  }

  public static FragmentBaseRessortPagerFragmentBinding bind(@NonNull View view) {
    return FragmentBaseRessortPagerFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseRessortPagerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentBaseRessortPagerFragmentBinding)bind(component, view, R.layout.fragment_base_ressort_pager_fragment);
  }
}
