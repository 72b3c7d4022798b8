/*
 * Declares the view handles and the view-model slot for the audio-tab layout, plus static
 * factories that inflate fragment_audiotab or bind an existing view of it. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those call into ViewDataBinding, which returns the concrete subclass
 * holding these fields.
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
import net.synevio.components.screens.audiotab.AudioTabViewModel;

public abstract class FragmentAudiotabBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 audiotabViewpager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected AudioTabViewModel mViewModel;

  /**
   * The subclass passes its count of observed local fields and the two views it found in the
   * inflated layout.
   */
  protected FragmentAudiotabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 audiotabViewpager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiotabViewpager = audiotabViewpager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable AudioTabViewModel viewModel);

  @Nullable
  public AudioTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudiotabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudiotabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudiotabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudiotabBinding>inflateInternal(inflater, R.layout.fragment_audiotab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAudiotabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudiotabBinding>inflateInternal(inflater, R.layout.fragment_audiotab, null, false, component);
  }

  public static FragmentAudiotabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudiotabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_audiotab layout. Its layout id is passed so the
    // library can pick the matching binding class.
    return (FragmentAudiotabBinding)bind(component, view, R.layout.fragment_audiotab);
  }
}
