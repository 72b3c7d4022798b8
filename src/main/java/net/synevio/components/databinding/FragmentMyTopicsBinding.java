/*
 * Declares the view handles and the view model slot for the fragment_my_topics layout, plus static
 * factories that inflate or bind it. partLoggedOut is the binding of a nested layout, typed as
 * PartMyFazLoggedOutBinding, and teaserRecyclerView is the list view. The variable is named
 * myTopicsViewModel, so callers use setMyTopicsViewModel rather than setViewModel; the subclass
 * supplies that setter.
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
import net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel;

public abstract class FragmentMyTopicsBinding extends ViewDataBinding {
  @NonNull
  public final PartMyFazLoggedOutBinding partLoggedOut;

  @NonNull
  public final RecyclerView teaserRecyclerView;

  /**
   * Read by getMyTopicsViewModel and written by the subclass's setter.
   */
  @Bindable
  protected MyTopicsViewModel mMyTopicsViewModel;

  protected FragmentMyTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartMyFazLoggedOutBinding partLoggedOut, RecyclerView teaserRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partLoggedOut = partLoggedOut;
    this.teaserRecyclerView = teaserRecyclerView;
  }

  public abstract void setMyTopicsViewModel(@Nullable MyTopicsViewModel myTopicsViewModel);

  @Nullable
  public MyTopicsViewModel getMyTopicsViewModel() {
    return mMyTopicsViewModel;
  }

  @NonNull
  public static FragmentMyTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout params; with true the inflated
    // tree is added to it.
    return ViewDataBinding.<FragmentMyTopicsBinding>inflateInternal(inflater, R.layout.fragment_my_topics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTopicsBinding>inflateInternal(inflater, R.layout.fragment_my_topics, null, false, component);
  }

  @NonNull
  public static FragmentMyTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_topics.
    return (FragmentMyTopicsBinding)bind(component, view, R.layout.fragment_my_topics);
  }
}
