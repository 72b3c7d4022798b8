/*
 * Declares the typed view handles and the view model slot for the fragment_my_faz layout, plus
 * static factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.fragment_my_faz to inflateInternal or bind. setViewModel is abstract so the subclass
 * can mark its dirty bits and request a rebind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.synevio.components.R;
import net.synevio.components.screens.myfaz.MyFazViewModel;

public abstract class FragmentMyFazBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 bookmarksViewpager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Read through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected MyFazViewModel mViewModel;

  protected FragmentMyFazBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 bookmarksViewpager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarksViewpager = bookmarksViewpager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable MyFazViewModel viewModel);

  @Nullable
  public MyFazViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyFazBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyFazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout params; with true the inflated
    // tree is added to it.
    return ViewDataBinding.<FragmentMyFazBinding>inflateInternal(inflater, R.layout.fragment_my_faz, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyFazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFazBinding>inflateInternal(inflater, R.layout.fragment_my_faz, null, false, component);
  }

  @NonNull
  public static FragmentMyFazBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFazBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_faz.
    return (FragmentMyFazBinding)bind(component, view, R.layout.fragment_my_faz);
  }
}
