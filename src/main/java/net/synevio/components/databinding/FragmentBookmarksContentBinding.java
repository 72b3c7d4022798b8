/*
 * Declares the views and the view-model slot for the bookmarks content layout, with static
 * factories that inflate fragment_bookmarks_content or bind an existing view of it. Overloads
 * without a component use DataBindingUtil's default component and forward to the ones that take
 * one. Those call ViewDataBinding to build the concrete subclass.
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
import net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel;

public abstract class FragmentBookmarksContentBinding extends ViewDataBinding {

  /**
   * Binding of the included logged-out part, so its views and variables can be reached through
   * this binding.
   */
  @NonNull
  public final PartMyFazLoggedOutBinding partLoggedOut;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until then.
   */
  @Bindable
  protected BookmarksContentViewModel mViewModel;

  /**
   * The subclass supplies its count of observed fields, the included binding and the RecyclerView
   * it found in the inflated layout.
   */
  protected FragmentBookmarksContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartMyFazLoggedOutBinding partLoggedOut, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partLoggedOut = partLoggedOut;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BookmarksContentViewModel viewModel);

  @Nullable
  public BookmarksContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookmarksContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookmarksContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarksContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The ViewGroup and the attachToRoot flag are passed through, so the usual inflater rule
    // applies: the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBookmarksContentBinding>inflateInternal(inflater, R.layout.fragment_bookmarks_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarksContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<FragmentBookmarksContentBinding>inflateInternal(inflater, R.layout.fragment_bookmarks_content, null, false, component);
  }

  public static FragmentBookmarksContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarksContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookmarksContentBinding)bind(component, view, R.layout.fragment_bookmarks_content);
  }
}
